/*
 * Serializes a mutation's variables by writing its input as one object field named input.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class VariablesMarshaller(
  private val mutation: YakeenUploadDocumentsMutation,
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // The input's own marshaller writes the nested fields.
    writer.writeObject("input", mutation.input.marshaller())
  }
}
