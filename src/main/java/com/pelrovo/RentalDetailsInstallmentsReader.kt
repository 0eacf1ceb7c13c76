/*
 * Reads one list element as a nested object and lets RentalDetailsInstallmentReader turn its
 * fields into an Installment.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RentalDetailsInstallmentsReader :
    (ResponseReader.ListItemReader) -> CustomerRentalDetailsQuery.Installment {
  override fun invoke(reader: ResponseReader.ListItemReader) =
      reader.readObject(RentalDetailsInstallmentReader)
}
