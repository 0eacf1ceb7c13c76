/*
 * Wraps PickUpCity.invoke as an internal function object that builds a PickUpCity from the
 * ResponseReader given to it.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RentToOwnCarDetailsQueryPickUpCityReader : Function1<ResponseReader, RentToOwnCarDetailsQuery.PickUpCity> {
  override fun invoke(reader: ResponseReader): RentToOwnCarDetailsQuery.PickUpCity =
      RentToOwnCarDetailsQuery.PickUpCity.invoke(reader)
}
