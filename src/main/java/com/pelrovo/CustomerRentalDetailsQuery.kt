/*
 * Defines a GraphQL query that fetches one rental by its ID, turns the JSON reply into nested
 * Kotlin objects, and can write those objects back out. The outer class holds the single variable
 * id and supplies the query text, the operation name and a fixed operation ID. It builds request
 * bodies through OperationRequestBodyComposer, and each parse overload hands the reply to
 * SimpleOperationResponseParser together with this operation, whose responseFieldMapper starts at
 * Data.Mapper. Data reads one RentalDetails, which reads its nested lists and objects through the
 * companion invoke of each nested class. Every nested class keeps a private RESPONSE_FIELDS array,
 * and its invoke and marshaller must visit those entries by the same indices, matching the fields
 * selected in QUERY_DOCUMENT.
 */
package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.CustomType
import com.pelrovo.type.PaymentMethod
import com.pelrovo.type.RentalDateExtensionStatus
import com.pelrovo.type.RentalStatus
import com.pelrovo.type.SubRentalStatus
import com.apollographql.apollo.api.OperationName
import com.pelrovo.type.InstallmentPaymentMethod
import com.pelrovo.type.InstallmentStatus
import com.pelrovo.type.PaymentOrderOrderType
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Data serves as both the parsed and the wrapped result type, since wrapData returns its input
 * unchanged. The only constructor property is id, so two queries built with the same id are equal
 * and share a hash code as data classes.
 */
data class CustomerRentalDetailsQuery(val id: kotlin.String) : Query<CustomerRentalDetailsQuery.Data, CustomerRentalDetailsQuery.Data, Operation.Variables> {
  /**
   * Represents an extension request for rental dates.
   */
  data class RentalDateExtensionRequest(
    val __typename: kotlin.String = "RentalDateExtensionRequest",
    val id: kotlin.String,
    val status: RentalDateExtensionStatus?,
    /**
     * Request number.
     */
    val requestNo: kotlin.String?,
    val dropOffDate: kotlin.String,
    val dropOffTime: kotlin.String,
    /**
     * Number of days being added to the rental.
     */
    val extensionDays: kotlin.Double?,
    val paymentMethod: PaymentMethod,
    val paymentStatus: kotlin.String?,
    val isPaid: kotlin.Boolean?,
    /**
     * Remaining price that hasn't been paid yet.
     */
    val totalRemainingPrice: kotlin.Double?,
    /**
     * Whether the request can be cancelled.
     */
    val canCancel: kotlin.Boolean?,
    /**
     * Whether the request can be paid.
     */
    val payable: kotlin.Boolean?
  ) {
    /**
     * Writes the fields back by the same indices that invoke reads them, so a reader over this
     * output rebuilds an equal object. Enum fields go out as their rawValue string.
     */
    @Suppress("UNCHECKED_CAST")
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast holds only because entry 1 was built with forCustomType. If that entry is
      // switched to another factory, this cast throws ClassCastException when the object is
      // written.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      // A null status is written as an explicit null rather than skipped, in line with its
      // optional entry in RESPONSE_FIELDS.
      writer.writeString(RESPONSE_FIELDS[2], status?.rawValue)
      writer.writeString(RESPONSE_FIELDS[3], requestNo)
      writer.writeString(RESPONSE_FIELDS[4], dropOffDate)
      writer.writeString(RESPONSE_FIELDS[5], dropOffTime)
      writer.writeDouble(RESPONSE_FIELDS[6], extensionDays)
      // paymentMethod is non-null in this class, so rawValue is taken without a safe call, unlike
      // status above.
      writer.writeString(RESPONSE_FIELDS[7], paymentMethod.rawValue)
      writer.writeString(RESPONSE_FIELDS[8], paymentStatus)
      writer.writeBoolean(RESPONSE_FIELDS[9], isPaid)
      writer.writeDouble(RESPONSE_FIELDS[10], totalRemainingPrice)
      writer.writeBoolean(RESPONSE_FIELDS[11], canCancel)
      writer.writeBoolean(RESPONSE_FIELDS[12], payable)
    }

