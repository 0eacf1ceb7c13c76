/*
 * Writes a list of installments as response list items, each through its own marshaller and in
 * list order, while a null list writes no items.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

object RentToOwnRentalAboutPriceQueryInstallmentsWriter : (List<RentToOwnRentalAboutPriceQuery.Installment>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(value: List<RentToOwnRentalAboutPriceQuery.Installment>?, listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    }
}
