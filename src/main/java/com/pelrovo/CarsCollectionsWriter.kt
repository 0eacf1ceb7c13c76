/*
 * Serializes a list of Collection values by writing each element as an object through that
 * element's own marshaller, keeping list order.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CarsCollectionsWriter : Function2<List<CarsOnMapQuery.Collection>?,
      ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<CarsOnMapQuery.Collection>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items instead of failing.
    if (value != null) {
      for (element_ in value) {
        listItemWriter.writeObject(element_.marshaller())
      }
    }
  }
}
