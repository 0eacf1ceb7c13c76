/*
 * Writes each AllyExtraServicesForAlly entry as a nested object through its marshaller, in list
 * order; a null list writes no items.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CarProfileQueryAllyExtraServicesWriter : Function2<List<CarProfileQuery.AllyExtraServicesForAlly>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<CarProfileQuery.AllyExtraServicesForAlly>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { value -> listItemWriter.writeObject(value.marshaller())}
  }
}
