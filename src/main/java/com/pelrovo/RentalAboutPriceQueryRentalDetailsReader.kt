/*
 * Implements the function type (ResponseReader) -> RentalDetails by delegating to
 * RentalAboutPriceQuery.RentalDetails.invoke with the same reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RentalAboutPriceQueryRentalDetailsReader : (ResponseReader) -> RentalAboutPriceQuery.RentalDetails  {
  override fun invoke(reader: ResponseReader): RentalAboutPriceQuery.RentalDetails =
      RentalAboutPriceQuery.RentalDetails.invoke(reader)
}
