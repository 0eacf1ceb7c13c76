/*
 * Maps an Apollo response reader to the about-price query's RentalOwnCarPlan object by handing the
 * reader to the RentalOwnCarPlan constructor.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentToOwnRentalAboutPriceQueryRentalOwnCarPlanMapper : ResponseFieldMapper<RentToOwnRentalAboutPriceQuery.RentalOwnCarPlan> {
    override fun map(responseReader: ResponseReader): RentToOwnRentalAboutPriceQuery.RentalOwnCarPlan {
        return RentToOwnRentalAboutPriceQuery.RentalOwnCarPlan(responseReader)
    }
}
