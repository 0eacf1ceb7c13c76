/*
 * Writes InstallmentsBreakdown entries one at a time as object items, each through its own
 * marshaller and in list order; a null or empty list writes nothing.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter
import com.pelrovo.AboutRentPriceQuery.InstallmentsBreakdown

internal object InstallmentsBreakdownListWriter : Function2<List<InstallmentsBreakdown>?,
        ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<InstallmentsBreakdown>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
