/*
 * Writes the query's one variable, named id, as an ID custom scalar taken from
 * ComplaintDetailsQuery.id whenever Apollo marshals the query's variables.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.pelrovo.type.CustomType

class IdVariableMarshaller(
  private val `query`: ComplaintDetailsQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter): Unit {
    writer.writeCustom("id", CustomType.ID, query.id)
  }
}
