/*
 * Serializes the details query's variables by writing its id under the name "id" as the custom ID
 * scalar.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.pelrovo.type.CustomType

class RentToOwnIdMarshaller(
  private val query: RentToOwnRentalDetailsQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("id", CustomType.ID, query.id)
  }
}
