/*
 * Parses a car profile by handing the response reader, unchanged, to
 * RentToOwnCarDetailsQuery.CarProfile.invoke and returning its result.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CarProfileReader : (ResponseReader) -> RentToOwnCarDetailsQuery.CarProfile {
  override fun invoke(reader: ResponseReader): RentToOwnCarDetailsQuery.CarProfile =
      RentToOwnCarDetailsQuery.CarProfile.invoke(reader)
}
