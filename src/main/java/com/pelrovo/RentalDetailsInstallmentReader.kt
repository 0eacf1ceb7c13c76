/*
 * Wraps Installment.invoke as a function of ResponseReader, used by
 * RentalDetailsInstallmentsReader to build each installment object.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RentalDetailsInstallmentReader :
    (ResponseReader) -> CustomerRentalDetailsQuery.Installment {
  override fun invoke(reader: ResponseReader) =
      CustomerRentalDetailsQuery.Installment.invoke(reader)
}
