/*
 * Writes each LoyaltyCollection in the list as an object item through that item's own marshaller,
 * in list order. A null list writes no items.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object InstallmentLoyaltyCollectionsWriter :
    (List<CustomerRentalDetailsQuery.LoyaltyCollection>?, ResponseWriter.ListItemWriter) ->
    Unit {
  override fun invoke(
      value: List<CustomerRentalDetailsQuery.LoyaltyCollection>?,
      listItemWriter: ResponseWriter.ListItemWriter
  ) {
    value?.forEach { value1 -> listItemWriter.writeObject(value1.marshaller()) }
  }
}
