/*
 * Writes a non-null list of ID strings into an input list, one item per element.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.InputFieldWriter
import com.pelrovo.type.CustomType

public class ExtraServiceIdsWriter(private val value: List<String>) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    // Each id goes through writeCustom with CustomType.ID, and list order is kept.
    for (element_ in value) {
      listItemWriter.writeCustom(CustomType.ID, element_)
    }
  }
}
