/*
 * Input holding an agency ID, a target ID and an active flag; its marshaller writes both IDs
 * through the ID custom type, the flag as a boolean, and clientMutationId only when defined.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ActivateAgencyCustomerInput(
  val agencyId: String,
  val clientMutationId: Input<String> = Input.absent(),
  val id: String,
  val isActive: Boolean
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("agencyId", CustomType.ID, this@ActivateAgencyCustomerInput.agencyId)
    // An absent value leaves the key out entirely.
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    writer.writeCustom("id", CustomType.ID, this@ActivateAgencyCustomerInput.id)
    writer.writeBoolean("isActive", this@ActivateAgencyCustomerInput.isActive)
  }
}
