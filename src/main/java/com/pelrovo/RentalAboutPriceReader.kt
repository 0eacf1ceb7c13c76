/*
 * Wraps rental price parsing as a function object that defers to the type's invoke factory.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RentalAboutPriceReader : (ResponseReader) ->
        RentalAboutPriceQuery.RentalAboutPrice  {
  override fun invoke(reader: ResponseReader): RentalAboutPriceQuery.RentalAboutPrice =
      RentalAboutPriceQuery.RentalAboutPrice.invoke(reader)
}
