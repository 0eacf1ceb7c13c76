/*
 * Implements ResponseFieldMapper by handing the whole ResponseReader to Installment.invoke, so
 * callers get an Installment through the mapper interface.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class InstallmentMapper : ResponseFieldMapper<CustomerRentalDetailsQuery.Installment> {
  override fun map(responseReader: ResponseReader) =
      CustomerRentalDetailsQuery.Installment.invoke(responseReader)
}
