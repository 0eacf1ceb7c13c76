/*
 * Input for adding a bank account, made of four required strings; the marshaller writes them in
 * declaration order as plain strings, not custom scalars, then writes clientMutationId only if it
 * is defined.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AddBankAccountInput(
  val bankAccountBankName: String,
  val bankAccountBranchCity: String,
  val bankAccountFullName: String,
  val bankAccountIban: String,
  val clientMutationId: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("bankAccountBankName", this@AddBankAccountInput.bankAccountBankName)
    writer.writeString("bankAccountBranchCity", this@AddBankAccountInput.bankAccountBranchCity)
    writer.writeString("bankAccountFullName", this@AddBankAccountInput.bankAccountFullName)
    writer.writeString("bankAccountIban", this@AddBankAccountInput.bankAccountIban)
    // Input.absent() is the default, so callers that leave out clientMutationId send no such key
    // at all.
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
  }
}
