/*
 * Turns a RentToOwnAboutPriceQuery's variables into GraphQL input fields by writing each one to
 * the InputFieldWriter that Apollo passes to marshal. carId, pickupDate and pickupTime are always
 * written. Every other variable is written only when its wrapper reports defined, so unset inputs
 * are left out of the request entirely. The marshaller holds only the query and keeps no other
 * state.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.pelrovo.type.AboutPricePaymentMethod
import com.pelrovo.type.CouponPaymentBrand
import com.pelrovo.type.CustomType

class RentToOwnAboutPriceQueryMarshaller(private val query: RentToOwnAboutPriceQuery) :
    InputFieldMarshaller {

    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("carId", CustomType.ID, query.carId)

        // defined tells an unset input, which is skipped, apart from one set to null, which is
        // still written, with a null value.
        if (query.insuranceId.defined) {
            writer.writeCustom("insuranceId", CustomType.ID, query.insuranceId.value)
        }

        if (query.couponId.defined) {
            writer.writeCustom("couponId", CustomType.ID, query.couponId.value)
        }

        if (query.rentPlanId.defined) {
            writer.writeCustom("rentPlanId", CustomType.ID, query.rentPlanId.value)
        }

        if (query.isUnlimited.defined) {
            writer.writeBoolean("isUnlimited", query.isUnlimited.value)
        }

        if (query.allyExtraServices.defined) {
            val valueList: List<String>? = query.allyExtraServices.value

            // A null list becomes a null writer rather than an empty list, so null and an empty
            // list stay distinct.
            writer.writeList(
                "allyExtraServices",
                if (valueList != null) AllyExtraServicesWriter(valueList) else null
            )
        }

        if (query.branchExtraServices.defined) {
            val valueList: List<String>? = query.branchExtraServices.value

            writer.writeList(
                "branchExtraServices",
                if (valueList != null) BranchExtraServicesWriter(valueList) else null
            )
        }

        // Required date and time inputs skip the defined check and are written as plain strings.
        writer.writeString("pickupDate", query.pickupDate)

        writer.writeString("pickupTime", query.pickupTime)

        if (query.handoverBranchId.defined) {
            writer.writeCustom("handoverBranchId", CustomType.ID, query.handoverBranchId.value)
        }

        if (query.carDeliveryLat.defined) {
            writer.writeDouble("carDeliveryLat", query.carDeliveryLat.value)
        }

        if (query.carDeliveryLng.defined) {
            writer.writeDouble("carDeliveryLng", query.carDeliveryLng.value)
        }

        if (query.deliveryType.defined) {
            writer.writeString("deliveryType", query.deliveryType.value)
        }

        if (query.paymentMethod.defined) {
            // Enum inputs are sent as their rawValue. The safe call turns a defined but null
            // method into a null string instead of throwing.
            writer.writeString("paymentMethod", query.paymentMethod.value?.rawValue)
        }

        if (query.withWallet.defined) {
            writer.writeBoolean("withWallet", query.withWallet.value)
        }

        if (query.paymentBrand.defined) {
            // The brand follows the same rawValue rule as paymentMethod.
            writer.writeString("paymentBrand", query.paymentBrand.value?.rawValue)
        }
    }
}
