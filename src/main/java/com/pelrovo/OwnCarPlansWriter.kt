/*
 * Writes each OwnCarPlan in list order as one object through its own marshaller; a null list
 * writes no items at all.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object OwnCarPlansWriter : Function2<List<RentToOwnCarDetailsQuery.OwnCarPlan>?, ResponseWriter.ListItemWriter, Unit>
    {
  override fun invoke(list: List<RentToOwnCarDetailsQuery.OwnCarPlan>?, listItemWriter: ResponseWriter.ListItemWriter):
      Unit {
        list?.forEach { it -> listItemWriter.writeObject(it.marshaller()) }
      }
}
