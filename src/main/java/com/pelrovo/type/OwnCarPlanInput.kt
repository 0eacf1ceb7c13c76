/*
 * Holds an instalment plan and serializes it as GraphQL input; every field except id is required
 * and is written on each call.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class OwnCarPlanInput(
  val finalInstallment: Double,
  val firstInstallment: Double,
  val id: Input<String> = Input.absent(),
  val isActive: Boolean,
  val monthlyInstallment: Double,
  val noOfMonths: Int
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeDouble("finalInstallment", finalInstallment)
    writer.writeDouble("firstInstallment", firstInstallment)
    // An id left at its default Input.absent() is skipped, so the key is omitted rather than sent
    // as null.
    if (id.defined) {
      writer.writeCustom("id", CustomType.ID, id.value)
    }
    writer.writeBoolean("isActive", isActive)
    writer.writeDouble("monthlyInstallment", monthlyInstallment)
    writer.writeInt("noOfMonths", noOfMonths)
  }
}
