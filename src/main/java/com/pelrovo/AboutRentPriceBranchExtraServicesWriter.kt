/*
 * Serializes BranchExtraService values one at a time through each item's marshaller, keeping list
 * order; a null list produces no items at all.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter
import com.pelrovo.RentToOwnAboutPriceQuery.BranchExtraService

internal object AboutRentPriceBranchExtraServicesWriter : (List<BranchExtraService>?,
    ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(
    list: List<BranchExtraService>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
