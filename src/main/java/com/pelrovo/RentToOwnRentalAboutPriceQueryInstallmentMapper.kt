/*
 * Maps an Apollo response reader to an Installment of the about-price query by handing the reader
 * to the Installment constructor.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentToOwnRentalAboutPriceQueryInstallmentMapper : ResponseFieldMapper<RentToOwnRentalAboutPriceQuery.Installment> {
    override fun map(responseReader: ResponseReader): RentToOwnRentalAboutPriceQuery.Installment {
        return RentToOwnRentalAboutPriceQuery.Installment(responseReader)
    }
}
