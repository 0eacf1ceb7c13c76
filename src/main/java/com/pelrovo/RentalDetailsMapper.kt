/*
 * Implements ResponseFieldMapper by passing the ResponseReader to RentalDetails.invoke; the same
 * work DataRentalDetailsReader does as a plain function.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentalDetailsMapper : ResponseFieldMapper<CustomerRentalDetailsQuery.RentalDetails> {
  override fun map(responseReader: ResponseReader) =
      CustomerRentalDetailsQuery.RentalDetails.invoke(responseReader)
}
