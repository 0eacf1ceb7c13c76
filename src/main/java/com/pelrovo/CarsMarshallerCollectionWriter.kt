/*
 * Writes each Collection in the list as a nested object through its own marshaller; a null list
 * writes no items.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CarsMarshallerCollectionWriter: Function2<List<CarsQuery.Collection>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<CarsQuery.Collection>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach {
        listItemWriter.writeObject(it.marshaller())
    }
  }
}
