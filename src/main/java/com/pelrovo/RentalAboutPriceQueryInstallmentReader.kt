/*
 * Implements the function type (ResponseReader) -> Installment by delegating to Installment.invoke
 * with the same reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RentalAboutPriceQueryInstallmentReader : (ResponseReader) -> RentalAboutPriceQuery.Installment  {
  override fun invoke(reader: ResponseReader): RentalAboutPriceQuery.Installment =
      RentalAboutPriceQuery.Installment.invoke(reader)
}
