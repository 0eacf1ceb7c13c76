/*
 * Exposes LicenseProfile.invoke as a Function1 object that can be passed as a nested-object reader
 * callback.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object LicenseProfileReader :
    Function1<ResponseReader, LicenceProfileMutation.LicenseProfile> {
  override fun invoke(reader: ResponseReader): LicenceProfileMutation.LicenseProfile =
      LicenceProfileMutation.LicenseProfile.invoke(reader)
}
