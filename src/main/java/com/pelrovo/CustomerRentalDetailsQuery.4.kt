package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.CustomType
import com.pelrovo.type.PaymentOrderOrderType

/**
 * `id` is the only per-instance state of the query.
 */
class CustomerRentalDetailsQuery(
  public val id: String
) : Query<CustomerRentalDetailsQuery.Data, CustomerRentalDetailsQuery.Data, Operation.Variables> {
  /**
   * The operation's identity is the same for every instance, whatever `id` is.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = EMPTY_VARIABLES

  /**
   * The query's data type and its wrapper type are both Data, so the parsed value is returned
   * unchanged.
   */
  @Suppress("UNCHECKED_CAST")
  override fun wrapData(data: Data?): Data? = data

  /**
   * Response parsing starts at the top-level Data, which in turn holds RentalDetails and
   * RentalExtendable.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      Data.Mapper()

  /**
   * Both members are nullable, so a response may carry either, both or neither.
   */
  public data class Data(
    public val rentalDetails: RentalDetails?,
    public val rentalExtendable: RentalExtendable?
  ) : Operation.Data

  /**
   * `__typename` defaults to "PaymentOrder" so instances built in code carry the same type name a
   * response would. The marshaller writes it back as entry 0.
   */
  public data class PendingPaymentOrder(
    public val __typename: String = "PaymentOrder",
    public val id: String,
    public val orderType: PaymentOrderOrderType,
    public val totalPaidAmount: Double,
    public val totalRemainingDue: Double,
    public val totalBookingPrice: Double
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@PendingPaymentOrder.__typename)
      // The array is typed as ResponseField, so the custom-type writer needs a cast. It only holds
      // because entry 1 is built with `forCustomType`. Building it any other way would throw
      // ClassCastException here and in `invoke`.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@PendingPaymentOrder.id)
      // The enum is written as its raw GraphQL value
      writer.writeString(RESPONSE_FIELDS[2], this@PendingPaymentOrder.orderType.rawValue)
      // The three amounts are written as plain doubles. A value such as 150.0 is sent unchanged,
      // with no rounding or currency handling applied.
      writer.writeDouble(RESPONSE_FIELDS[3], this@PendingPaymentOrder.totalPaidAmount)
      writer.writeDouble(RESPONSE_FIELDS[4], this@PendingPaymentOrder.totalRemainingDue)
      writer.writeDouble(RESPONSE_FIELDS[5], this@PendingPaymentOrder.totalBookingPrice)
    }

    /**
     * Holds the field table shared by all instances, the reader entry point `invoke` and `Mapper`.
     */
    public companion object {
      /**
       * The marshaller and `invoke` both address these entries by index, so reordering, inserting
       * or removing one shifts every index after it. The fourth argument, `false`, marks each
       * field as required, which is why no property of this class is nullable.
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
       * Reads the fields in RESPONSE_FIELDS order. Every field here is required, so each `!!`
       * throws NullPointerException if the response holds null, and the whole PendingPaymentOrder
       * fails to parse instead of yielding a partial object.
       */
      public operator fun invoke(reader: ResponseReader): PendingPaymentOrder = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // The enum arrives as a raw string. A null value throws at `!!` before `safeValueOf` is
        // reached, so only non-null strings get converted.
        val orderType = PaymentOrderOrderType.safeValueOf(readString(RESPONSE_FIELDS[2])!!)
        val totalPaidAmount = readDouble(RESPONSE_FIELDS[3])!!
        val totalRemainingDue = readDouble(RESPONSE_FIELDS[4])!!
        val totalBookingPrice = readDouble(RESPONSE_FIELDS[5])!!
        PendingPaymentOrder(
          __typename = __typename,
          id = id,
          orderType = orderType,
          totalPaidAmount = totalPaidAmount,
          totalRemainingDue = totalRemainingDue,
          totalBookingPrice = totalBookingPrice
        )
      }

      /**
       * The function is capitalised so call sites read like a constructor, `Mapper()`, which the
       * naming check would otherwise flag.
       */
      @Suppress("FunctionName")
      public fun Mapper(): ResponseFieldMapper<PendingPaymentOrder> = ResponseFieldMapper.invoke {
        // Inside this lambda, `invoke(it)` resolves to the companion's `invoke(ResponseReader)`
        // and not to `ResponseFieldMapper.invoke`, so each mapped reader produces a
        // PendingPaymentOrder.
        invoke(it)
      }
    }
  }

  /**
   * `__typename` defaults to "CustomerRental". Non-null properties such as `bookingNo`, `carId`
   * and `id` must always be present when building an instance.
   */
  public data class RentalDetails(
    public val __typename: String = "CustomerRental",
    public val rentalDateExtensionRequests: List<RentalDateExtensionRequest?>?,
    public val isExtendable: Boolean?,
    public val couponCode: String?,
    public val couponDiscount: Double?,
    public val isIntegratedRental: Boolean,
    public val rentalIntegrationStatus: String?,
    public val paymentStatusCode: String?,
    public val paymentStatusMessage: String?,
    public val addsPrice: Double?,
    public val allyCompanyId: String?,
    public val allyRate: Double?,
    public val allyRentalRate: Double?,
    public val arAllyName: String?,
    public val arMakeName: String,
    public val arModelName: String,
    public val arPickUpCityName: String,
    public val arVersionName: String?,
    public val bookingNo: String,
    public val branchId: String?,
    public val dropOffBranchId: String?,
    public val cancelledReason: String?,
    public val carId: String,
    public val carImage: String?,
    public val customerMobile: String?,
    public val customerName: String?,
    public val customerProfileImage: String?,
    public val customerRate: Double?,
    public val customerRentalRate: Double?,
    public val dailyPrice: Double?,
    public val deliverAddress: String?,
    public val deliverLat: Double?,
    public val deliverLng: Double?,
    public val deliverType: String?,
    public val deliveryPrice: Double?,
    public val discountPercentage: Double?,
    public val discountType: String?,
    public val discountValue: Double?,
    public val dropOffCityId: String?,
    public val dropOffDate: String?,
    public val dropOffTime: String?,
    public val enAllyName: String?,
    public val enMakeName: String,
    public val enModelName: String,
    public val enPickUpCityName: String,
    public val enVersionName: String?,
    public val id: String,
    public val insuranceId: String?,
    public val insuranceIncluded: Boolean?,
    public val invoicePic: String?,
    public val makeName: String,
    public val modelName: String,
    public val newGrandTotal: Double?
  ) {
    // The field table is private to this class, so only code in this class can address entries by
    // position.
    public companion object {
      /**
       * Each entry gives the response name, the field name, no arguments, an optional flag and no
       * conditions. A `true` flag allows a null value for that field, and `false` requires one.
       * Entry 0 is `__typename`, matching the first property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("rentalDateExtensionRequests", "rentalDateExtensionRequests", null,
            true, null),
        ResponseField.forBoolean("isExtendable", "isExtendable", null, true, null),
        ResponseField.forString("couponCode", "couponCode", null, true, null),
        ResponseField.forDouble("couponDiscount", "couponDiscount", null, true, null),
        ResponseField.forBoolean("isIntegratedRental", "isIntegratedRental", null, false, null),
        ResponseField.forString("rentalIntegrationStatus", "rentalIntegrationStatus", null, true,
            null),
        ResponseField.forString("paymentStatusCode", "paymentStatusCode", null, true, null),
        ResponseField.forString("paymentStatusMessage", "paymentStatusMessage", null, true, null),
        ResponseField.forDouble("addsPrice", "addsPrice", null, true, null),
        ResponseField.forCustomType("allyCompanyId", "allyCompanyId", null, true, CustomType.ID,
            null),
        ResponseField.forDouble("allyRate", "allyRate", null, true, null),
        ResponseField.forDouble("allyRentalRate", "allyRentalRate", null, true, null),
        ResponseField.forString("arAllyName", "arAllyName", null, true, null),
        ResponseField.forString("arMakeName", "arMakeName", null, false, null),
        ResponseField.forString("arModelName", "arModelName", null, false, null),
        ResponseField.forString("arPickUpCityName", "arPickUpCityName", null, false, null),
        ResponseField.forString("arVersionName", "arVersionName", null, true, null),
        ResponseField.forString("bookingNo", "bookingNo", null, false, null),
        ResponseField.forCustomType("branchId", "branchId", null, true, CustomType.ID, null),
        ResponseField.forCustomType("dropOffBranchId", "dropOffBranchId", null, true, CustomType.ID,
            null),
        ResponseField.forString("cancelledReason", "cancelledReason", null, true, null),
        ResponseField.forCustomType("carId", "carId", null, false, CustomType.ID, null),
        ResponseField.forString("carImage", "carImage", null, true, null),
        ResponseField.forString("customerMobile", "customerMobile", null, true, null),
        ResponseField.forString("customerName", "customerName", null, true, null),
        ResponseField.forString("customerProfileImage", "customerProfileImage", null, true, null),
        ResponseField.forDouble("customerRate", "customerRate", null, true, null),
        ResponseField.forDouble("customerRentalRate", "customerRentalRate", null, true, null),
        ResponseField.forDouble("dailyPrice", "dailyPrice", null, true, null),
        ResponseField.forString("deliverAddress", "deliverAddress", null, true, null),
        ResponseField.forDouble("deliverLat", "deliverLat", null, true, null),
        ResponseField.forDouble("deliverLng", "deliverLng", null, true, null),
        ResponseField.forString("deliverType", "deliverType", null, true, null),
        ResponseField.forDouble("deliveryPrice", "deliveryPrice", null, true, null),
        ResponseField.forDouble("discountPercentage", "discountPercentage", null, true, null),
        ResponseField.forString("discountType", "discountType", null, true, null),
        ResponseField.forDouble("discountValue", "discountValue", null, true, null),
        ResponseField.forCustomType("dropOffCityId", "dropOffCityId", null, true, CustomType.ID,
            null),
        ResponseField.forString("dropOffDate", "dropOffDate", null, true, null),
        ResponseField.forString("dropOffTime", "dropOffTime", null, true, null),
        ResponseField.forString("enAllyName", "enAllyName", null, true, null),
        ResponseField.forString("enMakeName", "enMakeName", null, false, null),
        ResponseField.forString("enModelName", "enModelName", null, false, null),
        ResponseField.forString("enPickUpCityName", "enPickUpCityName", null, false, null),
        ResponseField.forString("enVersionName", "enVersionName", null, true, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forCustomType("insuranceId", "insuranceId", null, true, CustomType.ID, null),
        ResponseField.forBoolean("insuranceIncluded", "insuranceIncluded", null, true, null),
        ResponseField.forString("invoicePic", "invoicePic", null, true, null),
        ResponseField.forString("makeName", "makeName", null, false, null),
        ResponseField.forString("modelName", "modelName", null, false, null),
        ResponseField.forDouble("newGrandTotal", "newGrandTotal", null, true, null),
        ResponseField.forInt("numberOfDays", "numberOfDays", null, true, null),
        ResponseField.forEnum("paymentMethod", "paymentMethod", null, false, null),
        ResponseField.forBoolean("paymentStatus", "paymentStatus", null, true, null),
        ResponseField.forBoolean("payable", "payable", null, true, null),
        ResponseField.forCustomType("pickUpCityId", "pickUpCityId", null, false, CustomType.ID,
            null),
        ResponseField.forString("pickUpCityName", "pickUpCityName", null, false, null),
        ResponseField.forString("pickUpDate", "pickUpDate", null, false, null),
        ResponseField.forString("pickUpTime", "pickUpTime", null, false, null),
        ResponseField.forDouble("priceBeforeDiscount", "priceBeforeDiscount", null, true, null),
        ResponseField.forDouble("priceBeforeInsurance", "priceBeforeInsurance", null, true, null),
        ResponseField.forDouble("priceBeforeTax", "priceBeforeTax", null, true, null),
        ResponseField.forDouble("pricePerDay", "pricePerDay", null, false, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forString("statusLocalized", "statusLocalized", null, true, null),
        ResponseField.forEnum("subStatus", "subStatus", null, true, null),
        ResponseField.forString("subStatusLocalized", "subStatusLocalized", null, true, null),
        ResponseField.forDouble("suggestedPrice", "suggestedPrice", null, true, null),
        ResponseField.forDouble("taxValue", "taxValue", null, false, null),
        ResponseField.forDouble("totalBookingPrice", "totalBookingPrice", null, true, null),
        ResponseField.forDouble("totalInsurancePrice", "totalInsurancePrice", null, true, null),
        ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, null),
        ResponseField.forDouble("valueAddedTaxPercentage", "valueAddedTaxPercentage", null, false,
            null),
        ResponseField.forString("versionName", "versionName", null, true, null),
        ResponseField.forString("year", "year", null, false, null),
        ResponseField.forDouble("handoverPrice", "handoverPrice", null, true, null),
        ResponseField.forBoolean("isUnlimited", "isUnlimited", null, true, null),
        ResponseField.forBoolean("isUnlimitedFree", "isUnlimitedFree", null, true, null),
        ResponseField.forDouble("unlimitedFeePerDay", "unlimitedFeePerDay", null, true, null),
        ResponseField.forDouble("totalUnlimitedFee", "totalUnlimitedFee", null, true, null),
        ResponseField.forBoolean("handoverAntherCity", "handoverAntherCity", null, true, null),
        ResponseField.forString("handoverAddress", "handoverAddress", null, true, null),
        ResponseField.forString("dropOffCityName", "dropOffCityName", null, true, null),
        ResponseField.forList("rentalExtraServices", "rentalExtraServices", null, false, null),
        ResponseField.forObject("walletTransactions", "walletTransactions", null, true, null),
        ResponseField.forBoolean("withWallet", "withWallet", null, false, null),
        ResponseField.forList("closingReason", "closingReason", null, true, null),
        ResponseField.forList("installments", "installments", null, true, null),
        ResponseField.forDouble("totalInstallmentsAmount", "totalInstallmentsAmount", null, true,
            null),
        ResponseField.forDouble("completedInstallmentsAmount", "completedInstallmentsAmount", null,
            true, null),
        ResponseField.forDouble("remainingDueInstallmentsAmount", "remainingDueInstallmentsAmount",
            null, true, null),
        ResponseField.forDouble("completedInstallmentsWalletAmount",
            "completedInstallmentsWalletAmount", null, true, null),
        ResponseField.forDouble("totalWalletPaidAmount", "totalWalletPaidAmount", null, true, null),
        ResponseField.forDouble("totalAmountDue", "totalAmountDue", null, true, null),
        ResponseField.forList("loyaltyCollections", "loyaltyCollections", null, true, null),
        ResponseField.forObject("pendingPaymentOrder", "pendingPaymentOrder", null, true, null)
      )
    }
  }

  /**
   * Every property but `originalDropOffCityId` is nullable, so a request can come back with only
   * that field set. The trailing commas in the parameter list and array need Kotlin 1.4 or later.
   */
  public data class RentalDateExtensionRequest(
    public val newCarId: Any?,
    public val newDropOffCityId: Any?,
    public val originalDropOffCityId: Any,
    public val status: String?,
    public val iat: Any?,
    public val rentalDateExtensionId: Any?,
    public val totalPrice: Any?,
    public val deliveryCharge: Any?,
    public val pickUp: ExtensionPickUpDrop?,
    public val extensionRequest: ExtensionRequestInfo?,
  ) {
    public companion object {
      /**
       * `originalDropOffCityId` is the only entry with the optional flag `false`, matching the
       * only non-null property of this class. Every ID-like value, including `totalPrice` and
       * `deliveryCharge`, is declared with `CustomType.ID`.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forCustomType("newCarId", "newCarId", null, true, CustomType.ID, null),
        ResponseField.forCustomType("newDropOffCityId", "newDropOffCityId", null, true, CustomType.ID,
            null),
        ResponseField.forCustomType("originalDropOffCityId", "originalDropOffCityId", null, false,
            CustomType.ID, null),
        ResponseField.forString("status", "status", null, true, null),
        ResponseField.forCustomType("iat", "iat", null, true, CustomType.ID, null),
        ResponseField.forCustomType("rentalDateExtensionId", "rentalDateExtensionId", null, true,
            CustomType.ID, null),
        ResponseField.forCustomType("totalPrice", "totalPrice", null, true, CustomType.ID, null),
        ResponseField.forCustomType("deliveryCharge", "deliveryCharge", null, true, CustomType.ID,
            null),
        ResponseField.forObject("pickUp", "pickUp", null, true, null),
        ResponseField.forObject("extensionRequest", "extensionRequest", null, true, null),
      )
    }
  }
}
