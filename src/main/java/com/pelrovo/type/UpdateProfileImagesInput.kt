/*
 * Input of three optional image strings. The marshaller writes only those that are defined, so a
 * default instance writes no fields at all.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateProfileImagesInput(
  val driverLicence: Input<String> = Input.absent(),
  val driverLicenseWithSelfie: Input<String> = Input.absent(),
  val passportFront: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (driverLicence.defined) {
      // The keys keep the property spellings: driverLicence with a c, and driverLicenseWithSelfie
      // with an s.
      writer.writeString("driverLicence", driverLicence.value)
    }
    if (driverLicenseWithSelfie.defined) {
      writer.writeString("driverLicenseWithSelfie", driverLicenseWithSelfie.value)
    }
    if (passportFront.defined) {
      writer.writeString("passportFront", passportFront.value)
    }
  }
}
