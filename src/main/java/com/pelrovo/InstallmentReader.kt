/*
 * Wraps Installment's reader factory as a function value, so list readers can pass it to
 * readObject.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnRentalDetailsQuery.Installment

internal object InstallmentReader : Function1<ResponseReader, Installment> {
  override fun invoke(reader: ResponseReader): Installment = Installment.invoke(reader)
}
