/*
 * Wraps PendingPaymentOrder.invoke as a function of ResponseReader, so the object-reading call can
 * take it where a reader lambda is expected.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RentalDetailsPendingPaymentOrderReader :
    (ResponseReader) -> CustomerRentalDetailsQuery.PendingPaymentOrder {
  override fun invoke(reader: ResponseReader) =
      CustomerRentalDetailsQuery.PendingPaymentOrder.invoke(reader)
}
