/*
 * Reads one list element as a nested object and hands its fields to
 * InstallmentLoyaltyCollectionReader to build a LoyaltyCollection.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object InstallmentLoyaltyCollectionsReader :
    (ResponseReader.ListItemReader) -> CustomerRentalDetailsQuery.LoyaltyCollection {
  override fun invoke(reader: ResponseReader.ListItemReader) =
      reader.readObject(InstallmentLoyaltyCollectionReader)
}
