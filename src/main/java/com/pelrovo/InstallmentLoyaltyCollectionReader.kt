/*
 * Wraps LoyaltyCollection.invoke as a function of ResponseReader, used by
 * InstallmentLoyaltyCollectionsReader to build each nested list element.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object InstallmentLoyaltyCollectionReader :
    (ResponseReader) -> CustomerRentalDetailsQuery.LoyaltyCollection {
  override fun invoke(reader: ResponseReader) =
      CustomerRentalDetailsQuery.LoyaltyCollection.invoke(reader)
}
