/*
 * Carries profile fields, each wrapped in Input so the caller can leave it out. The marshaller
 * writes each defined field under its own name and skips the rest. A copy built with only cityId
 * and nid therefore sends just those two keys.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class LicenseProfileInput(
  val borderNumber: Input<String> = Input.absent(),
  val cityId: Input<String> = Input.absent(),
  val clientMutationId: Input<String> = Input.absent(),
  val dob: Input<String> = Input.absent(),
  val driverLicenceImage: Input<String> = Input.absent(),
  val driverLicense: Input<String> = Input.absent(),
  val driverLicenseExpireAt: Input<String> = Input.absent(),
  val licenseSelfieImage: Input<String> = Input.absent(),
  val nIdImage: Input<String> = Input.absent(),
  val nationalIdExpireAt: Input<String> = Input.absent(),
  val nationalIdVersion: Input<Int> = Input.absent(),
  val nationalityId: Input<String> = Input.absent(),
  val nid: Input<String> = Input.absent(),
  val passportExpireAt: Input<String> = Input.absent(),
  val passportFrontImage: Input<String> = Input.absent(),
  val passportNumber: Input<String> = Input.absent(),
  val status: Input<String> = Input.absent(),
  val visaImage: Input<String> = Input.absent()
) : InputType {
  /**
   * Fields are written in declaration order. Most go out through writeString; the exceptions are
   * the two ID-typed fields and the one integer.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (borderNumber.defined) {
      writer.writeString("borderNumber", borderNumber.value)
    }
    if (cityId.defined) {
      // cityId goes through writeCustom with CustomType.ID rather than writeString, so it is sent
      // as an ID value. nationalityId below is handled the same way.
      writer.writeCustom("cityId", CustomType.ID, cityId.value)
    }
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    if (dob.defined) {
      writer.writeString("dob", dob.value)
    }
    if (driverLicenceImage.defined) {
      writer.writeString("driverLicenceImage", driverLicenceImage.value)
    }
    if (driverLicense.defined) {
      writer.writeString("driverLicense", driverLicense.value)
    }
    if (driverLicenseExpireAt.defined) {
      writer.writeString("driverLicenseExpireAt", driverLicenseExpireAt.value)
    }
    if (licenseSelfieImage.defined) {
      writer.writeString("licenseSelfieImage", licenseSelfieImage.value)
    }
    if (nIdImage.defined) {
      writer.writeString("nIdImage", nIdImage.value)
    }
    if (nationalIdExpireAt.defined) {
      writer.writeString("nationalIdExpireAt", nationalIdExpireAt.value)
    }
    if (nationalIdVersion.defined) {
      // The only integer field, written with writeInt so it goes out as a number, not text.
      writer.writeInt("nationalIdVersion", nationalIdVersion.value)
    }
    if (nationalityId.defined) {
      writer.writeCustom("nationalityId", CustomType.ID, nationalityId.value)
    }
    if (nid.defined) {
      writer.writeString("nid", nid.value)
    }
    if (passportExpireAt.defined) {
      writer.writeString("passportExpireAt", passportExpireAt.value)
    }
    if (passportFrontImage.defined) {
      writer.writeString("passportFrontImage", passportFrontImage.value)
    }
    if (passportNumber.defined) {
      writer.writeString("passportNumber", passportNumber.value)
    }
    if (status.defined) {
      // status is a plain String here, not one of the enum types, so any text the caller sets is
      // passed to writeString as given.
      writer.writeString("status", status.value)
    }
    if (visaImage.defined) {
      writer.writeString("visaImage", visaImage.value)
    }
  }
}
