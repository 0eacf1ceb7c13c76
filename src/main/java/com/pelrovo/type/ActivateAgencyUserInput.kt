/*
 * Input that sets the active flag of the entry named by id within an agency; the marshaller writes
 * agencyId and id through the ID custom type and isActive as a boolean.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ActivateAgencyUserInput(
  val agencyId: String,
  val clientMutationId: Input<String> = Input.absent(),
  val id: String,
  val isActive: Boolean
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("agencyId", CustomType.ID, this@ActivateAgencyUserInput.agencyId)
    // Written only when the caller set it.
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    writer.writeCustom("id", CustomType.ID, this@ActivateAgencyUserInput.id)
    writer.writeBoolean("isActive", this@ActivateAgencyUserInput.isActive)
  }
}
