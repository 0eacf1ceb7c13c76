/*
 * Writes the price query's installments into a response list, one object per element through each
 * element's own marshaller; a null list writes no items.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object RentalAboutPriceInstallmentsListWriter : (List<RentalAboutPriceQuery.Installment>?,
    ResponseWriter.ListItemWriter) -> Unit  {
  override fun invoke(
    contract: List<RentalAboutPriceQuery.Installment>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    contract?.forEach { contractItem ->
      listItemWriter.writeObject(contractItem.marshaller())
    }
  }
}
