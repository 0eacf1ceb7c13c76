/*
 * Serializes the variables of an AboutRentPriceQuery into Apollo's InputFieldWriter, one field per
 * GraphQL variable name. The IDs, dates and times are written unconditionally, while every other
 * variable is written only when its defined flag is set, so an unset variable is left out of the
 * request entirely. The two service lists are delegated to list writers, and payment enums are
 * sent as their rawValue strings.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.pelrovo.type.CustomType

class AboutRentPriceQueryVariablesMarshaller(
  private val query: AboutRentPriceQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("carId", CustomType.ID, query.carId)
    writer.writeCustom("insuranceId", CustomType.ID, query.insuranceId)
    // Once defined is set, the value is passed even when it is null, so a defined-but-null
    // variable is sent as an explicit null rather than omitted.
    if (query.deliveryType.defined) {
    	writer.writeString("deliveryType", query.deliveryType.value)
    }
    writer.writeString("pickUpDate", query.pickUpDate)
    writer.writeString("pickUpTime", query.pickUpTime)
    writer.writeString("dropOffDate", query.dropOffDate)
    writer.writeString("dropOffTime", query.dropOffTime)
    if (query.pickUpDeliverLat.defined) {
    	writer.writeDouble("pickUpDeliverLat", query.pickUpDeliverLat.value)
    }
    if (query.pickUpDeliverLng.defined) {
    	writer.writeDouble("pickUpDeliverLng", query.pickUpDeliverLng.value)
    }
    if (query.allyExtraServices.defined) {
    	// A null list passes null to writeList; a non-null list is wrapped so each of its strings
    	// is written as an ID scalar.
    	writer.writeList("allyExtraServices", query.allyExtraServices.value?.let { _item ->
    	    AllyExtraServicesWriter(_item)
    	  })
    }
    if (query.branchExtraServices.defined) {
    	writer.writeList("branchExtraServices", query.branchExtraServices.value?.let { _item ->
    	    BranchExtraServicesWriter(_item)
    	  })
    }
    if (query.isUnlimited.defined) {
    	writer.writeBoolean("isUnlimited", query.isUnlimited.value)
    }
    if (query.handoverBranchId.defined) {
    	writer.writeCustom("handoverBranchId", CustomType.ID, query.handoverBranchId.value)
    }
    if (query.couponId.defined) {
    	writer.writeCustom("couponId", CustomType.ID, query.couponId.value)
    }
    if (query.paymentMethod.defined) {
    	// The nullable enum is sent as its rawValue string, or as null when the defined value is
    	// null.
    	writer.writeString("paymentMethod", query.paymentMethod.value?.rawValue)
    }
    if (query.withWallet.defined) {
    	writer.writeBoolean("withWallet", query.withWallet.value)
    }
    if (query.payWithInstallments.defined) {
    	writer.writeBoolean("payWithInstallments", query.payWithInstallments.value)
    }
    if (query.paymentBrand.defined) {
    	writer.writeString("paymentBrand", query.paymentBrand.value?.rawValue)
    }
  }
}
