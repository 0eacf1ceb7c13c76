/*
 * Copies the loyalty collections into the response list in their given order, with each element
 * writing itself as an object via its marshaller; a null list writes nothing.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object RentToOwnLoyaltyCollectionsListWriter : (List<RentToOwnRentalDetailsQuery.LoyaltyCollection1>?,
        ResponseWriter.ListItemWriter) -> Unit  {
  override fun invoke(
    contract: List<RentToOwnRentalDetailsQuery.LoyaltyCollection1>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    contract?.forEach { contractItem ->
      listItemWriter.writeObject(contractItem.marshaller())
    }
  }
}
