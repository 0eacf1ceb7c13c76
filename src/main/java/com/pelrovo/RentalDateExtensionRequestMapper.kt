/*
 * Implements ResponseFieldMapper for RentalDateExtensionRequest by forwarding the ResponseReader
 * to RentalDateExtensionRequest.invoke, which does all the field reading and object construction.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentalDateExtensionRequestMapper :
    ResponseFieldMapper<CustomerRentalDetailsQuery.RentalDateExtensionRequest> {
  override fun map(responseReader: ResponseReader) =
      CustomerRentalDetailsQuery.RentalDateExtensionRequest.invoke(responseReader)
}
