/*
 * Serializes the price query's variables: the id is written on every call as the custom ID scalar,
 * while withWallet, withInstallments and paymentBrand are written only when their optional wrapper
 * is defined.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.pelrovo.type.CustomType

class RentalAboutPriceVariablesMarshaller(
  private val query: RentalAboutPriceQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("id", CustomType.ID, query.id)
    if (query.withWallet.defined) {
      writer.writeBoolean("withWallet", query.withWallet.value)
    }
    if (query.withInstallments.defined) {
      writer.writeBoolean("withInstallments", query.withInstallments.value)
    }
    if (query.paymentBrand.defined) {
      // The brand is sent as its raw string, so a brand that is defined but null is written as
      // null.
      writer.writeString("paymentBrand", query.paymentBrand.value?.rawValue)
    }
  }
}
