/*
 * Parses each element of an object list into an Installment by handing the element's nested object
 * reader to InstallmentReader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnRentalDetailsQuery.Installment

internal object InstallmentListItemReader : Function1<ResponseReader.ListItemReader, Installment> {
  override fun invoke(reader: ResponseReader.ListItemReader): Installment =
      reader.readObject<RentToOwnRentalDetailsQuery.Installment>(InstallmentReader)
}
