/*
 * Exposes CarProfileQuery.PickUpCity's invoke as a function object that reads one PickUpCity from
 * a reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object PickUpCityReader : Function1<ResponseReader, CarProfileQuery.PickUpCity> {
  override fun invoke(reader: ResponseReader): CarProfileQuery.PickUpCity = CarProfileQuery.PickUpCity.invoke(reader)
}