    /**
     * Holds the field table shared by invoke and marshaller, plus the factory used when this type
     * appears inside a list.
     */
    companion object {
      /**
       * Each entry gives the response name, the field name, the arguments, whether the field may
       * be null, and the conditions. Index positions are shared with invoke and marshaller, so
       * inserting an entry means renumbering every later index in both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forEnum("status", "status", null, true, null),
        ResponseField.forString("requestNo", "requestNo", null, true, null),
        ResponseField.forString("dropOffDate", "dropOffDate", null, false, null),
        ResponseField.forString("dropOffTime", "dropOffTime", null, false, null),
        ResponseField.forDouble("extensionDays", "extensionDays", null, true, null),
        ResponseField.forEnum("paymentMethod", "paymentMethod", null, false, null),
        ResponseField.forString("paymentStatus", "paymentStatus", null, true, null),
        ResponseField.forBoolean("isPaid", "isPaid", null, true, null),
        ResponseField.forDouble("totalRemainingPrice", "totalRemainingPrice", null, true, null),
        ResponseField.forBoolean("canCancel", "canCancel", null, true, null),
        ResponseField.forBoolean("payable", "payable", null, true, null)
      )

      /**
       * Reads one extension request from the reader for that list item. Required entries are
       * forced with !!, so a null in the reply for __typename, id, dropOffDate, dropOffTime or
       * paymentMethod throws NullPointerException and aborts parsing of the whole reply.
       */
      operator fun invoke(reader: ResponseReader): RentalDateExtensionRequest {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The ID custom type is requested as String. The conversion runs through whatever adapter
        // the active ScalarTypeAdapters holds for CustomType.ID.
        val id = reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // status is optional. A null raw value stays null and never reaches safeValueOf, while any
        // non-null string is passed to it.
        val status = reader.readString(RESPONSE_FIELDS[2])?.let { RentalDateExtensionStatus.safeValueOf(it) }
        val requestNo = reader.readString(RESPONSE_FIELDS[3])
        val dropOffDate = reader.readString(RESPONSE_FIELDS[4])!!
        val dropOffTime = reader.readString(RESPONSE_FIELDS[5])!!
        val extensionDays = reader.readDouble(RESPONSE_FIELDS[6])
        // paymentMethod is required, so the raw string is forced before safeValueOf. A null here
        // throws rather than producing a null enum.
        val paymentMethod = PaymentMethod.safeValueOf(reader.readString(RESPONSE_FIELDS[7])!!)
        val paymentStatus = reader.readString(RESPONSE_FIELDS[8])
        val isPaid = reader.readBoolean(RESPONSE_FIELDS[9])
        val totalRemainingPrice = reader.readDouble(RESPONSE_FIELDS[10])
        val canCancel = reader.readBoolean(RESPONSE_FIELDS[11])
        val payable = reader.readBoolean(RESPONSE_FIELDS[12])
        return RentalDateExtensionRequest(
          __typename = __typename,
          id = id,
          status = status,
          requestNo = requestNo,
          dropOffDate = dropOffDate,
          dropOffTime = dropOffTime,
          extensionDays = extensionDays,
          paymentMethod = paymentMethod,
          paymentStatus = paymentStatus,
          isPaid = isPaid,
          totalRemainingPrice = totalRemainingPrice,
          canCancel = canCancel,
          payable = payable
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper, so code that only holds the mapper interface can
       * parse this type.
       */
      fun Mapper(): ResponseFieldMapper<RentalDateExtensionRequest> =
          ResponseFieldMapper<RentalDateExtensionRequest> { reader ->
        RentalDateExtensionRequest(reader)
      }
    }
  }

  /**
   * Holds the 98 rental fields in exactly the order of RESPONSE_FIELDS, because the companion
   * invoke passes its reads positionally. For example, the value read at index 14 lands in the
   * fifteenth parameter, arMakeName. Moving or adding a parameter without matching
   * RESPONSE_FIELDS, invoke, marshaller, toString and QUERY_DOCUMENT sends values to the wrong
   * property wherever the types still line up. Note that paymentStatus is Boolean here, read with
   * readBoolean, unlike the String paymentStatus of an extension request.
   */
  data class RentalDetails(
    val __typename: String,
    val rentalDateExtensionRequests: List<RentalDateExtensionRequest>?,
    val isExtendable: Boolean?,
    val couponCode: String?,
    val couponDiscount: Double?,
    val isIntegratedRental: Boolean,
    val rentalIntegrationStatus: String?,
    val paymentStatusCode: String?,
    val paymentStatusMessage: String?,
    val addsPrice: Double?,
    val allyCompanyId: String?,
    val allyRate: Double?,
    val allyRentalRate: Double?,
    val arAllyName: String?,
    val arMakeName: String,
    val arModelName: String,
    val arPickUpCityName: String,
    val arVersionName: String?,
    val bookingNo: String,
    val branchId: String?,
    val dropOffBranchId: String?,
    val cancelledReason: String?,
    val carId: String,
    val carImage: String?,
    val customerMobile: String?,
    val customerName: String?,
    val customerProfileImage: String?,
    val customerRate: Double?,
    val customerRentalRate: Double?,
    val dailyPrice: Double?,
    val deliverAddress: String?,
    val deliverLat: Double?,
    val deliverLng: Double?,
    val deliverType: String?,
    val deliveryPrice: Double?,
    val discountPercentage: Double?,
    val discountType: String?,
    val discountValue: Double?,
    val dropOffCityId: String?,
    val dropOffDate: String?,
    val dropOffTime: String?,
    val enAllyName: String?,
    val enMakeName: String,
    val enModelName: String,
    val enPickUpCityName: String,
    val enVersionName: String?,
    val id: String,
    val insuranceId: String?,
    val insuranceIncluded: Boolean?,
    val invoicePic: String?,
    val makeName: String,
    val modelName: String,
    val newGrandTotal: Double?,
    val numberOfDays: Int?,
    val paymentMethod: PaymentMethod,
    val paymentStatus: Boolean?,
    val payable: Boolean?,
    val pickUpCityId: String,
    val pickUpCityName: String,
    val pickUpDate: String,
    val pickUpTime: String,
    val priceBeforeDiscount: Double?,
    val priceBeforeInsurance: Double?,
    val priceBeforeTax: Double?,
    val pricePerDay: Double,
    val status: RentalStatus,
    val statusLocalized: String?,
    val subStatus: SubRentalStatus?,
    val subStatusLocalized: String?,
    val suggestedPrice: Double?,
    val taxValue: Double,
    val totalBookingPrice: Double?,
    val totalInsurancePrice: Double?,
    val userId: String,
    val valueAddedTaxPercentage: Double,
    val versionName: String?,
    val year: String,
    val handoverPrice: Double?,
    val isUnlimited: Boolean?,
    val isUnlimitedFree: Boolean?,
    val unlimitedFeePerDay: Double?,
    val totalUnlimitedFee: Double?,
    val handoverAntherCity: Boolean?,
    val handoverAddress: String?,
    val dropOffCityName: String?,
    val rentalExtraServices: List<RentalExtraService>,
    val walletTransactions: WalletTransactions?,
    val withWallet: Boolean,
    val closingReason: List<String>?,
    val installments: List<Installment>?,
    val totalInstallmentsAmount: Double?,
    val completedInstallmentsAmount: Double?,
    val remainingDueInstallmentsAmount: Double?,
    val completedInstallmentsWalletAmount: Double?,
    val totalWalletPaidAmount: Double?,
    val totalAmountDue: Double?,
    val loyaltyCollections: List<LoyaltyCollection1>?,
    val pendingPaymentOrder: PendingPaymentOrder?,
  ) {
    // Replaces the data-class toString with an explicit list. A property added to the constructor
    // shows up in this output only once it is also added to this string.
    override fun toString(): String {
      return "RentalDetails(__typename=$__typename, rentalDateExtensionRequests=$rentalDateExtensionRequests, isExtendable=$isExtendable, couponCode=$couponCode, couponDiscount=$couponDiscount, isIntegratedRental=$isIntegratedRental, rentalIntegrationStatus=$rentalIntegrationStatus, paymentStatusCode=$paymentStatusCode, paymentStatusMessage=$paymentStatusMessage, addsPrice=$addsPrice, allyCompanyId=$allyCompanyId, allyRate=$allyRate, allyRentalRate=$allyRentalRate, arAllyName=$arAllyName, arMakeName=$arMakeName, arModelName=$arModelName, arPickUpCityName=$arPickUpCityName, arVersionName=$arVersionName, bookingNo=$bookingNo, branchId=$branchId, dropOffBranchId=$dropOffBranchId, cancelledReason=$cancelledReason, carId=$carId, carImage=$carImage, customerMobile=$customerMobile, customerName=$customerName, customerProfileImage=$customerProfileImage, customerRate=$customerRate, customerRentalRate=$customerRentalRate, dailyPrice=$dailyPrice, deliverAddress=$deliverAddress, deliverLat=$deliverLat, deliverLng=$deliverLng, deliverType=$deliverType, deliveryPrice=$deliveryPrice, discountPercentage=$discountPercentage, discountType=$discountType, discountValue=$discountValue, dropOffCityId=$dropOffCityId, dropOffDate=$dropOffDate, dropOffTime=$dropOffTime, enAllyName=$enAllyName, enMakeName=$enMakeName, enModelName=$enModelName, enPickUpCityName=$enPickUpCityName, enVersionName=$enVersionName, id=$id, insuranceId=$insuranceId, insuranceIncluded=$insuranceIncluded, invoicePic=$invoicePic, makeName=$makeName, modelName=$modelName, newGrandTotal=$newGrandTotal, numberOfDays=$numberOfDays, paymentMethod=$paymentMethod, paymentStatus=$paymentStatus, payable=$payable, pickUpCityId=$pickUpCityId, pickUpCityName=$pickUpCityName, pickUpDate=$pickUpDate, pickUpTime=$pickUpTime, priceBeforeDiscount=$priceBeforeDiscount, priceBeforeInsurance=$priceBeforeInsurance, priceBeforeTax=$priceBeforeTax, pricePerDay=$pricePerDay, status=$status, statusLocalized=$statusLocalized, subStatus=$subStatus, subStatusLocalized=$subStatusLocalized, suggestedPrice=$suggestedPrice, taxValue=$taxValue, totalBookingPrice=$totalBookingPrice, totalInsurancePrice=$totalInsurancePrice, userId=$userId, valueAddedTaxPercentage=$valueAddedTaxPercentage, versionName=$versionName, year=$year, handoverPrice=$handoverPrice, isUnlimited=$isUnlimited, isUnlimitedFree=$isUnlimitedFree, unlimitedFeePerDay=$unlimitedFeePerDay, totalUnlimitedFee=$totalUnlimitedFee, handoverAntherCity=$handoverAntherCity, handoverAddress=$handoverAddress, dropOffCityName=$dropOffCityName, rentalExtraServices=$rentalExtraServices, walletTransactions=$walletTransactions, withWallet=$withWallet, closingReason=$closingReason, installments=$installments, totalInstallmentsAmount=$totalInstallmentsAmount, completedInstallmentsAmount=$completedInstallmentsAmount, remainingDueInstallmentsAmount=$remainingDueInstallmentsAmount, completedInstallmentsWalletAmount=$completedInstallmentsWalletAmount, totalWalletPaidAmount=$totalWalletPaidAmount, totalAmountDue=$totalAmountDue, loyaltyCollections=$loyaltyCollections, pendingPaymentOrder=$pendingPaymentOrder)"
    }

    // Holds the positional factory, its mapper and the 98-entry field table; the table is declared
    // after invoke but is initialized before any call can reach it.
    companion object {
      /**
       * Builds a RentalDetails by reading every entry in index order and passing each result as
       * the next constructor argument. Inside the nested lambdas, reader is shadowed first by the
       * list-item reader and then by the reader for that item's object. For a nullable list, a
       * null field gives a null property and [] gives an empty list, but a null element throws
       * from it!!. Unlike the other lists, rentalExtraServices is forced with !!, so a null list
       * there also throws.
       */
      operator fun invoke(reader: ResponseReader): RentalDetails = RentalDetails(
      reader.readString(RESPONSE_FIELDS[0])!!,
      reader.readList<RentalDateExtensionRequest>(RESPONSE_FIELDS[1]) { reader ->
      reader.readObject<RentalDateExtensionRequest> { reader ->
      RentalDateExtensionRequest(reader)
      }
      }?.map { it!! },
      reader.readBoolean(RESPONSE_FIELDS[2]),
      reader.readString(RESPONSE_FIELDS[3]),
      reader.readDouble(RESPONSE_FIELDS[4]),
      reader.readBoolean(RESPONSE_FIELDS[5])!!,
      reader.readString(RESPONSE_FIELDS[6]),
      reader.readString(RESPONSE_FIELDS[7]),
      reader.readString(RESPONSE_FIELDS[8]),
      reader.readDouble(RESPONSE_FIELDS[9]),
      reader.readCustomType<String>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField),
      reader.readDouble(RESPONSE_FIELDS[11]),
      reader.readDouble(RESPONSE_FIELDS[12]),
      reader.readString(RESPONSE_FIELDS[13]),
      reader.readString(RESPONSE_FIELDS[14])!!,
      reader.readString(RESPONSE_FIELDS[15])!!,
      reader.readString(RESPONSE_FIELDS[16])!!,
      reader.readString(RESPONSE_FIELDS[17]),
      reader.readString(RESPONSE_FIELDS[18])!!,
      reader.readCustomType<String>(RESPONSE_FIELDS[19] as ResponseField.CustomTypeField),
      reader.readCustomType<String>(RESPONSE_FIELDS[20] as ResponseField.CustomTypeField),
      reader.readString(RESPONSE_FIELDS[21]),
      reader.readCustomType<String>(RESPONSE_FIELDS[22] as ResponseField.CustomTypeField)!!,
      reader.readString(RESPONSE_FIELDS[23]),
      reader.readString(RESPONSE_FIELDS[24]),
      reader.readString(RESPONSE_FIELDS[25]),
      reader.readString(RESPONSE_FIELDS[26]),
      reader.readDouble(RESPONSE_FIELDS[27]),
      reader.readDouble(RESPONSE_FIELDS[28]),
      reader.readDouble(RESPONSE_FIELDS[29]),
      reader.readString(RESPONSE_FIELDS[30]),
      reader.readDouble(RESPONSE_FIELDS[31]),
      reader.readDouble(RESPONSE_FIELDS[32]),
      reader.readString(RESPONSE_FIELDS[33]),
      reader.readDouble(RESPONSE_FIELDS[34]),
      reader.readDouble(RESPONSE_FIELDS[35]),
      reader.readString(RESPONSE_FIELDS[36]),
      reader.readDouble(RESPONSE_FIELDS[37]),
      reader.readCustomType<String>(RESPONSE_FIELDS[38] as ResponseField.CustomTypeField),
      reader.readString(RESPONSE_FIELDS[39]),
      reader.readString(RESPONSE_FIELDS[40]),
      reader.readString(RESPONSE_FIELDS[41]),
      reader.readString(RESPONSE_FIELDS[42])!!,
      reader.readString(RESPONSE_FIELDS[43])!!,
      reader.readString(RESPONSE_FIELDS[44])!!,
      reader.readString(RESPONSE_FIELDS[45]),
      reader.readCustomType<String>(RESPONSE_FIELDS[46] as ResponseField.CustomTypeField)!!,
      reader.readCustomType<String>(RESPONSE_FIELDS[47] as ResponseField.CustomTypeField),
      reader.readBoolean(RESPONSE_FIELDS[48]),
      reader.readString(RESPONSE_FIELDS[49]),
      reader.readString(RESPONSE_FIELDS[50])!!,
      reader.readString(RESPONSE_FIELDS[51])!!,
      reader.readDouble(RESPONSE_FIELDS[52]),
      reader.readInt(RESPONSE_FIELDS[53]),
      PaymentMethod.safeValueOf(reader.readString(RESPONSE_FIELDS[54])!!),
      reader.readBoolean(RESPONSE_FIELDS[55]),
      reader.readBoolean(RESPONSE_FIELDS[56]),
      reader.readCustomType<String>(RESPONSE_FIELDS[57] as ResponseField.CustomTypeField)!!,
      reader.readString(RESPONSE_FIELDS[58])!!,
      reader.readString(RESPONSE_FIELDS[59])!!,
      reader.readString(RESPONSE_FIELDS[60])!!,
      reader.readDouble(RESPONSE_FIELDS[61]),
      reader.readDouble(RESPONSE_FIELDS[62]),
      reader.readDouble(RESPONSE_FIELDS[63]),
      reader.readDouble(RESPONSE_FIELDS[64])!!,
      RentalStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[65])!!),
      reader.readString(RESPONSE_FIELDS[66]),
      reader.readString(RESPONSE_FIELDS[67])?.let { SubRentalStatus.safeValueOf(it) },
      reader.readString(RESPONSE_FIELDS[68]),
      reader.readDouble(RESPONSE_FIELDS[69]),
      reader.readDouble(RESPONSE_FIELDS[70])!!,
      reader.readDouble(RESPONSE_FIELDS[71]),
      reader.readDouble(RESPONSE_FIELDS[72]),
      reader.readCustomType<String>(RESPONSE_FIELDS[73] as ResponseField.CustomTypeField)!!,
      reader.readDouble(RESPONSE_FIELDS[74])!!,
      reader.readString(RESPONSE_FIELDS[75]),
      reader.readString(RESPONSE_FIELDS[76])!!,
      reader.readDouble(RESPONSE_FIELDS[77]),
      reader.readBoolean(RESPONSE_FIELDS[78]),
      reader.readBoolean(RESPONSE_FIELDS[79]),
      reader.readDouble(RESPONSE_FIELDS[80]),
      reader.readDouble(RESPONSE_FIELDS[81]),
      reader.readBoolean(RESPONSE_FIELDS[82]),
      reader.readString(RESPONSE_FIELDS[83]),
      reader.readString(RESPONSE_FIELDS[84]),
      reader.readList<RentalExtraService>(RESPONSE_FIELDS[85]) { reader ->
      reader.readObject<RentalExtraService> { reader ->
      RentalExtraService(reader)
      }
      }!!.map { it!! },
      reader.readObject<WalletTransactions>(RESPONSE_FIELDS[86]) { reader ->
      WalletTransactions(reader)
      },
      reader.readBoolean(RESPONSE_FIELDS[87])!!,
      reader.readList<String>(RESPONSE_FIELDS[88]) { reader -> reader.readString() }?.map { it!! },
      reader.readList<Installment>(RESPONSE_FIELDS[89]) { reader ->
      reader.readObject<Installment> { reader ->
      Installment(reader)
      }
      }?.map { it!! },
      reader.readDouble(RESPONSE_FIELDS[90]),
      reader.readDouble(RESPONSE_FIELDS[91]),
      reader.readDouble(RESPONSE_FIELDS[92]),
      reader.readDouble(RESPONSE_FIELDS[93]),
      reader.readDouble(RESPONSE_FIELDS[94]),
      reader.readDouble(RESPONSE_FIELDS[95]),
      reader.readList<LoyaltyCollection1>(RESPONSE_FIELDS[96]) { reader ->
      reader.readObject<LoyaltyCollection1> { reader ->
      LoyaltyCollection1(reader)
      }
      }?.map { it!! },
      reader.readObject<PendingPaymentOrder>(RESPONSE_FIELDS[97]) { reader ->
      PendingPaymentOrder(reader)
      }
      )

