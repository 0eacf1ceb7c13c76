package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.CustomType
import com.pelrovo.type.PaymentOrderOrderType

/**
 * Query whose result is parsed into Data. The id is the only value it is built with, and it is
 * never null.
 */
class RentToOwnRentalDetailsQuery(val id: String) : Query<RentToOwnRentalDetailsQuery.Data, RentToOwnRentalDetailsQuery.Data, Operation.Variables> {
  /**
   * Model for one loyalty collection entry. __typename defaults to the GraphQL type name, so
   * models built in code match what the reader fills in from a response.
   */
  data class LoyaltyCollection1(
    val __typename: String = "LoyaltyCollection",
    val numberOfPoints: Double,
    val status: String
  ) {
    /**
     * Writes the fields in the same order and at the same indexes as RESPONSE_FIELDS. If you move
     * an entry in that array, update these indexes too, or a value will be written under the wrong
     * field.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], numberOfPoints)
      writer.writeString(RESPONSE_FIELDS[2], status)
    }

    companion object {
      /**
       * The position of each entry is its index in marshaller() and invoke(). Every field here is
       * declared non-nullable (fourth argument false), which is why invoke() can use !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("numberOfPoints", "numberOfPoints", null, false, null),
        ResponseField.forString("status", "status", null, false, null)
      )

      /**
       * The !! throws NullPointerException if a response leaves out a field or sends it as null.
       * Make a field nullable in the schema only together with this property and the matching !!.
       */
      operator fun invoke(reader: ResponseReader): LoyaltyCollection1 =
        LoyaltyCollection1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          numberOfPoints = reader.readDouble(RESPONSE_FIELDS[1])!!,
          status = reader.readString(RESPONSE_FIELDS[2])!!
        )

