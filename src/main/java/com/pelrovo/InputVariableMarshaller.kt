/*
 * Serializes the mutation's variables: marshal writes a single object field named input, and the
 * input's own marshaller supplies its contents.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class InputVariableMarshaller(private val mutation: YakeenVerifyProfileMutation) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeObject("input", mutation.input.marshaller())
  }
}
