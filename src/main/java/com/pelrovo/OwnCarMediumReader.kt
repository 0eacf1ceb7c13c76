/*
 * Parses an OwnCarMedium as a function-typed object, passing the response reader unchanged to
 * RentToOwnCarDetailsQuery.OwnCarMedium.invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object OwnCarMediumReader : (ResponseReader) -> RentToOwnCarDetailsQuery.OwnCarMedium {
  override fun invoke(reader: ResponseReader): RentToOwnCarDetailsQuery.OwnCarMedium =
      RentToOwnCarDetailsQuery.OwnCarMedium.invoke(reader)
}
