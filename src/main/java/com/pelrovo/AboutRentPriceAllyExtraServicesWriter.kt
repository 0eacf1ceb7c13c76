/*
 * Serializes a list of AllyExtraService values item by item through each value's marshaller, in
 * list order; a null list writes no items.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter
import com.pelrovo.RentToOwnAboutPriceQuery.AllyExtraService

internal object AboutRentPriceAllyExtraServicesWriter : (List<AllyExtraService>?, ResponseWriter.ListItemWriter) -> Unit
    {
  override fun invoke(
    list: List<AllyExtraService>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
