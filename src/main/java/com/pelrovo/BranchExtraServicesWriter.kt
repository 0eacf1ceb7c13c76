/*
 * Writes each branchExtraServices string, in list order, as an ID custom scalar item; an empty
 * list produces no items.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.InputFieldWriter
import com.pelrovo.type.CustomType

class BranchExtraServicesWriter(
  private val `value`: List<String>
) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    value.forEach { value ->
    	listItemWriter.writeCustom(CustomType.ID, value)
    }
  }
}
