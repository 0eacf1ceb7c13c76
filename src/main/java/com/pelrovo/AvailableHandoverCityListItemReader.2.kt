package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as a nested object, parsed by AvailableHandoverCityReader.
 */
object AvailableHandoverCityListItemReader : Function1<ResponseReader.ListItemReader, RentToOwnCarDetailsQuery.AvailableHandoverCity> {
    override fun invoke(reader: ResponseReader.ListItemReader): RentToOwnCarDetailsQuery.AvailableHandoverCity =
        reader.readObject(AvailableHandoverCityReader) as RentToOwnCarDetailsQuery.AvailableHandoverCity
}
