/*
 * Implements ResponseFieldMapper for PendingPaymentOrder, delegating all field reading to
 * PendingPaymentOrder.invoke with the given ResponseReader and returning its result unchanged.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PendingPaymentOrderMapper :
    ResponseFieldMapper<CustomerRentalDetailsQuery.PendingPaymentOrder> {
  override fun map(responseReader: ResponseReader) =
      CustomerRentalDetailsQuery.PendingPaymentOrder.invoke(responseReader)
}
