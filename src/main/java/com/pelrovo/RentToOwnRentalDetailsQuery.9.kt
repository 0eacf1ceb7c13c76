package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.PaymentMethod
import com.pelrovo.type.RentalStatus
import com.pelrovo.type.SubRentalStatus

/**
 * The query takes a single rental id. It is bound to the `id` argument of the rentalDetails field
 * via the variable reference in Data's field table.
 */
data class RentToOwnRentalDetailsQuery(
  val id: String
) : Query<RentToOwnRentalDetailsQuery.Data, RentToOwnRentalDetailsQuery.Data, Operation.Variables> {

  data class Data(
    val rentalDetails: RentalDetails
  ) : Operation.Data {
    /**
     * Writing uses the same RESPONSE_FIELDS[0] descriptor as reading, so both directions stay
     * aligned on one field definition.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], rentalDetails.marshaller())
    }

    companion object {
      /**
       * The single entry describes rentalDetails with its `id` argument taken from the query
       * variable `id`. The false flag marks the field as not optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("rentalDetails", "rentalDetails", mapOf<String, Any>(
            "id" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "id")), false, null)
          )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // rentalDetails is required. A null object in the response throws here instead of
        // producing Data with a missing rental.
        val rentalDetails = readObject<RentalDetails>(RESPONSE_FIELDS[0]) { reader ->
          RentalDetails(reader)
        }!!
        Data(
          rentalDetails = rentalDetails
        )
      }

      /**
       * Mapper is the entry point Apollo uses to parse Data. It delegates to invoke, and the
       * capitalised name is intentional.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      // This is the operation name exposed for the query, returned as a fixed string.
      override fun name() = "RentToOwnRentalDetails"
    }
  }

  /**
   * This holds one rental as returned by the server. Nullable properties correspond to fields read
   * without `!!`, and non-null ones cause parsing to fail if absent.
   */
  data class RentalDetails(
    val __typename: String,
    val id: String,
    val startDateTime: String,
    val endDateTime: String?,
    val originalEndDateTime: String,
    val koukbNumber: String,
    val pickupCityName: String?,
    val pickupCity: Double?,
    val isOfferSelected: Boolean,
    val pickupLocation: String?,
    val pickupAddress: String?,
    val branchName: String?,
    val dropoffDate: String?,
    val dropoffBranch: Double?,
    val dropoffCity: Double?,
    val dropoffLocation: String?,
    val dropoffAddress: String,
    val dropoffPoBox: String,
    val dropoffCityName: String?,
    val dropoffBranchName: String,
    val dropoffPhoneNumber: String?,
    val website: String?,
    val dueDate: String?,
    val dropoffLatitude: Double?,
    val dropoffLongitude: Double?,
    val dealId: String,
    val carId: String,
    val carImage: String,
    val carBodyType: String,
    val carEngineCapacity: Double?,
    val carSeats: Double?,
    val carEngineType: String?,
    val installmentPlanProviderToken: String?,
    val branchId: Double?,
    val currencyName: String?,
    val pricePerDay: Double?,
    val pricePerMonth: Double?,
    val isCheckInSupported: Boolean?,
    val isExtensionSupported: Boolean?,
    val paymentMethod: PaymentMethod,
    val status: RentalStatus,
    val ownCarStatus: String?,
    val subStatus: SubRentalStatus?,
    val providerRentalId: String?,
    val resellerName: String?,
    val closingReason: List<String>?,
    val ownCarOnline: Boolean?,
    val walletEnabled: Boolean?,
    val fuelId: Double?,
    val fuelBack: Double?,
    val rentalExtraServices: List<RentalExtraService>,
    val supportPhoneNumber: String?,
    val isEOLT: Boolean?,
    val walletTransactions: WalletTransactions?,
    val rentDuration: Boolean,
    val ownCarDetails: OwnCarDetails?,
    val installments: List<Installment>?,
    val walletBalance: Double?,
    val downPayment: Double?,
    val addOns: Double?,
    val branchFees: Double?,
    val vatAmount: Double?,
    val totalPriceWithFees: Double,
    val totalPriceBeforeFees: Double?,
    val totalPriceWithDiscountAndFees: Double,
    val outstandingBalance: Double?,
    val outstandingFees: Double?,
    val totalDownPayment: Double,
    val isDropoffCallingEnabled: Boolean?,
    val pickupLatitude: Double?,
    val pickupLongitude: Double?,
    val branchLatitude: Double?,
    val branchLongitude: Double?,
    val paidAmount: Double?,
    val remainingAmount: Double?,
    val totalAmount: Double?,
    val loyaltyCollections: List<LoyaltyCollection1>?,
    val pendingPaymentOrder: PendingPaymentOrder?
  ) {
    // RentalDetails instances are only built here, from a ResponseReader positioned on the
    // rentalDetails object.
    companion object {
      /**
       * Each read below uses a fixed index into RESPONSE_FIELDS, so the order of reads must match
       * the order of that field table. Inserting, removing or reordering a field in one place
       * without the other makes every later read use the wrong field's descriptor.
       */
      operator fun invoke(reader: ResponseReader): RentalDetails = reader.run {
        // The `!!` reads mark fields the response must always carry. A missing or null value
        // throws NullPointerException, which fails parsing of the whole RentalDetails rather than
        // leaving a gap.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The cast to ResponseField.CustomTypeField is only valid if the table entry at this index
        // was built as a custom-type field. Otherwise it throws ClassCastException.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val startDateTime = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val endDateTime = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        val originalEndDateTime = readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
        val koukbNumber = readString(RESPONSE_FIELDS[5])!!
        val pickupCityName = readString(RESPONSE_FIELDS[6])
        val pickupCity = readDouble(RESPONSE_FIELDS[7])
        val isOfferSelected = readBoolean(RESPONSE_FIELDS[8])!!
        val pickupLocation = readString(RESPONSE_FIELDS[9])
        val pickupAddress = readString(RESPONSE_FIELDS[10])
        val branchName = readString(RESPONSE_FIELDS[11])
        val dropoffDate = readCustomType<String>(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField)
        val dropoffBranch = readDouble(RESPONSE_FIELDS[13])
        val dropoffCity = readDouble(RESPONSE_FIELDS[14])
        val dropoffLocation = readString(RESPONSE_FIELDS[15])
        val dropoffAddress = readString(RESPONSE_FIELDS[16])!!
        val dropoffPoBox = readString(RESPONSE_FIELDS[17])!!
        val dropoffCityName = readString(RESPONSE_FIELDS[18])
        val dropoffBranchName = readString(RESPONSE_FIELDS[19])!!
        val dropoffPhoneNumber = readString(RESPONSE_FIELDS[20])
        val website = readString(RESPONSE_FIELDS[21])
        val dueDate = readString(RESPONSE_FIELDS[22])
        val dropoffLatitude = readDouble(RESPONSE_FIELDS[23])
        val dropoffLongitude = readDouble(RESPONSE_FIELDS[24])
        val dealId = readCustomType<String>(RESPONSE_FIELDS[25] as ResponseField.CustomTypeField)!!
        val carId = readString(RESPONSE_FIELDS[26])!!
        val carImage = readString(RESPONSE_FIELDS[27])!!
        val carBodyType = readString(RESPONSE_FIELDS[28])!!
        val carEngineCapacity = readDouble(RESPONSE_FIELDS[29])
        val carSeats = readDouble(RESPONSE_FIELDS[30])
        val carEngineType = readString(RESPONSE_FIELDS[31])
        val installmentPlanProviderToken = readString(RESPONSE_FIELDS[32])
        val branchId = readDouble(RESPONSE_FIELDS[33])
        val currencyName = readString(RESPONSE_FIELDS[34])
        val pricePerDay = readDouble(RESPONSE_FIELDS[35])
        val pricePerMonth = readDouble(RESPONSE_FIELDS[36])
        val isCheckInSupported = readBoolean(RESPONSE_FIELDS[37])
        val isExtensionSupported = readBoolean(RESPONSE_FIELDS[38])
        // paymentMethod and status are required, so the raw string must be present before
        // safeValueOf converts it.
        val paymentMethod = PaymentMethod.safeValueOf(readString(RESPONSE_FIELDS[39])!!)
        val status = RentalStatus.safeValueOf(readString(RESPONSE_FIELDS[40])!!)
        val ownCarStatus = readString(RESPONSE_FIELDS[41])
        // subStatus is optional. A null string skips the enum conversion and stays null instead of
        // being passed to safeValueOf.
        val subStatus = readString(RESPONSE_FIELDS[42])?.let { SubRentalStatus.safeValueOf(it) }
        val providerRentalId = readString(RESPONSE_FIELDS[43])
        val resellerName = readString(RESPONSE_FIELDS[44])
        // The list itself may be absent and becomes null. Once present, every element is forced
        // non-null, so a single null entry throws.
        val closingReason = readList<String>(RESPONSE_FIELDS[45]) { reader ->
          reader.readString()
        }?.map { it!! }
        val ownCarOnline = readBoolean(RESPONSE_FIELDS[46])
        val walletEnabled = readBoolean(RESPONSE_FIELDS[47])
        val fuelId = readDouble(RESPONSE_FIELDS[48])
        val fuelBack = readDouble(RESPONSE_FIELDS[49])
        // Unlike the other lists, rentalExtraServices is required. A null list throws, and so does
        // any null element. An empty list is accepted and stays empty.
        val rentalExtraServices = readList<RentalExtraService>(RESPONSE_FIELDS[50]) { reader ->
          reader.readObject<RentalExtraService> { reader ->
            RentalExtraService(reader)
          }
        }!!.map { it!! }
        val supportPhoneNumber = readCustomType<String>(RESPONSE_FIELDS[51] as ResponseField.CustomTypeField)
        val isEOLT = readBoolean(RESPONSE_FIELDS[52])
        // walletTransactions, ownCarDetails and pendingPaymentOrder are optional nested objects.
        // Their nested readers only run when the object is present.
        val walletTransactions = readObject<WalletTransactions>(RESPONSE_FIELDS[53]) { reader ->
          WalletTransactions(reader)
        }
        val rentDuration = readBoolean(RESPONSE_FIELDS[54])!!
        val ownCarDetails = readObject<OwnCarDetails>(RESPONSE_FIELDS[55]) { reader ->
          OwnCarDetails(reader)
        }
        // installments and loyaltyCollections follow the same rule as closingReason. The list may
        // be null, but its elements may not.
        val installments = readList<Installment>(RESPONSE_FIELDS[56]) { reader ->
          reader.readObject<Installment> { reader ->
            Installment(reader)
          }
        }?.map { it!! }
        val walletBalance = readDouble(RESPONSE_FIELDS[57])
        val downPayment = readDouble(RESPONSE_FIELDS[58])
        val addOns = readDouble(RESPONSE_FIELDS[59])
        val branchFees = readDouble(RESPONSE_FIELDS[60])
        val vatAmount = readDouble(RESPONSE_FIELDS[61])
        // Of the price figures, only totalPriceWithFees, totalPriceWithDiscountAndFees and
        // totalDownPayment are required. The other amounts may be null and should not be treated
        // as zero.
        val totalPriceWithFees = readDouble(RESPONSE_FIELDS[62])!!
        val totalPriceBeforeFees = readDouble(RESPONSE_FIELDS[63])
        val totalPriceWithDiscountAndFees = readDouble(RESPONSE_FIELDS[64])!!
        val outstandingBalance = readDouble(RESPONSE_FIELDS[65])
        val outstandingFees = readDouble(RESPONSE_FIELDS[66])
        val totalDownPayment = readDouble(RESPONSE_FIELDS[67])!!
        val isDropoffCallingEnabled = readBoolean(RESPONSE_FIELDS[68])
        val pickupLatitude = readDouble(RESPONSE_FIELDS[69])
        val pickupLongitude = readDouble(RESPONSE_FIELDS[70])
        val branchLatitude = readDouble(RESPONSE_FIELDS[71])
        val branchLongitude = readDouble(RESPONSE_FIELDS[72])
        val paidAmount = readDouble(RESPONSE_FIELDS[73])
        val remainingAmount = readDouble(RESPONSE_FIELDS[74])
        val totalAmount = readDouble(RESPONSE_FIELDS[75])
        val loyaltyCollections = readList<LoyaltyCollection1>(RESPONSE_FIELDS[76]) { reader ->
          reader.readObject<LoyaltyCollection1> { reader ->
            LoyaltyCollection1(reader)
          }
        }?.map { it!! }
        val pendingPaymentOrder = readObject<PendingPaymentOrder>(RESPONSE_FIELDS[77]) { reader ->
          PendingPaymentOrder(reader)
        }
        // The constructor is filled by name, so its argument order does not need to follow the
        // read order.
        RentalDetails(
          __typename = __typename,
          id = id,
          startDateTime = startDateTime,
          endDateTime = endDateTime,
          originalEndDateTime = originalEndDateTime,
          koukbNumber = koukbNumber,
          pickupCityName = pickupCityName,
          pickupCity = pickupCity,
          isOfferSelected = isOfferSelected,
          pickupLocation = pickupLocation,
          pickupAddress = pickupAddress,
          branchName = branchName,
          dropoffDate = dropoffDate,
          dropoffBranch = dropoffBranch,
          dropoffCity = dropoffCity,
          dropoffLocation = dropoffLocation,
          dropoffAddress = dropoffAddress,
          dropoffPoBox = dropoffPoBox,
          dropoffCityName = dropoffCityName,
          dropoffBranchName = dropoffBranchName,
          dropoffPhoneNumber = dropoffPhoneNumber,
          website = website,
          dueDate = dueDate,
          dropoffLatitude = dropoffLatitude,
          dropoffLongitude = dropoffLongitude,
          dealId = dealId,
          carId = carId,
          carImage = carImage,
          carBodyType = carBodyType,
          carEngineCapacity = carEngineCapacity,
          carSeats = carSeats,
          carEngineType = carEngineType,
          installmentPlanProviderToken = installmentPlanProviderToken,
          branchId = branchId,
          currencyName = currencyName,
          pricePerDay = pricePerDay,
          pricePerMonth = pricePerMonth,
          isCheckInSupported = isCheckInSupported,
          isExtensionSupported = isExtensionSupported,
          paymentMethod = paymentMethod,
          status = status,
          ownCarStatus = ownCarStatus,
          subStatus = subStatus,
          providerRentalId = providerRentalId,
          resellerName = resellerName,
          closingReason = closingReason,
          ownCarOnline = ownCarOnline,
          walletEnabled = walletEnabled,
          fuelId = fuelId,
          fuelBack = fuelBack,
          rentalExtraServices = rentalExtraServices,
          supportPhoneNumber = supportPhoneNumber,
          isEOLT = isEOLT,
          walletTransactions = walletTransactions,
          rentDuration = rentDuration,
          ownCarDetails = ownCarDetails,
          installments = installments,
          walletBalance = walletBalance,
          downPayment = downPayment,
          addOns = addOns,
          branchFees = branchFees,
          vatAmount = vatAmount,
          totalPriceWithFees = totalPriceWithFees,
          totalPriceBeforeFees = totalPriceBeforeFees,
          totalPriceWithDiscountAndFees = totalPriceWithDiscountAndFees,
          outstandingBalance = outstandingBalance,
          outstandingFees = outstandingFees,
          totalDownPayment = totalDownPayment,
          isDropoffCallingEnabled = isDropoffCallingEnabled,
          pickupLatitude = pickupLatitude,
          pickupLongitude = pickupLongitude,
          branchLatitude = branchLatitude,
          branchLongitude = branchLongitude,
          paidAmount = paidAmount,
          remainingAmount = remainingAmount,
          totalAmount = totalAmount,
          loyaltyCollections = loyaltyCollections,
          pendingPaymentOrder = pendingPaymentOrder
        )
      }

      /**
       * Mapper lets Apollo build RentalDetails from a ResponseReader by delegating to invoke. The
       * capitalised function name is kept on purpose, hence the suppression.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<RentalDetails> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }
}
