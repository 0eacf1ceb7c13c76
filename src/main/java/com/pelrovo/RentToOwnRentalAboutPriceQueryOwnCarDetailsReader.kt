/*
 * Function object that builds OwnCarDetails from a response reader, so it can be passed wherever a
 * reader lambda is expected.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

object RentToOwnRentalAboutPriceQueryOwnCarDetailsReader : (ResponseReader) -> RentToOwnRentalAboutPriceQuery.OwnCarDetails {
    override fun invoke(reader: ResponseReader): RentToOwnRentalAboutPriceQuery.OwnCarDetails = RentToOwnRentalAboutPriceQuery.OwnCarDetails(reader)
}
