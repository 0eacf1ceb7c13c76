/*
 * Writes each element of a string list as one list item, in list order.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object UpdateProfileImagesStringListWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing.
    list?.forEach { listItem -> listItemWriter.writeString(listItem) }
  }
}
