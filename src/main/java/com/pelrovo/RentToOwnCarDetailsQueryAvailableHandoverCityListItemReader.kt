package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as a nested object, parsed by RentToOwnCarDetailsQueryAvailableHandoverCityReader.
 */
object RentToOwnCarDetailsQueryAvailableHandoverCityListItemReader : Function1<ResponseReader.ListItemReader, RentToOwnCarDetailsQuery.AvailableHandoverCity> {
    override fun invoke(reader: ResponseReader.ListItemReader): RentToOwnCarDetailsQuery.AvailableHandoverCity =
        reader.readObject(RentToOwnCarDetailsQueryAvailableHandoverCityReader) as RentToOwnCarDetailsQuery.AvailableHandoverCity
}
