/*
 * Input of seven optional profile fields and one required status. The marshaller writes each
 * optional field only when it is defined, then always writes status last.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class YakeenVerifyProfileInput(
  val dob: Input<String> = Input.absent(),
  val driverLicenseExpireAt: Input<String> = Input.absent(),
  val driverLicenseNo: Input<String> = Input.absent(),
  val nationalityId: Input<String> = Input.absent(),
  val nid: Input<String> = Input.absent(),
  val passportExpireAt: Input<String> = Input.absent(),
  val passportNumber: Input<String> = Input.absent(),
  val status: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (dob.defined) {
      writer.writeString("dob", dob.value)
    }
    if (driverLicenseExpireAt.defined) {
      writer.writeString("driverLicenseExpireAt", driverLicenseExpireAt.value)
    }
    if (driverLicenseNo.defined) {
      writer.writeString("driverLicenseNo", driverLicenseNo.value)
    }
    if (nationalityId.defined) {
      // nationalityId is the only field sent through writeCustom as CustomType.ID; the rest are
      // strings.
      writer.writeCustom("nationalityId", CustomType.ID, nationalityId.value)
    }
    if (nid.defined) {
      writer.writeString("nid", nid.value)
    }
    if (passportExpireAt.defined) {
      writer.writeString("passportExpireAt", passportExpireAt.value)
    }
    if (passportNumber.defined) {
      writer.writeString("passportNumber", passportNumber.value)
    }
    // status is a plain non-null String, so it is written unconditionally, and the class cannot be
    // constructed without it.
    writer.writeString("status", status)
  }
}
