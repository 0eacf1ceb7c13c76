/*
 * Input with two required strings and one optional flag. The marshaller always writes deviceToken
 * and mobileNumber, and writes byWhatsapp only when it is defined.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class RequestPasscodeInput(
  val byWhatsapp: Input<Boolean> = Input.absent(),
  val deviceToken: String,
  val mobileNumber: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (byWhatsapp.defined) {
      writer.writeBoolean("byWhatsapp", byWhatsapp.value)
    }
    writer.writeString("deviceToken", deviceToken)
    writer.writeString("mobileNumber", mobileNumber)
  }
}
