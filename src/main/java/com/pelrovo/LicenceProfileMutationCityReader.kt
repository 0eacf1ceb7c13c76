/*
 * Reads a LicenceProfileMutation City as a function object by delegating to City's companion
 * invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object LicenceProfileMutationCityReader : Function1<ResponseReader, LicenceProfileMutation.City> {
  override fun invoke(reader: ResponseReader): LicenceProfileMutation.City =
      LicenceProfileMutation.City.invoke(reader)
}