      /**
       * Adapts the companion invoke to ResponseFieldMapper. Data.invoke calls the same factory
       * directly through RentalDetails(reader).
       */
      fun Mapper(): ResponseFieldMapper<RentalDetails> = ResponseFieldMapper { invoke(it) }

      /**
       * This index order is the contract for invoke, marshaller and the constructor parameter
       * order. The may-be-null flag is false exactly for the entries that invoke forces with !!,
       * such as isIntegratedRental at 5, pricePerDay at 64, rentalExtraServices at 85 and
       * withWallet at 87.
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

    // Writes every field in the order of RESPONSE_FIELDS.
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Writes the list through a per-item callback that emits each element's own marshaller
            // as an object. A null list is handed to writeList as null.
            writer.writeList(RESPONSE_FIELDS[1], rentalDateExtensionRequests) { value, listItemWriter ->
                value?.forEach { it?.marshaller()?.let { listItemWriter.writeObject(it) } }
            }
            // Nullable booleans such as isExtendable are passed as is, so null is written for a
            // missing value.
            writer.writeBoolean(RESPONSE_FIELDS[2], isExtendable)
            writer.writeString(RESPONSE_FIELDS[3], couponCode)
            writer.writeDouble(RESPONSE_FIELDS[4], couponDiscount)
            // isIntegratedRental is non-null, so this always writes true or false, matching its
            // required entry.
            writer.writeBoolean(RESPONSE_FIELDS[5], isIntegratedRental)
            writer.writeString(RESPONSE_FIELDS[6], rentalIntegrationStatus)
            writer.writeString(RESPONSE_FIELDS[7], paymentStatusCode)
            writer.writeString(RESPONSE_FIELDS[8], paymentStatusMessage)
            writer.writeDouble(RESPONSE_FIELDS[9], addsPrice)
            // Each writeCustom index must be an entry built with forCustomType, or the cast fails.
            // In this marshaller those are allyCompanyId, branchId, dropOffBranchId, carId,
            // dropOffCityId, id, insuranceId, pickUpCityId and userId, at 10, 19, 20, 22, 38, 46,
            // 47, 57 and 73.
            writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, allyCompanyId)
            writer.writeDouble(RESPONSE_FIELDS[11], allyRate)
            writer.writeDouble(RESPONSE_FIELDS[12], allyRentalRate)
            writer.writeString(RESPONSE_FIELDS[13], arAllyName)
            writer.writeString(RESPONSE_FIELDS[14], arMakeName)
            writer.writeString(RESPONSE_FIELDS[15], arModelName)
            writer.writeString(RESPONSE_FIELDS[16], arPickUpCityName)
            writer.writeString(RESPONSE_FIELDS[17], arVersionName)
            // bookingNo is a required string, like the names at 14 to 16 and 42 to 44, so a value
            // read from a valid reply is never null here.
            writer.writeString(RESPONSE_FIELDS[18], bookingNo)
            writer.writeCustom(RESPONSE_FIELDS[19] as ResponseField.CustomTypeField, branchId)
            writer.writeCustom(RESPONSE_FIELDS[20] as ResponseField.CustomTypeField, dropOffBranchId)
            writer.writeString(RESPONSE_FIELDS[21], cancelledReason)
            writer.writeCustom(RESPONSE_FIELDS[22] as ResponseField.CustomTypeField, carId)
            writer.writeString(RESPONSE_FIELDS[23], carImage)
            writer.writeString(RESPONSE_FIELDS[24], customerMobile)
            writer.writeString(RESPONSE_FIELDS[25], customerName)
            writer.writeString(RESPONSE_FIELDS[26], customerProfileImage)
            writer.writeDouble(RESPONSE_FIELDS[27], customerRate)
            writer.writeDouble(RESPONSE_FIELDS[28], customerRentalRate)
            writer.writeDouble(RESPONSE_FIELDS[29], dailyPrice)
            writer.writeString(RESPONSE_FIELDS[30], deliverAddress)
            writer.writeDouble(RESPONSE_FIELDS[31], deliverLat)
            writer.writeDouble(RESPONSE_FIELDS[32], deliverLng)
            writer.writeString(RESPONSE_FIELDS[33], deliverType)
            writer.writeDouble(RESPONSE_FIELDS[34], deliveryPrice)
            writer.writeDouble(RESPONSE_FIELDS[35], discountPercentage)
            writer.writeString(RESPONSE_FIELDS[36], discountType)
            writer.writeDouble(RESPONSE_FIELDS[37], discountValue)
            writer.writeCustom(RESPONSE_FIELDS[38] as ResponseField.CustomTypeField, dropOffCityId)
            writer.writeString(RESPONSE_FIELDS[39], dropOffDate)
            writer.writeString(RESPONSE_FIELDS[40], dropOffTime)
            writer.writeString(RESPONSE_FIELDS[41], enAllyName)
            writer.writeString(RESPONSE_FIELDS[42], enMakeName)
            writer.writeString(RESPONSE_FIELDS[43], enModelName)
            writer.writeString(RESPONSE_FIELDS[44], enPickUpCityName)
            writer.writeString(RESPONSE_FIELDS[45], enVersionName)
            writer.writeCustom(RESPONSE_FIELDS[46] as ResponseField.CustomTypeField, id)
            writer.writeCustom(RESPONSE_FIELDS[47] as ResponseField.CustomTypeField, insuranceId)
            writer.writeBoolean(RESPONSE_FIELDS[48], insuranceIncluded)
            writer.writeString(RESPONSE_FIELDS[49], invoicePic)
            writer.writeString(RESPONSE_FIELDS[50], makeName)
            writer.writeString(RESPONSE_FIELDS[51], modelName)
            // newGrandTotal and the other price fields are nullable Doubles, written through
            // unchanged with no rounding or conversion.
            writer.writeDouble(RESPONSE_FIELDS[52], newGrandTotal)
            // numberOfDays is the only Int property in this class, so it goes through writeInt to
            // match the forInt entry at 53.
            writer.writeInt(RESPONSE_FIELDS[53], numberOfDays)
            // paymentMethod is required, so rawValue is taken directly. subStatus below needs a
            // safe call because it may be null.
            writer.writeString(RESPONSE_FIELDS[54], paymentMethod.rawValue)
            // This paymentStatus is a nullable Boolean, so it is written with writeBoolean rather
            // than writeString.
            writer.writeBoolean(RESPONSE_FIELDS[55], paymentStatus)
            writer.writeBoolean(RESPONSE_FIELDS[56], payable)
            writer.writeCustom(RESPONSE_FIELDS[57] as ResponseField.CustomTypeField, pickUpCityId)
            writer.writeString(RESPONSE_FIELDS[58], pickUpCityName)
            writer.writeString(RESPONSE_FIELDS[59], pickUpDate)
            writer.writeString(RESPONSE_FIELDS[60], pickUpTime)
            writer.writeDouble(RESPONSE_FIELDS[61], priceBeforeDiscount)
            writer.writeDouble(RESPONSE_FIELDS[62], priceBeforeInsurance)
            writer.writeDouble(RESPONSE_FIELDS[63], priceBeforeTax)
            // pricePerDay, taxValue and valueAddedTaxPercentage are the non-null Doubles of this
            // class. The rest of the price and rate fields may be null.
            writer.writeDouble(RESPONSE_FIELDS[64], pricePerDay)
            // status is a required enum, so its rawValue is always present in the output.
            writer.writeString(RESPONSE_FIELDS[65], status.rawValue)
            writer.writeString(RESPONSE_FIELDS[66], statusLocalized)
            // A null subStatus yields a null raw value, so the optional field is written as null.
            writer.writeString(RESPONSE_FIELDS[67], subStatus?.rawValue)
            writer.writeString(RESPONSE_FIELDS[68], subStatusLocalized)
            writer.writeDouble(RESPONSE_FIELDS[69], suggestedPrice)
            writer.writeDouble(RESPONSE_FIELDS[70], taxValue)
            writer.writeDouble(RESPONSE_FIELDS[71], totalBookingPrice)
            writer.writeDouble(RESPONSE_FIELDS[72], totalInsurancePrice)
            writer.writeCustom(RESPONSE_FIELDS[73] as ResponseField.CustomTypeField, userId)
            writer.writeDouble(RESPONSE_FIELDS[74], valueAddedTaxPercentage)
            writer.writeString(RESPONSE_FIELDS[75], versionName)
            writer.writeString(RESPONSE_FIELDS[76], year)
            writer.writeDouble(RESPONSE_FIELDS[77], handoverPrice)
            writer.writeBoolean(RESPONSE_FIELDS[78], isUnlimited)
            writer.writeBoolean(RESPONSE_FIELDS[79], isUnlimitedFree)
            writer.writeDouble(RESPONSE_FIELDS[80], unlimitedFeePerDay)
            writer.writeDouble(RESPONSE_FIELDS[81], totalUnlimitedFee)
            writer.writeBoolean(RESPONSE_FIELDS[82], handoverAntherCity)
            writer.writeString(RESPONSE_FIELDS[83], handoverAddress)
            writer.writeString(RESPONSE_FIELDS[84], dropOffCityName)
            // rentalExtraServices is never null, so the callback always receives a list, possibly
            // empty.
            writer.writeList(RESPONSE_FIELDS[85], rentalExtraServices) { value, listItemWriter ->
                value?.forEach { it?.marshaller()?.let { listItemWriter.writeObject(it) } }
            }
            // When walletTransactions is absent, the safe call passes null and the object field is
            // written as null.
            writer.writeObject(RESPONSE_FIELDS[86], walletTransactions?.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[87], withWallet)
            // closingReason holds plain strings, so each element is written with writeString
            // instead of as an object.
            writer.writeList(RESPONSE_FIELDS[88], closingReason) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeString(it) }
            }
            // Each installment writes its own nested loyaltyCollections through
            // Installment.marshaller.
            writer.writeList(RESPONSE_FIELDS[89], installments) { value, listItemWriter ->
                value?.forEach { it?.marshaller()?.let { listItemWriter.writeObject(it) } }
            }
            writer.writeDouble(RESPONSE_FIELDS[90], totalInstallmentsAmount)
            writer.writeDouble(RESPONSE_FIELDS[91], completedInstallmentsAmount)
            writer.writeDouble(RESPONSE_FIELDS[92], remainingDueInstallmentsAmount)
            writer.writeDouble(RESPONSE_FIELDS[93], completedInstallmentsWalletAmount)
            writer.writeDouble(RESPONSE_FIELDS[94], totalWalletPaidAmount)
            writer.writeDouble(RESPONSE_FIELDS[95], totalAmountDue)
            // These elements are LoyaltyCollection1, the rental-level points list. The lists
            // nested in installments use LoyaltyCollection.
            writer.writeList(RESPONSE_FIELDS[96], loyaltyCollections) { value, listItemWriter ->
                value?.forEach { it?.marshaller()?.let { listItemWriter.writeObject(it) } }
            }
            // A missing pendingPaymentOrder writes null, the same as walletTransactions above.
            writer.writeObject(RESPONSE_FIELDS[97], pendingPaymentOrder?.marshaller())
        }
  }

  /**
   * Root of the reply, holding the single rentalDetails field that the query selects.
   */
  data class Data(
    /**
     * Details of a specific rental.
     */
    val rentalDetails: RentalDetails
  ) : Operation.Data {
    /**
     * Writes rentalDetails under the single root entry. The property is non-null, so its
     * marshaller is always called.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], rentalDetails.marshaller())
      }
    }

    /**
     * Holds the root field table, the factory and the mapper that responseFieldMapper returns.
     */
    companion object {
      /**
       * The argument map marks the rentalDetails field's id argument as a reference to the
       * operation variable named id, whose value comes from valueMap. For
       * CustomerRentalDetailsQuery("42") that value is "42".
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("rentalDetails", "rentalDetails",
      mapOf<String, Any>(
      "id" to mapOf<String, Any>(
      "kind" to "Variable",
      "variableName" to "id"
      )
      ), false,
      null))

      /**
       * rentalDetails is not optional, so a null root object throws NullPointerException here
       * instead of producing a Data without a rental.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
      reader.readObject<RentalDetails>(RESPONSE_FIELDS[0]) { reader ->
      RentalDetails(reader)
      }!!
      )

      /**
       * Parsing starts with this mapper, through responseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Reads a full reply from a stream using the given adapters. The parser receives this operation,
   * so reading begins at Data.Mapper and the custom types use these adapters.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer, so both input kinds share the stream overload above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom types such as ID and ISO8601DATETIME go through the
   * default adapters.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Same as the stream form, with default adapters and the bytes wrapped in a Buffer.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, the order the
   * three-argument overload below names, so the body carries the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same flags as the overload above, with ScalarTypeAdapters.DEFAULT used to encode the id
   * variable.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags. This is the only overload through which autoPersistQueries
   * can be true or the document left out.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Constants shared by every instance of the query, whatever its id.
   */
  companion object {
    // name() returns this one object, so all instances report the same OperationName.
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CustomerRentalDetails"
    }

    // trimMargin drops everything up to and including the leading pipe on each line, and the
    // result is then passed through QueryDocumentMinifier.minify. In a raw string a bare dollar
    // sign would start a template, so ${'$'} yields a literal one: the first line becomes query
    // CustomerRentalDetails($id: ID!) {. Each selection set must name every field its
    // RESPONSE_FIELDS array reads, or required reads find no value and parsing fails.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query CustomerRentalDetails(${'$'}id: ID!) {
      |  rentalDetails(id: ${'$'}id) {
      |  __typename
      |  rentalDateExtensionRequests {
      |    __typename
      |    id
      |    status
      |    requestNo
      |    dropOffDate
      |    dropOffTime
      |    extensionDays
      |    paymentMethod
      |    paymentStatus
      |    isPaid
      |    totalRemainingPrice
      |    canCancel
      |    payable
      |  }
      |  isExtendable
      |  couponCode
      |  couponDiscount
      |  isIntegratedRental
      |  rentalIntegrationStatus
      |  paymentStatusCode
      |  paymentStatusMessage
      |  addsPrice
      |  allyCompanyId
      |  allyRate
      |  allyRentalRate
      |  arAllyName
      |  arMakeName
      |  arModelName
      |  arPickUpCityName
      |  arVersionName
      |  bookingNo
      |  branchId
      |  dropOffBranchId
      |  cancelledReason
      |  carId
      |  carImage
      |  customerMobile
      |  customerName
      |  customerProfileImage
      |  customerRate
      |  customerRentalRate
      |  dailyPrice
      |  deliverAddress
      |  deliverLat
      |  deliverLng
      |  deliverType
      |  deliveryPrice
      |  discountPercentage
      |  discountType
      |  discountValue
      |  dropOffCityId
      |  dropOffDate
      |  dropOffTime
      |  enAllyName
      |  enMakeName
      |  enModelName
      |  enPickUpCityName
      |  enVersionName
      |  id
      |  insuranceId
      |  insuranceIncluded
      |  invoicePic
      |  makeName
      |  modelName
      |  newGrandTotal
      |  numberOfDays
      |  paymentMethod
      |  paymentStatus
      |  payable
      |  pickUpCityId
      |  pickUpCityName
      |  pickUpDate
      |  pickUpTime
      |  priceBeforeDiscount
      |  priceBeforeInsurance
      |  priceBeforeTax
      |  pricePerDay
      |  status
      |  statusLocalized
      |  subStatus
      |  subStatusLocalized
      |  suggestedPrice
      |  taxValue
      |  totalBookingPrice
      |  totalInsurancePrice
      |  userId
      |  valueAddedTaxPercentage
      |  versionName
      |  year
      |  handoverPrice
      |  isUnlimited
      |  isUnlimitedFree
      |  unlimitedFeePerDay
      |  totalUnlimitedFee
      |  handoverAntherCity
      |  handoverAddress
      |  dropOffCityName
      |  rentalExtraServices {
      |    __typename
      |    extraServiceId
      |    title
      |    isRequired
      |    subtitle
      |    extraServiceType
      |    description
      |    totalServiceValue
      |  }
      |  walletTransactions {
      |    __typename
      |    amount
      |  }
      |  withWallet
      |  closingReason
      |  installments {
      |    __typename
      |    installmentNumber
      |    dueDate
      |    amount
      |    amountDue
      |    status
      |    paymentMethod
      |    totalPaidAmount
      |    walletPaidAmount
      |    withWallet
      |    payable
      |    loyaltyCollections {
      |      __typename
      |      numberOfPoints
      |      status
      |    }
      |  }
      |  totalInstallmentsAmount
      |  completedInstallmentsAmount
      |  remainingDueInstallmentsAmount
      |  completedInstallmentsWalletAmount
      |  totalWalletPaidAmount
      |  totalAmountDue
      |  loyaltyCollections {
      |    __typename
      |    numberOfPoints
      |    status
      |  }
      |  pendingPaymentOrder {
      |    __typename
      |    id
      |    orderType
      |    totalPaidAmount
      |    totalRemainingDue
      |    totalBookingPrice
      |  }
      |  }
      |}
      """.trimMargin()
    )

    // Returned by operationId(). It is a fixed literal, so it does not change by itself when
    // QUERY_DOCUMENT is edited.
    const val OPERATION_ID: String = "a8e4a692976392e9fe06ffb0cc5adeece48cc6fedfcb37e5ba0174b03221ac34"
  }

  /**
   * Returns the shared OPERATION_NAME object.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the minified text built once in the companion.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Maps the variable name to the raw id. The variable reference in Data's field table looks up
    // this key.
    override fun valueMap(): Map<String, Any?> = mapOf("id" to id)

    // Writes id as the ID custom type, so the adapter for CustomType.ID encodes it when the
    // request body is composed.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("id", CustomType.ID, id)
    }
  }

  /**
   * Returns the same variables object on every call for a given instance.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Returns the parsed Data unchanged, which is why Data fills both type parameters of Query.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Represents extra rental services that can be added to a specific rental.
   */
  data class RentalExtraService(
    val __typename: String = "RentalExtraService",
    val extraServiceId: String?,
    val title: String?,
    val isRequired: Boolean?,
    val subtitle: String?,
    val extraServiceType: String?,
    val description: String?,
    val totalServiceValue: Double?
  ) {
    /**
     * Writes the eight fields at the same indices invoke reads them. Every field except __typename
     * may be written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The fully qualified cast targets the same CustomTypeField type as the other casts. It
      // succeeds because entry 1 is built with forCustomType and CustomType.ID.
      it.writeCustom(RESPONSE_FIELDS[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField,
          extraServiceId)
      // Nullable strings such as title are passed through unchanged, so a null is written as null.
      it.writeString(RESPONSE_FIELDS[2], title)
      it.writeBoolean(RESPONSE_FIELDS[3], isRequired)
      it.writeString(RESPONSE_FIELDS[4], subtitle)
      it.writeString(RESPONSE_FIELDS[5], extraServiceType)
      it.writeString(RESPONSE_FIELDS[6], description)
      // totalServiceValue is written as a nullable Double, with no default used for a missing
      // value.
      it.writeDouble(RESPONSE_FIELDS[7], totalServiceValue)
    }

    /**
     * Holds the field table and factory that RentalDetails.invoke calls for each element of
     * rentalExtraServices.
     */
    companion object {
      /**
       * Only __typename is required. The other seven entries are optional, matching the nullable
       * properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("extraServiceId", "extraServiceId", null, true, CustomType.ID,
            null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forBoolean("isRequired", "isRequired", null, true, null),
        ResponseField.forString("subtitle", "subtitle", null, true, null),
        ResponseField.forString("extraServiceType", "extraServiceType", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forDouble("totalServiceValue", "totalServiceValue", null, true, null)
      )

      /**
       * Only __typename is forced with !!, so an element whose other fields are all null still
       * parses into an object full of nulls.
       */
      operator fun invoke(reader: ResponseReader): RentalExtraService {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // extraServiceId is an optional ID custom type, so no !! is applied and a null stays null.
        val extraServiceId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            com.apollographql.apollo.api.ResponseField.CustomTypeField)
        val title = reader.readString(RESPONSE_FIELDS[2])
        val isRequired = reader.readBoolean(RESPONSE_FIELDS[3])
        val subtitle = reader.readString(RESPONSE_FIELDS[4])
        val extraServiceType = reader.readString(RESPONSE_FIELDS[5])
        val description = reader.readString(RESPONSE_FIELDS[6])
        val totalServiceValue = reader.readDouble(RESPONSE_FIELDS[7])
        // Named arguments keep this construction correct even if the parameter order changes,
        // unlike the positional RentalDetails factory.
        return RentalExtraService(
          __typename = __typename,
          extraServiceId = extraServiceId,
          title = title,
          isRequired = isRequired,
          subtitle = subtitle,
          extraServiceType = extraServiceType,
          description = description,
          totalServiceValue = totalServiceValue
        )
      }

      /**
       * Adapts invoke to ResponseFieldMapper for use where only a mapper is accepted.
       */
      fun Mapper(): ResponseFieldMapper<RentalExtraService> = ResponseFieldMapper {
        RentalExtraService(it)
      }
    }
  }

  /**
   * The default __typename applies only when an instance is built in code; invoke always passes
   * the value read from the reply.
   */
  data class WalletTransactions(
    val __typename: String = "WalletTransaction",
    val amount: Double?
  ) {
    /**
     * Writes __typename and the optional amount by the same indices invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeDouble(RESPONSE_FIELDS[1], amount)
    }

    /**
     * Holds the two-entry field table and the factory that RentalDetails.invoke calls for
     * walletTransactions.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, true, null)
      )

      /**
       * amount is optional, so a wallet object with a null amount still parses; only a null
       * __typename throws.
       */
      operator fun invoke(reader: ResponseReader): WalletTransactions {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val amount = reader.readDouble(RESPONSE_FIELDS[1])
        return WalletTransactions(
          __typename = __typename,
          amount = amount
        )
      }

      /**
       * Mapper form of invoke.
       */
      fun Mapper(): ResponseFieldMapper<WalletTransactions> = ResponseFieldMapper {
        WalletTransactions(it)
      }
    }
  }

  /**
   * Points entry nested inside an Installment. LoyaltyCollection1 has the same fields but its own
   * field table and is used for the rental-level list, so a change to one does not reach the
   * other.
   */
  data class LoyaltyCollection(
    val __typename: String = "LoyaltyCollection",
    val numberOfPoints: Double,
    val status: String
  ) {
    /**
     * Writes the three required fields. Because none is nullable, the output never carries a null
     * for them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeDouble(RESPONSE_FIELDS[1], numberOfPoints)
      it.writeString(RESPONSE_FIELDS[2], status)
    }

    /**
     * Holds the field table and factory that Installment.invoke calls for each nested points
     * entry.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("numberOfPoints", "numberOfPoints", null, false, null),
        ResponseField.forString("status", "status", null, false, null)
      )

      /**
       * All three entries are required, so a null numberOfPoints or status in the reply throws
       * NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): LoyaltyCollection {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val numberOfPoints = reader.readDouble(RESPONSE_FIELDS[1])!!
        val status = reader.readString(RESPONSE_FIELDS[2])!!
        return LoyaltyCollection(
          __typename = __typename,
          numberOfPoints = numberOfPoints,
          status = status
        )
      }

      /**
       * Mapper form of invoke.
       */
      fun Mapper(): ResponseFieldMapper<LoyaltyCollection> = ResponseFieldMapper {
        LoyaltyCollection(it)
      }
    }
  }

  /**
   * Returns the fixed OPERATION_ID constant.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * dueDate is typed Any because it is read through the ISO8601DATETIME custom type, so its
   * runtime class is whatever the adapter for that type produces. status and paymentMethod are
   * nullable enums, while the amounts and withWallet are required.
   */
  data class Installment(
          val __typename: String = "Installment",
          val installmentNumber: Int,
          val dueDate: Any,
          val amount: kotlin.Double,
          val amountDue: kotlin.Double,
          val status: InstallmentStatus?,
          val paymentMethod: InstallmentPaymentMethod?,
          val totalPaidAmount: kotlin.Double,
          val walletPaidAmount: kotlin.Double,
          val withWallet: kotlin.Boolean,
          val payable: kotlin.Boolean?,
          val loyaltyCollections: List<LoyaltyCollection>?
  ) {
      /**
       * Writes the twelve fields by the same indices invoke reads them, including the nested
       * points list.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], installmentNumber)
          // dueDate goes back through writeCustom, so the same custom-type adapter that produced
          // it on reading encodes it on writing.
          writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, dueDate)
          writer.writeDouble(RESPONSE_FIELDS[3], amount)
          writer.writeDouble(RESPONSE_FIELDS[4], amountDue)
          // A null status or paymentMethod becomes a null raw value through the safe call.
          writer.writeString(RESPONSE_FIELDS[5], status?.rawValue)
          writer.writeString(RESPONSE_FIELDS[6], paymentMethod?.rawValue)
          writer.writeDouble(RESPONSE_FIELDS[7], totalPaidAmount)
          writer.writeDouble(RESPONSE_FIELDS[8], walletPaidAmount)
          writer.writeBoolean(RESPONSE_FIELDS[9], withWallet)
          writer.writeBoolean(RESPONSE_FIELDS[10], payable)
          // Each nested LoyaltyCollection writes itself as an object through its own marshaller. A
          // null list is passed to writeList as null.
          writer.writeList(RESPONSE_FIELDS[11], loyaltyCollections, { value, listItemWriter ->
              value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
          )
      }

      /**
       * Holds the field table, the factory and the mapper used for each element of the
       * installments list.
       */
      companion object {
          /**
           * Entry 2 uses CustomType.ISO8601DATETIME for dueDate, and entry 11 is the nested points
           * list. The optional flags are true only at 5, 6, 10 and 11.
           */
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(

                  ResponseField.forString(
                          "__typename",
                          "__typename",
                          null,
                          false,
                          null
                  ), ResponseField.forInt("installmentNumber", "installmentNumber", null, false, null), ResponseField.forCustomType("dueDate", "dueDate", null, false, CustomType.ISO8601DATETIME,
                  null), ResponseField.forDouble("amount", "amount", null, false, null), ResponseField.forDouble("amountDue", "amountDue", null, false, null), ResponseField.forEnum("status", "status", null, true, null), ResponseField.forEnum("paymentMethod", "paymentMethod", null, true, null), ResponseField.forDouble("totalPaidAmount", "totalPaidAmount", null, false, null), ResponseField.forDouble("walletPaidAmount", "walletPaidAmount", null, false, null), ResponseField.forBoolean("withWallet", "withWallet", null, false, null), ResponseField.forBoolean("payable", "payable", null, true, null), ResponseField.forList("loyaltyCollections", "loyaltyCollections", null, true, null)
          )

          /**
           * Required entries 0 to 4 and 7 to 9 are forced with !!, so a null in any of them
           * throws. status, paymentMethod and payable stay null when absent. For
           * loyaltyCollections, a null list stays null, but a null element throws.
           */
          operator fun invoke(reader: ResponseReader): Installment = Installment(
                  __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                  installmentNumber = reader.readInt(RESPONSE_FIELDS[1])!!,
                  dueDate = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
                  amount = reader.readDouble(RESPONSE_FIELDS[3])!!,
                  amountDue = reader.readDouble(RESPONSE_FIELDS[4])!!,
                  status = reader.readString(RESPONSE_FIELDS[5])?.let { InstallmentStatus.safeValueOf(it) },
                  paymentMethod = reader.readString(RESPONSE_FIELDS[6])?.let { InstallmentPaymentMethod.safeValueOf(it) },
                  totalPaidAmount = reader.readDouble(RESPONSE_FIELDS[7])!!,
                  walletPaidAmount = reader.readDouble(RESPONSE_FIELDS[8])!!,
                  withWallet = reader.readBoolean(RESPONSE_FIELDS[9])!!,
                  payable = reader.readBoolean(RESPONSE_FIELDS[10]),
                  loyaltyCollections = reader.readList(RESPONSE_FIELDS[11], { reader1 ->
                      reader1.readObject<LoyaltyCollection> { reader ->
                          LoyaltyCollection(reader)
                      }
                  })?.map { it!! }
          )

          /**
           * Mapper form of invoke, used wherever a ResponseFieldMapper for an installment is
           * needed.
           */
          fun Mapper(): ResponseFieldMapper<Installment> = ResponseFieldMapper()
          { it: ResponseReader ->
              Installment(it)
          }
      }
  }

  /**
   * Rental-level points entry read from the loyaltyCollections field of RentalDetails. It has the
   * same three required fields as LoyaltyCollection.
   */
  data class LoyaltyCollection1(
          val __typename: String = "LoyaltyCollection",
          val numberOfPoints: kotlin.Double,
          val status: kotlin.String
  ) {
      /**
       * Writes the three required fields by the same indices invoke reads them.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeDouble(RESPONSE_FIELDS[1], numberOfPoints)
          writer.writeString(RESPONSE_FIELDS[2], status)
      }

      /**
       * Holds the field table and factory that RentalDetails.invoke calls for each rental-level
       * points entry.
       */
      companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(

                  ResponseField.forString(
                          "__typename",
                          "__typename",
                          null,
                          false,
                          null
                  ), ResponseField.forDouble("numberOfPoints", "numberOfPoints", null, false, null), ResponseField.forString("status", "status", null, false, null)
          )

          /**
           * All three reads are forced, so a null numberOfPoints or status in the reply throws
           * NullPointerException.
           */
          operator fun invoke(reader: ResponseReader): LoyaltyCollection1 = LoyaltyCollection1(
                  __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                  numberOfPoints = reader.readDouble(RESPONSE_FIELDS[1])!!,
                  status = reader.readString(RESPONSE_FIELDS[2])!!
          )

          /**
           * Mapper form of invoke.
           */
          fun Mapper(): ResponseFieldMapper<LoyaltyCollection1> = ResponseFieldMapper()
          { it: ResponseReader ->
              LoyaltyCollection1(it)
          }
      }
  }

  /**
   * Every parse overload ends here, reading Data first and then each nested type through its
   * companion invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      Data.Mapper()

  /**
   * Every field is required and typed non-null. A reply must therefore carry all six values
   * whenever pendingPaymentOrder itself is present.
   */
  public data class PendingPaymentOrder(
    public val __typename: String = "PaymentOrder",
    public val id: String,
    public val orderType: PaymentOrderOrderType,
    public val totalPaidAmount: Double,
    public val totalRemainingDue: Double,
    public val totalBookingPrice: Double
  ) {
    // The labelled this@PendingPaymentOrder names each property's owner explicitly. The lambda's
    // only parameter is writer.
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@PendingPaymentOrder.__typename)
      // The cast succeeds because entry 1 is built with forCustomType and CustomType.ID.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@PendingPaymentOrder.id)
      // The enum is written as its raw GraphQL value
      writer.writeString(RESPONSE_FIELDS[2], this@PendingPaymentOrder.orderType.rawValue)
      // The three amounts are non-null Doubles, so each is always written as a number.
      writer.writeDouble(RESPONSE_FIELDS[3], this@PendingPaymentOrder.totalPaidAmount)
      writer.writeDouble(RESPONSE_FIELDS[4], this@PendingPaymentOrder.totalRemainingDue)
      writer.writeDouble(RESPONSE_FIELDS[5], this@PendingPaymentOrder.totalBookingPrice)
    }

    // Holds the field table, the factory and the mapper that RentalDetails.invoke calls for
    // pendingPaymentOrder.
    public companion object {
      /**
       * Every entry here has the may-be-null flag false, matching the forced reads in invoke.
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
       * reader.run makes the reader the receiver, so the bare readString and readDouble calls go
       * to it. The last expression, the new object, is the result of run and therefore of invoke.
       * Every read is forced, so any null in the reply throws NullPointerException.
       */
      public operator fun invoke(reader: ResponseReader): PendingPaymentOrder = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // The raw string is forced before safeValueOf, so a missing orderType throws rather than
        // producing a null enum.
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
       * Suppresses the naming warning for the capitalised Mapper function.
       */
      @Suppress("FunctionName")
      public fun Mapper(): ResponseFieldMapper<PendingPaymentOrder> = ResponseFieldMapper.invoke {
        // Here invoke resolves to the companion's operator invoke above, so the mapper reads the
        // same way as a direct PendingPaymentOrder(reader) call.
        invoke(it)
      }
    }
  }
}
