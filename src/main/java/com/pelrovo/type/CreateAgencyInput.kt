/*
 * Holds the data for creating an agency together with its super admin account, and writes it out
 * as GraphQL input fields through the marshaller. Plain fields are written on every call. Fields
 * wrapped in Input are written only when defined, so an absent field adds no key, while a defined
 * null is passed on as null.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class CreateAgencyInput(
  val agencyKey: String,
  val allyCompanyIds: Input<List<String>?> = Input.absent(),
  val clientMutationId: Input<String?> = Input.absent(),
  val email: String,
  val isActive: Input<Boolean?> = Input.absent(),
  val logo: Input<String?> = Input.absent(),
  val nameAr: String,
  val nameEn: String,
  val phoneNumber: String,
  val superAdminEmail: String,
  val superAdminFirstName: String,
  val superAdminLastName: String,
  val superAdminPassword: String,
  val superAdminPhoneNumber: String,
  val vatRegistrationId: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("agencyKey", agencyKey)
    // Leaving the list absent omits the key, but a defined null list is handed to writeList as
    // null.
    if (allyCompanyIds.defined) {
      // Each ID is written with the ID custom type rather than as a plain string, so ["a","b"]
      // gives two ID items.
      writer.writeList("allyCompanyIds", if (allyCompanyIds.value != null) InputFieldWriter.ListWriter { listItem -> for (item in allyCompanyIds.value!!) { listItem.writeCustom(CustomType.ID, item) } } else null)
    }
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    writer.writeString("email", email)
    if (isActive.defined) {
      writer.writeBoolean("isActive", isActive.value)
    }
    if (logo.defined) {
      writer.writeString("logo", logo.value)
    }
    writer.writeString("nameAr", nameAr)
    writer.writeString("nameEn", nameEn)
    writer.writeString("phoneNumber", phoneNumber)
    writer.writeString("superAdminEmail", superAdminEmail)
    writer.writeString("superAdminFirstName", superAdminFirstName)
    writer.writeString("superAdminLastName", superAdminLastName)
    writer.writeString("superAdminPassword", superAdminPassword)
    writer.writeString("superAdminPhoneNumber", superAdminPhoneNumber)
    writer.writeString("vatRegistrationId", vatRegistrationId)
  }
}
