/*
 * Writes every Feature in the list as a nested object using its marshaller; a null list writes
 * nothing.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CollectionFeaturesWriter: Function2<List<CarsQuery.Feature>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<CarsQuery.Feature>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach {
        listItemWriter.writeObject(it.marshaller())
    }
  }
}
