/*
 * Wraps RentalDateExtensionRequest.invoke as a function of ResponseReader, used by
 * RentalDetailsRentalDateExtensionRequestsReader to build each element of that list.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RentalDetailsRentalDateExtensionRequestReader : (ResponseReader) ->
    CustomerRentalDetailsQuery.RentalDateExtensionRequest {
  override fun invoke(reader: ResponseReader) =
      CustomerRentalDetailsQuery.RentalDateExtensionRequest.invoke(reader)
}
