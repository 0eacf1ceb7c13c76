/*
 * Wraps LoyaltyCollection1.invoke as a function of ResponseReader, building the LoyaltyCollection1
 * type rather than LoyaltyCollection for nested objects.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RentalDetailsLoyaltyCollectionReader :
    (ResponseReader) -> CustomerRentalDetailsQuery.LoyaltyCollection1 {
  override fun invoke(reader: ResponseReader) =
      CustomerRentalDetailsQuery.LoyaltyCollection1.invoke(reader)
}
