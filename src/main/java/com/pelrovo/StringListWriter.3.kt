package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes each string in list order; a null list writes no items.
 */
internal object StringListWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
        list?.forEach { it -> listItemWriter.writeString(it) }
      }
}
