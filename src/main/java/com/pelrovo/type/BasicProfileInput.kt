/*
 * Profile strings for a GraphQL input object, each defaulting to Input.absent(); the marshaller
 * checks defined on every property in turn, so absent ones are omitted and anything explicitly
 * set, even a null value, is passed to writeString.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class BasicProfileInput(
  val companyName: Input<String> = Input.absent(),
  val email: Input<String> = Input.absent(),
  val firstName: Input<String> = Input.absent(),
  val gender: Input<String> = Input.absent(),
  val lastName: Input<String> = Input.absent(),
  val middleName: Input<String> = Input.absent(),
  val title: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (companyName.defined) {
      writer.writeString("companyName", companyName.value)
    }
    if (email.defined) {
      writer.writeString("email", email.value)
    }
    if (firstName.defined) {
      writer.writeString("firstName", firstName.value)
    }
    if (gender.defined) {
      writer.writeString("gender", gender.value)
    }
    if (lastName.defined) {
      writer.writeString("lastName", lastName.value)
    }
    if (middleName.defined) {
      writer.writeString("middleName", middleName.value)
    }
    if (title.defined) {
      writer.writeString("title", title.value)
    }
  }
}
