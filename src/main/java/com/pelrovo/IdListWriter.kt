/*
 * Writes a list of strings as ID custom scalars, one item per element in list order; null elements
 * are handed to writeCustom as they are.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.InputFieldWriter
import com.pelrovo.type.CustomType
import java.io.IOException

class IdListWriter(
  private val `value`: List<String?>
) : InputFieldWriter.ListWriter {
  @Throws(IOException::class)
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    `value`.forEach {
      listItemWriter.writeCustom(CustomType.ID, it)
    }
  }
}
