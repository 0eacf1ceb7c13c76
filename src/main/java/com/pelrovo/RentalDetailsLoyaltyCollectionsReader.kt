/*
 * Reads one list element as a nested object and lets RentalDetailsLoyaltyCollectionReader build
 * it, so each element becomes a LoyaltyCollection1.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RentalDetailsLoyaltyCollectionsReader : (ResponseReader.ListItemReader) ->
    CustomerRentalDetailsQuery.LoyaltyCollection1 {
  override fun invoke(reader: ResponseReader.ListItemReader) =
      reader.readObject(RentalDetailsLoyaltyCollectionReader)
}
