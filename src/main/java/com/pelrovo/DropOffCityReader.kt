/*
 * Exposes CarProfileQuery.DropOffCity's invoke as a function object that reads one DropOffCity
 * from a reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object DropOffCityReader : Function1<ResponseReader, CarProfileQuery.DropOffCity> {
  override fun invoke(reader: ResponseReader): CarProfileQuery.DropOffCity = CarProfileQuery.DropOffCity.invoke(reader)
}
