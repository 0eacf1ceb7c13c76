/*
 * Input holding one required id, always written through writeCustom as a CustomType.ID value
 * rather than a plain string.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class MarkNotificationAsSeenInput(
  val id: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("id", CustomType.ID, id)
  }
}
