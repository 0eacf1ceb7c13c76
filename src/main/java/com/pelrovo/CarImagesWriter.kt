/*
 * Writes a list of image strings into an Apollo list item writer, one writeString call per
 * element, in list order.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CarImagesWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items.
    if (value != null) {
      for (element_ in value) {
        listItemWriter.writeString(element_)
      }
    }
  }
}
