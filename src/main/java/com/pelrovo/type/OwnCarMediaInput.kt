/*
 * Holds one media entry and writes all three of its fields as GraphQL input each time it is
 * marshalled.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class OwnCarMediaInput(
  val displayOrder: Int,
  val mediaType: OwnCarMediaEnum,
  val mediaUrl: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeInt("displayOrder", displayOrder)
    // Sends the lowercase raw string, such as "video", rather than the constant name.
    writer.writeString("mediaType", mediaType.rawValue)
    writer.writeString("mediaUrl", mediaUrl)
  }
}
