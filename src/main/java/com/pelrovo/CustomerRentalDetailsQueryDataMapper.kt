/*
 * Parses the root CustomerRentalDetailsQuery Data object by passing the reader to Data's companion
 * invoke; the override infers its type.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CustomerRentalDetailsQueryDataMapper : ResponseFieldMapper<CustomerRentalDetailsQuery.Data> {
  override fun map(responseReader: ResponseReader) =
      CustomerRentalDetailsQuery.Data.invoke(responseReader)
}
