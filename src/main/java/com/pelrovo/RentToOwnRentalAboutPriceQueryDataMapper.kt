/*
 * Produces RentToOwnRentalAboutPriceQuery.Data from an Apollo response reader by passing the
 * reader straight to the Data constructor, which reads the fields.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentToOwnRentalAboutPriceQueryDataMapper : ResponseFieldMapper<RentToOwnRentalAboutPriceQuery.Data> {
    override fun map(responseReader: ResponseReader): RentToOwnRentalAboutPriceQuery.Data {
        return RentToOwnRentalAboutPriceQuery.Data(responseReader)
    }
}
