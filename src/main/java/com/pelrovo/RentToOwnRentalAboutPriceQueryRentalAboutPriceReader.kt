/*
 * Function object that builds RentalAboutPrice directly from a response reader, so it can be
 * passed wherever a reader lambda is expected.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

object RentToOwnRentalAboutPriceQueryRentalAboutPriceReader : (ResponseReader) -> RentToOwnRentalAboutPriceQuery.RentalAboutPrice {
    override fun invoke(reader: ResponseReader): RentToOwnRentalAboutPriceQuery.RentalAboutPrice = RentToOwnRentalAboutPriceQuery.RentalAboutPrice(reader)
}
