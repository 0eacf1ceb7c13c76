/*
 * Reads one element of an installments list by opening it as a nested object and passing that
 * object's reader to RentToOwnRentalAboutPriceQueryRentalInstallmentReader, which builds the
 * Installment.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

object RentToOwnRentalAboutPriceQueryInstallmentListItemReader : (ResponseReader.ListItemReader) -> RentToOwnRentalAboutPriceQuery.Installment {
    override fun invoke(reader: ResponseReader.ListItemReader): RentToOwnRentalAboutPriceQuery.Installment = reader.readObject<RentToOwnRentalAboutPriceQuery.Installment> { reader ->
        RentToOwnRentalAboutPriceQueryRentalInstallmentReader(reader)
    }
}