      /**
       * Adapts invoke() to the mapper interface that parent readers pass when reading this object.
       */
      fun Mapper(): ResponseFieldMapper<LoyaltyCollection1> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class PendingPaymentOrder(
    val __typename: String = "PaymentOrder",
    val id: String,
    val orderType: PaymentOrderOrderType,
    val totalPaidAmount: Double,
    val totalRemainingDue: Double,
    val totalBookingPrice: Double
  ) {
    /**
     * Mirrors invoke(): same indexes, same field kinds.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // RESPONSE_FIELDS is typed as plain ResponseField, so the id entry is cast to reach the
      // custom-type writer. That entry must stay a forCustomType field, or the cast throws
      // ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      // Enums are written as their raw string, which is the same form invoke() reads back through
      // safeValueOf.
      writer.writeString(RESPONSE_FIELDS[2], orderType.rawValue)
      writer.writeDouble(RESPONSE_FIELDS[3], totalPaidAmount)
      writer.writeDouble(RESPONSE_FIELDS[4], totalRemainingDue)
      writer.writeDouble(RESPONSE_FIELDS[5], totalBookingPrice)
    }

    companion object {
      /**
       * Indexes 0–5 are shared with marshaller() and invoke(). All six fields are non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forEnum("orderType", "orderType", null, false, null),
        ResponseField.forDouble("totalPaidAmount", "totalPaidAmount", null, false, null),
        ResponseField.forDouble("totalRemainingDue", "totalRemainingDue", null, false, null),
        ResponseField.forDouble("totalBookingPrice", "totalBookingPrice", null, false, null)
      )

      /**
       * orderType is read as a plain string and then turned into the enum. The reader has no
       * separate enum read here.
       */
      operator fun invoke(reader: ResponseReader): PendingPaymentOrder =
        PendingPaymentOrder(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          orderType = reader.readString(RESPONSE_FIELDS[2])!!.let {
            // Unknown server values are handled by safeValueOf, not by this reader.
            PaymentOrderOrderType.safeValueOf(it) },
          totalPaidAmount = reader.readDouble(RESPONSE_FIELDS[3])!!,
          totalRemainingDue = reader.readDouble(RESPONSE_FIELDS[4])!!,
          totalBookingPrice = reader.readDouble(RESPONSE_FIELDS[5])!!
        )

      fun Mapper(): ResponseFieldMapper<PendingPaymentOrder> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Holds only the response field list for the rental details object.
   */
  class RentalDetails {
    companion object {
      /**
       * Each entry uses the same name for the response key and the schema field, so no aliases are
       * used. No arguments or conditions are set either. The fourth argument marks which fields
       * may be null: branchId and couponCode may be null, but carId, bookingNo and pricePerDay may
       * not. Scalars, enums, lists (forList) and nested objects (forObject) are declared in schema
       * order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forCustomType("carId", "carId", null, false, CustomType.ID, null),
        ResponseField.forCustomType("branchId", "branchId", null, true, CustomType.ID, null),
        ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, null),
        ResponseField.forString("bookingNo", "bookingNo", null, false, null),
        ResponseField.forString("couponCode", "couponCode", null, true, null),
        ResponseField.forDouble("couponDiscount", "couponDiscount", null, true, null),
        ResponseField.forBoolean("isIntegratedRental", "isIntegratedRental", null, false, null),
        ResponseField.forString("rentalIntegrationStatus", "rentalIntegrationStatus", null, true,
            null),
        ResponseField.forString("paymentStatusCode", "paymentStatusCode", null, true, null),
        ResponseField.forString("paymentStatusMessage", "paymentStatusMessage", null, true, null),
        ResponseField.forCustomType("allyCompanyId", "allyCompanyId", null, true, CustomType.ID,
            null),
        ResponseField.forDouble("allyRate", "allyRate", null, true, null),
        ResponseField.forDouble("allyRentalRate", "allyRentalRate", null, true, null),
        ResponseField.forString("allyName", "allyName", null, true, null),
        ResponseField.forString("makeName", "makeName", null, false, null),
        ResponseField.forString("modelName", "modelName", null, false, null),
        ResponseField.forString("versionName", "versionName", null, true, null),
        ResponseField.forString("year", "year", null, false, null),
        ResponseField.forString("customerName", "customerName", null, true, null),
        ResponseField.forString("customerMobile", "customerMobile", null, true, null),
        ResponseField.forString("customerProfileImage", "customerProfileImage", null, true, null),
        ResponseField.forDouble("customerRate", "customerRate", null, true, null),
        ResponseField.forDouble("customerRentalRate", "customerRentalRate", null, true, null),
        ResponseField.forCustomType("pickUpCityId", "pickUpCityId", null, false, CustomType.ID,
            null),
        ResponseField.forString("pickUpCityName", "pickUpCityName", null, false, null),
        ResponseField.forString("pickUpDate", "pickUpDate", null, false, null),
        ResponseField.forString("pickUpTime", "pickUpTime", null, false, null),
        ResponseField.forDouble("deliverLat", "deliverLat", null, true, null),
        ResponseField.forDouble("deliverLng", "deliverLng", null, true, null),
        ResponseField.forString("deliverAddress", "deliverAddress", null, true, null),
        ResponseField.forString("deliverType", "deliverType", null, true, null),
        ResponseField.forDouble("deliveryPrice", "deliveryPrice", null, true, null),
        ResponseField.forString("discountType", "discountType", null, true, null),
        ResponseField.forDouble("discountValue", "discountValue", null, true, null),
        ResponseField.forDouble("discountPercentage", "discountPercentage", null, true, null),
        ResponseField.forBoolean("payable", "payable", null, true, null),
        ResponseField.forBoolean("paymentStatus", "paymentStatus", null, true, null),
        ResponseField.forEnum("paymentMethod", "paymentMethod", null, false, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forString("statusLocalized", "statusLocalized", null, true, null),
        ResponseField.forEnum("subStatus", "subStatus", null, true, null),
        ResponseField.forString("subStatusLocalized", "subStatusLocalized", null, true, null),
        ResponseField.forString("cancelledReason", "cancelledReason", null, true, null),
        ResponseField.forList("closingReason", "closingReason", null, true, null),
        ResponseField.forBoolean("isUnlimited", "isUnlimited", null, true, null),
        ResponseField.forBoolean("isUnlimitedFree", "isUnlimitedFree", null, true, null),
        ResponseField.forDouble("unlimitedFeePerDay", "unlimitedFeePerDay", null, true, null),
        ResponseField.forDouble("totalUnlimitedFee", "totalUnlimitedFee", null, true, null),
        ResponseField.forList("rentalExtraServices", "rentalExtraServices", null, false, null),
        ResponseField.forCustomType("insuranceId", "insuranceId", null, true, CustomType.ID, null),
        ResponseField.forBoolean("insuranceIncluded", "insuranceIncluded", null, true, null),
        ResponseField.forObject("walletTransactions", "walletTransactions", null, true, null),
        ResponseField.forBoolean("withWallet", "withWallet", null, false, null),
        ResponseField.forObject("ownCarDetails", "ownCarDetails", null, true, null),
        ResponseField.forList("installments", "installments", null, true, null),
        ResponseField.forDouble("addsPrice", "addsPrice", null, true, null),
        ResponseField.forDouble("dailyPrice", "dailyPrice", null, true, null),
        ResponseField.forDouble("priceBeforeDiscount", "priceBeforeDiscount", null, true, null),
        ResponseField.forDouble("priceBeforeInsurance", "priceBeforeInsurance", null, true, null),
        ResponseField.forDouble("priceBeforeTax", "priceBeforeTax", null, true, null),
        ResponseField.forDouble("pricePerDay", "pricePerDay", null, false, null),
        ResponseField.forDouble("suggestedPrice", "suggestedPrice", null, true, null),
        ResponseField.forDouble("taxValue", "taxValue", null, false, null),
        ResponseField.forDouble("totalBookingPrice", "totalBookingPrice", null, true, null),
        ResponseField.forDouble("totalInsurancePrice", "totalInsurancePrice", null, true, null),
        ResponseField.forDouble("valueAddedTaxPercentage", "valueAddedTaxPercentage", null, false,
            null),
        ResponseField.forBoolean("handoverAntherCity", "handoverAntherCity", null, true, null),
        ResponseField.forDouble("handoverPrice", "handoverPrice", null, true, null),
        ResponseField.forDouble("newGrandTotal", "newGrandTotal", null, true, null),
        ResponseField.forDouble("totalInstallmentsAmount", "totalInstallmentsAmount", null, true,
            null),
        ResponseField.forDouble("completedInstallmentsAmount", "completedInstallmentsAmount", null,
            true, null),
        ResponseField.forDouble("remainingDueInstallmentsAmount", "remainingDueInstallmentsAmount",
            null, true, null),
        ResponseField.forDouble("completedInstallmentsWalletAmount",
            "completedInstallmentsWalletAmount", null, true, null),
        ResponseField.forDouble("totalWalletPaidAmount", "totalWalletPaidAmount", null, true, null),
        ResponseField.forList("loyaltyCollections", "loyaltyCollections", null, true, null),
        ResponseField.forObject("pendingPaymentOrder", "pendingPaymentOrder", null, true, null)
      )

    }
  }
}
