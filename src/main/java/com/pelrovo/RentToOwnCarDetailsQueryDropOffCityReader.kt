/*
 * Wraps DropOffCity.invoke as an internal function object that builds a DropOffCity from the
 * ResponseReader given to it.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RentToOwnCarDetailsQueryDropOffCityReader : Function1<ResponseReader, RentToOwnCarDetailsQuery.DropOffCity> {
  override fun invoke(reader: ResponseReader): RentToOwnCarDetailsQuery.DropOffCity =
      RentToOwnCarDetailsQuery.DropOffCity.invoke(reader)
}
