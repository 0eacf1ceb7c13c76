/*
 * Writes each AllyExtraService in list order as an object item, using that element's own
 * marshaller; a null or empty list writes no items at all.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter
import com.pelrovo.AboutRentPriceQuery.AllyExtraService

internal object AllyExtraServiceListWriter : Function2<List<AllyExtraService>?, ResponseWriter.ListItemWriter,
        Unit> {
  override fun invoke(list: List<AllyExtraService>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
