/*
 * Writes LoyaltyCollection values as response list items, one object per element in list order
 * through each element's marshaller; a null list writes no items.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter
import com.pelrovo.RentToOwnRentalDetailsQuery.LoyaltyCollection

internal object RentToOwnRentalDetailsQueryInstallmentLoyaltyCollectionsWriter : Function2<List<LoyaltyCollection>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<LoyaltyCollection>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    list?.forEach { it ->
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
