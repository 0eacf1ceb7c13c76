/*
 * Exposes CustomerProfile.invoke as a Function1 object, usable wherever a ResponseReader-to-object
 * function is expected.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CustomerProfileReader :
    Function1<ResponseReader, LicenceProfileMutation.CustomerProfile> {
  override fun invoke(reader: ResponseReader): LicenceProfileMutation.CustomerProfile =
      LicenceProfileMutation.CustomerProfile.invoke(reader)
}
