/*
 * Input that sets an agency's active flag; the marshaller writes agencyId through the ID custom
 * type and isActive as a boolean.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ActivateAgencyInput(
  val agencyId: String,
  val clientMutationId: Input<String> = Input.absent(),
  val isActive: Boolean
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("agencyId", CustomType.ID, this@ActivateAgencyInput.agencyId)
    // With the Input.absent() default this is skipped, so the key never appears in the written
    // object.
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    writer.writeBoolean("isActive", this@ActivateAgencyInput.isActive)
  }
}
