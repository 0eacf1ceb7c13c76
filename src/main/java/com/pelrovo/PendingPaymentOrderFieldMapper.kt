/*
 * Lets Apollo's ResponseFieldMapper interface build a PendingPaymentOrder, handing the response
 * reader straight to that type's own reader-based factory.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnRentalDetailsQuery.PendingPaymentOrder

class PendingPaymentOrderFieldMapper : ResponseFieldMapper<PendingPaymentOrder> {
  override fun map(responseReader: ResponseReader): PendingPaymentOrder =
      PendingPaymentOrder.invoke(responseReader)
}
