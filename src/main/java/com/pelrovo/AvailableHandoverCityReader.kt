/*
 * Function object that turns a reader into an AvailableHandoverCity;
 * AvailableHandoverCityListItemReader passes it to readObject for an element.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailableHandoverCityReader : Function1<ResponseReader, CarProfileQuery.AvailableHandoverCity> {
  override fun invoke(reader: ResponseReader): CarProfileQuery.AvailableHandoverCity =
      CarProfileQuery.AvailableHandoverCity.invoke(reader)
}
