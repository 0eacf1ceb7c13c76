/*
 * Wraps Nationality.invoke as a Function1 object that turns a ResponseReader into a Nationality.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object NationalityReader : Function1<ResponseReader, LicenceProfileMutation.Nationality> {
  override fun invoke(reader: ResponseReader): LicenceProfileMutation.Nationality =
      LicenceProfileMutation.Nationality.invoke(reader)
}
