/*
 * Holds the one required membership string of a GraphQL input object and writes it under the
 * membership key.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AlfursanVerifyMembershipInput(
  val membership: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("membership", membership)
  }
}
