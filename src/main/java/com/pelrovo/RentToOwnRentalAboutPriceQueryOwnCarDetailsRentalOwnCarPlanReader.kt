/*
 * Function object that builds the about-price query's RentalOwnCarPlan directly from a response
 * reader, usable as a reader lambda.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

object RentToOwnRentalAboutPriceQueryOwnCarDetailsRentalOwnCarPlanReader : (ResponseReader) -> RentToOwnRentalAboutPriceQuery.RentalOwnCarPlan {
    override fun invoke(reader: ResponseReader): RentToOwnRentalAboutPriceQuery.RentalOwnCarPlan = RentToOwnRentalAboutPriceQuery.RentalOwnCarPlan(reader)
}
