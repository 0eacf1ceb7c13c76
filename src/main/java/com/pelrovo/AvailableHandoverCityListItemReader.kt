/*
 * Reads one list element as an AvailableHandoverCity by giving readObject the
 * AvailableHandoverCityReader, which then parses that element's own fields.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailableHandoverCityListItemReader : Function1<ResponseReader.ListItemReader,
    CarProfileQuery.AvailableHandoverCity> {
  override fun invoke(reader: ResponseReader.ListItemReader): CarProfileQuery.AvailableHandoverCity =
      reader.readObject<CarProfileQuery.AvailableHandoverCity>(AvailableHandoverCityReader)
}
