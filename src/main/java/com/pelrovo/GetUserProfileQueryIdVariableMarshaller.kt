/*
 * Writes the query's id as the single variable named id, encoded as the CustomType.ID scalar
 * through the input field writer.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.pelrovo.type.CustomType

class GetUserProfileQueryIdVariableMarshaller(private val query: GetUserProfileQuery): InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("id", CustomType.ID, query.id)
  }
}
