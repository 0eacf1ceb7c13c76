/*
 * Maps an Apollo response reader to the about-price query's OwnCarDetails object by handing the
 * reader to the OwnCarDetails constructor.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentToOwnRentalAboutPriceQueryOwnCarDetailsMapper : ResponseFieldMapper<RentToOwnRentalAboutPriceQuery.OwnCarDetails> {
    override fun map(responseReader: ResponseReader): RentToOwnRentalAboutPriceQuery.OwnCarDetails {
        return RentToOwnRentalAboutPriceQuery.OwnCarDetails(responseReader)
    }
}
