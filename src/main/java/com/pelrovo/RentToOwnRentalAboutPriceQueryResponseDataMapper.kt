/*
 * Produces the about-price query's top-level Data by passing the Apollo response reader directly
 * to the Data constructor, which reads the response fields.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentToOwnRentalAboutPriceQueryResponseDataMapper : ResponseFieldMapper<RentToOwnRentalAboutPriceQuery.Data> {
    override fun map(responseReader: ResponseReader): RentToOwnRentalAboutPriceQuery.Data {
        return RentToOwnRentalAboutPriceQuery.Data(responseReader)
    }
}
