/*
 * Reads one list element as a nested object and lets RentalDetailsRentalDateExtensionRequestReader
 * turn its fields into a RentalDateExtensionRequest, one element per call.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RentalDetailsRentalDateExtensionRequestsReader :
    (ResponseReader.ListItemReader) -> CustomerRentalDetailsQuery.RentalDateExtensionRequest {
  override fun invoke(reader: ResponseReader.ListItemReader) =
      reader.readObject(RentalDetailsRentalDateExtensionRequestReader)
}
