/*
 * Maps a LicenceProfileMutation CustomerProfile object for Apollo's response parsing by passing
 * the response reader straight to CustomerProfile's companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LicenceProfileMutationCustomerProfileMapper : ResponseFieldMapper<LicenceProfileMutation.CustomerProfile> {
  override fun map(responseReader: ResponseReader): LicenceProfileMutation.CustomerProfile {
    return LicenceProfileMutation.CustomerProfile.invoke(responseReader)
  }
}
