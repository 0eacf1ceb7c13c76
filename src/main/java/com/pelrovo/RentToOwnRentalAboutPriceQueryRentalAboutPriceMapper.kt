/*
 * Maps an Apollo response reader to the about-price query's RentalAboutPrice object by handing the
 * reader to the RentalAboutPrice constructor.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentToOwnRentalAboutPriceQueryRentalAboutPriceMapper : ResponseFieldMapper<RentToOwnRentalAboutPriceQuery.RentalAboutPrice> {
    override fun map(responseReader: ResponseReader): RentToOwnRentalAboutPriceQuery.RentalAboutPrice {
        return RentToOwnRentalAboutPriceQuery.RentalAboutPrice(responseReader)
    }
}
