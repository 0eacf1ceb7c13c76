/*
 * Writes each OwnCarMedium in list order as one object through its own marshaller; a null list
 * writes no items at all.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object OwnCarMediaWriter : Function2<List<RentToOwnCarDetailsQuery.OwnCarMedium>?, ResponseWriter.ListItemWriter, Unit>
    {
  override fun invoke(list: List<RentToOwnCarDetailsQuery.OwnCarMedium>?, listItemWriter: ResponseWriter.ListItemWriter):
      Unit {
        list?.forEach { it -> listItemWriter.writeObject(it.marshaller()) }
      }
}
