/*
 * Exposes RentToOwnInstallmentBreakdown.invoke as a function object, so a nested reader call can
 * use it to parse that object's fields.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnAboutPriceQuery.RentToOwnInstallmentBreakdown

internal object AboutRentPriceRentToOwnInstallmentBreakdownReader : (ResponseReader) ->
    RentToOwnInstallmentBreakdown {
  override fun invoke(reader: ResponseReader): RentToOwnInstallmentBreakdown =
      RentToOwnInstallmentBreakdown.invoke(reader)
}
