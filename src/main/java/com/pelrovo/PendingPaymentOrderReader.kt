/*
 * Keeps PendingPaymentOrder's reader-based factory as a singleton function object to pass where a
 * reader lambda is expected.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnRentalDetailsQuery.PendingPaymentOrder

internal object PendingPaymentOrderReader : Function1<ResponseReader, PendingPaymentOrder> {
  override fun invoke(reader: ResponseReader): PendingPaymentOrder = PendingPaymentOrder.invoke(reader)
}
