/*
 * Wraps AvailableHandoverCity.invoke as a function object; the city list item reader hands it each
 * nested city object to parse.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

object RentToOwnCarDetailsQueryAvailableHandoverCityReader : Function1<ResponseReader, RentToOwnCarDetailsQuery.AvailableHandoverCity> {
    override fun invoke(reader: ResponseReader): RentToOwnCarDetailsQuery.AvailableHandoverCity =
        RentToOwnCarDetailsQuery.AvailableHandoverCity.invoke(reader)
}
