/*
 * Parses an OwnCarDetail as a function-typed object, passing the response reader unchanged to
 * RentToOwnCarDetailsQuery.OwnCarDetail.invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object OwnCarDetailReader : (ResponseReader) -> RentToOwnCarDetailsQuery.OwnCarDetail {
  override fun invoke(reader: ResponseReader): RentToOwnCarDetailsQuery.OwnCarDetail =
      RentToOwnCarDetailsQuery.OwnCarDetail.invoke(reader)
}
