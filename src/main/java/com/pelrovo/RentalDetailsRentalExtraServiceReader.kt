/*
 * Wraps RentalExtraService.invoke as a function of ResponseReader, used by
 * RentalDetailsRentalExtraServicesReader to build each extra service object.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RentalDetailsRentalExtraServiceReader :
    (ResponseReader) -> CustomerRentalDetailsQuery.RentalExtraService {
  override fun invoke(reader: ResponseReader) =
      CustomerRentalDetailsQuery.RentalExtraService.invoke(reader)
}
