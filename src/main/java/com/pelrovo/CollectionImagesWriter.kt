/*
 * Writes each string of the list as a string list item, in order; a null list writes nothing.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CollectionImagesWriter: Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach {
        listItemWriter.writeString(value = it)
    }
  }
}
