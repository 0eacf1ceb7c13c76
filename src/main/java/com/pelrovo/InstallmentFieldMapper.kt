/*
 * Adapts Installment's own reader-based factory to Apollo's ResponseFieldMapper interface, so a
 * whole response object can be mapped into an Installment.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnRentalDetailsQuery.Installment

class InstallmentFieldMapper : ResponseFieldMapper<Installment> {
  override fun map(responseReader: ResponseReader): Installment =
      Installment.invoke(responseReader)
}
