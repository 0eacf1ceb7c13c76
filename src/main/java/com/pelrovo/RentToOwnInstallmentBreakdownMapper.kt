/*
 * Maps a RentToOwnInstallmentBreakdown from a ResponseReader through
 * RentToOwnInstallmentBreakdown.invoke, the same parsing that
 * AboutRentPriceRentToOwnInstallmentBreakdownReader delegates to.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnAboutPriceQuery.RentToOwnInstallmentBreakdown

class RentToOwnInstallmentBreakdownMapper : ResponseFieldMapper<RentToOwnInstallmentBreakdown> {
  override fun map(responseReader: ResponseReader): RentToOwnInstallmentBreakdown =
      RentToOwnInstallmentBreakdown.invoke(responseReader)
}
