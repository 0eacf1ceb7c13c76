/*
 * Emits each BranchExtraService as an object item through its marshaller, keeping list order;
 * passing a null or an empty list produces no items.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter
import com.pelrovo.AboutRentPriceQuery.BranchExtraService

internal object BranchExtraServiceListWriter : Function2<List<BranchExtraService>?, ResponseWriter.ListItemWriter,
        Unit> {
  override fun invoke(list: List<BranchExtraService>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
