/*
 * Input of three required strings, each written on every marshal in declaration order. It has the
 * same shape as LoginInput but is a separate type.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateCustomerMobileNumberInput(
  val deviceToken: String,
  val mobileNumber: String,
  val otp: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("deviceToken", deviceToken)
    writer.writeString("mobileNumber", mobileNumber)
    writer.writeString("otp", otp)
  }
}
