/*
 * Writes a list of AllyExtraServicesForAlly into an Apollo list item writer, adding one object per
 * element through that element's own marshaller.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AllyExtraServicesListWriter :
    Function2<List<RentToOwnCarDetailsQuery.AllyExtraServicesForAlly>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(`value`: List<RentToOwnCarDetailsQuery.AllyExtraServicesForAlly>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; elements are written in list order.
    if (value != null) {
      for (it in value) {
        listItemWriter.writeObject(it.marshaller())
      }
    }
  }
}
