/*
 * Reads one element of the price query's installments list as a nested object and hands its fields
 * to RentalAboutPriceQueryInstallmentReader to build the result.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object InstallmentsItemReader : (ResponseReader.ListItemReader) ->
        RentalAboutPriceQuery.Installment?  {
  override fun invoke(reader: ResponseReader.ListItemReader): RentalAboutPriceQuery.Installment? =
      reader.readObject<RentalAboutPriceQuery.Installment> { reader ->
    RentalAboutPriceQueryInstallmentReader.invoke(reader)
  }
}
