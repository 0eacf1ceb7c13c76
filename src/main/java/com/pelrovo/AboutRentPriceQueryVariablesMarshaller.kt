package com.pelrovo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.pelrovo.type.CustomType

class AboutRentPriceQueryVariablesMarshaller(
  private val query: AboutRentPriceQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // Required variables are written unconditionally, unlike the optional ones below.
    writer.writeCustom("carId", CustomType.ID, query.carId)
    writer.writeCustom("insuranceId", CustomType.ID, query.insuranceId)
    // Optional inputs are written only when defined; a defined value, even null, reaches the
    // writer.
    if (query.deliveryType.defined) {
    	val `value`  = query.deliveryType.value as kotlin.String?
    	writer.writeString("deliveryType", `value`)
    }
    writer.writeString("pickUpDate", query.pickUpDate)
    writer.writeString("pickUpTime", query.pickUpTime)
    writer.writeString("dropOffDate", query.dropOffDate)
    writer.writeString("dropOffTime", query.dropOffTime)
    if (query.pickUpDeliverLat.defined) {
    	val `value`  = query.pickUpDeliverLat.value
    	writer.writeDouble("pickUpDeliverLat", `value`)
    }
    if (query.pickUpDeliverLng.defined) {
    	val `value`  = query.pickUpDeliverLng.value
    	writer.writeDouble("pickUpDeliverLng", `value`)
    }
    if (query.allyExtraServices.defined) {
    	val `value`  = query.allyExtraServices.value
    	// A null list is passed as null rather than wrapped in a writer.
    	writer.writeList("allyExtraServices", `value`?.let { _item ->
    	    AllyExtraServicesWriter(_item)
    	  })
    }
    if (query.branchExtraServices.defined) {
    	val `value`  = query.branchExtraServices.value
    	writer.writeList("branchExtraServices", `value`?.let { _item ->
    	    BranchExtraServicesWriter(_item)
    	  })
    }
    if (query.isUnlimited.defined) {
    	val `value`  = query.isUnlimited.value
    	writer.writeBoolean("isUnlimited", `value`)
    }
    if (query.handoverBranchId.defined) {
    	val `value`  = query.handoverBranchId.value
    	writer.writeCustom("handoverBranchId", CustomType.ID, `value`)
    }
    if (query.couponId.defined) {
    	val `value`  = query.couponId.value
    	writer.writeCustom("couponId", CustomType.ID, `value`)
    }
    if (query.paymentMethod.defined) {
    	val `value`  = query.paymentMethod.value
    	// Enums are sent by rawValue, so the server sees the schema name.
    	writer.writeString("paymentMethod", `value`?.rawValue)
    }
    if (query.withWallet.defined) {
    	val `value`  = query.withWallet.value
    	writer.writeBoolean("withWallet", `value`)
    }
    if (query.payWithInstallments.defined) {
    	val `value`  = query.payWithInstallments.value
    	writer.writeBoolean("payWithInstallments", `value`)
    }
    if (query.paymentBrand.defined) {
    	val `value`  = query.paymentBrand.value
    	writer.writeString("paymentBrand", `value`?.rawValue)
    }
  }
}
