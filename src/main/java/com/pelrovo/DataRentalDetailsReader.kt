/*
 * Exposes CustomerRentalDetailsQuery.RentalDetails.invoke as a function object, so a
 * ResponseReader can be passed straight to it.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataRentalDetailsReader :
    (ResponseReader) -> CustomerRentalDetailsQuery.RentalDetails {
  override fun invoke(reader: ResponseReader) =
      CustomerRentalDetailsQuery.RentalDetails.invoke(reader)
}
