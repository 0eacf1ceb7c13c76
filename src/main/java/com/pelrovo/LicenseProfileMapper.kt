/*
 * Lets Apollo parse a LicenseProfile through the ResponseFieldMapper interface by passing each map
 * call on to LicenseProfile.invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LicenseProfileMapper : ResponseFieldMapper<LicenceProfileMutation.LicenseProfile> {
  override fun map(responseReader: ResponseReader): LicenceProfileMutation.LicenseProfile {
    return LicenceProfileMutation.LicenseProfile.invoke(responseReader)
  }
}
