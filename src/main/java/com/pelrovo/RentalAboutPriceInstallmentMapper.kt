/*
 * Maps a response reader to one price-query installment by delegating to that type's own invoke
 * factory, which reads its fields.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentalAboutPriceInstallmentMapper : ResponseFieldMapper<RentalAboutPriceQuery.Installment> {
  override fun map(responseReader: ResponseReader): RentalAboutPriceQuery.Installment =
  RentalAboutPriceQuery.Installment.invoke(responseReader)
}
