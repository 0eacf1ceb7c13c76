/*
 * Reads one list element as a nested object and lets RentalDetailsRentalExtraServiceReader build
 * it, giving one RentalExtraService per element.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RentalDetailsRentalExtraServicesReader : (ResponseReader.ListItemReader) ->
    CustomerRentalDetailsQuery.RentalExtraService {
  override fun invoke(reader: ResponseReader.ListItemReader) =
      reader.readObject(RentalDetailsRentalExtraServiceReader)
}
