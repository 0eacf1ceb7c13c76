/*
 * Writes each string of a nullable list into a list writer as a string item.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ErrorsWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(_items: List<String?>?, _listItemWriter: ResponseWriter.ListItemWriter) {
      // A null list writes no items.
      for (_item in _items.orEmpty()) {
        _listItemWriter.writeString(_item)
      }
    }

}
