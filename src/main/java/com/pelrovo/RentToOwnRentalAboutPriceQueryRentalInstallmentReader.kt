/*
 * Function object that builds an Installment from an object's reader, and the list item reader
 * calls it for each element.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

object RentToOwnRentalAboutPriceQueryRentalInstallmentReader : (ResponseReader) -> RentToOwnRentalAboutPriceQuery.Installment {
    override fun invoke(reader: ResponseReader): RentToOwnRentalAboutPriceQuery.Installment = RentToOwnRentalAboutPriceQuery.Installment(reader)
}
