package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class RentToOwnRentalDetailsQuery(
  val id: String
) : Query<RentToOwnRentalDetailsQuery.Data, RentToOwnRentalDetailsQuery.Data, Operation.Variables> {
  /**
   * The variables are derived entirely from id, so leaving them out of serialization loses
   * nothing. Equality and hashing use only id.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // LinkedHashMap keeps the variables in insertion order.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      this["id"] = this@RentToOwnRentalDetailsQuery.id
    }

    // Writing id through CustomType.ID sends it with whatever adapter is registered for the ID
    // scalar, matching the $id: ID! declaration.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("id", CustomType.ID, this@RentToOwnRentalDetailsQuery.id)
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "f0cadff2a09dcc5313ff74413060ea16d35b78d9ab5b45d535304c8305850a74"

    /**
     * trimMargin strips the "|" margins, and ${'$'} emits a literal $ instead of starting a Kotlin
     * template. Minifying then collapses the whitespace, so the text sent differs from the source
     * only in layout.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query RentToOwnRentalDetails(${'$'}id: ID!) {
        |  rentalDetails(id: ${'$'}id) {
        |    __typename
        |    id
        |    carId
        |    branchId
        |    userId
        |    bookingNo
        |    couponCode
        |    couponDiscount
        |    isIntegratedRental
        |    rentalIntegrationStatus
        |    paymentStatusCode
        |    paymentStatusMessage
        |    allyCompanyId
        |    allyRate
        |    allyRentalRate
        |    allyName
        |    makeName
        |    modelName
        |    versionName
        |    year
        |    customerName
        |    customerMobile
        |    customerProfileImage
        |    customerRate
        |    customerRentalRate
        |    pickUpCityId
        |    pickUpCityName
        |    pickUpDate
        |    pickUpTime
        |    deliverLat
        |    deliverLng
        |    deliverAddress
        |    deliverType
        |    deliveryPrice
        |    discountType
        |    discountValue
        |    discountPercentage
        |    payable
        |    paymentStatus
        |    paymentMethod
        |    status
        |    statusLocalized
        |    subStatus
        |    subStatusLocalized
        |    cancelledReason
        |    closingReason
        |    isUnlimited
        |    isUnlimitedFree
        |    unlimitedFeePerDay
        |    totalUnlimitedFee
        |    rentalExtraServices {
        |      __typename
        |      extraServiceId
        |      title
        |      isRequired
        |      subtitle
        |      extraServiceType
        |      description
        |      totalServiceValue
        |    }
        |    insuranceId
        |    insuranceIncluded
        |    walletTransactions {
        |      __typename
        |      amount
        |    }
        |    withWallet
        |    ownCarDetails {
        |      __typename
        |      rentalOwnCarDetail {
        |        __typename
        |        id
        |        availableAfterDays
        |        isNewCar
        |        isRented
        |        km
        |      }
        |      rentalOwnCarPlan {
        |        __typename
        |        id
        |        noOfMonths
        |        firstInstallment
        |        finalInstallment
        |        monthlyInstallment
        |      }
        |    }
        |    installments {
        |      __typename
        |      installmentNumber
        |      dueDate
        |      amount
        |      amountDue
        |      status
        |      loyaltyCollections {
        |        __typename
        |        numberOfPoints
        |        status
        |      }
        |    }
        |    addsPrice
        |    dailyPrice
        |    priceBeforeDiscount
        |    priceBeforeInsurance
        |    priceBeforeTax
        |    pricePerDay
        |    suggestedPrice
        |    taxValue
        |    totalBookingPrice
        |    totalInsurancePrice
        |    valueAddedTaxPercentage
        |    handoverAntherCity
        |    handoverPrice
        |    newGrandTotal
        |    totalInstallmentsAmount
        |    completedInstallmentsAmount
        |    remainingDueInstallmentsAmount
        |    completedInstallmentsWalletAmount
        |    totalWalletPaidAmount
        |    loyaltyCollections {
        |      __typename
        |      numberOfPoints
        |      status
        |    }
        |    pendingPaymentOrder {
        |      __typename
        |      id
        |      orderType
        |      totalPaidAmount
        |      totalRemainingDue
        |      totalBookingPrice
        |    }
        |  }
        |}
        """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      // This must match the operation name declared in QUERY_DOCUMENT.
      override fun name(): String = "RentToOwnRentalDetails"
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the response and the wrapped type, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so both parse paths share the BufferedSource parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Without explicit adapters, only the default scalar mappings apply.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Automatic persisted queries stay off and the full query text is always included, so the server
   * never has to know the operation id in advance.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Callers that want persisted queries, or want to send only the operation id, choose both flags
   * here.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  // One extra service booked with a rental.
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
    companion object {
      /**
       * The index of each entry is hard-coded in invoke and marshaller below, so inserting or
       * reordering entries here shifts those reads and writes onto the wrong fields. The list must
       * also stay in step with the rentalExtraServices selection in QUERY_DOCUMENT.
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

      operator fun invoke(reader: ResponseReader): RentalExtraService {
        // __typename is declared non-optional, so a missing value fails here with a
        // NullPointerException. Every other field may be null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The cast holds because entry 1 was built with forCustomType. It lets the ID scalar
        // adapter turn the value into a String.
        val extraServiceId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)
        val title = reader.readString(RESPONSE_FIELDS[2])
        val isRequired = reader.readBoolean(RESPONSE_FIELDS[3])
        val subtitle = reader.readString(RESPONSE_FIELDS[4])
        val extraServiceType = reader.readString(RESPONSE_FIELDS[5])
        val description = reader.readString(RESPONSE_FIELDS[6])
        val totalServiceValue = reader.readDouble(RESPONSE_FIELDS[7])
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
       * Gives nested list readers a reusable factory that builds one RentalExtraService per list
       * element.
       */
      fun Mapper(): ResponseFieldMapper<RentalExtraService> {
        return ResponseFieldMapper.invoke { RentalExtraService(it) }
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(
          RESPONSE_FIELDS[0], this@RentalExtraService.__typename)
        // Uses the same CustomTypeField cast as the reader, so the ID adapter serializes
        // extraServiceId symmetrically.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@RentalExtraService.extraServiceId)
        writer.writeString(RESPONSE_FIELDS[2], this@RentalExtraService.title)
        writer.writeBoolean(RESPONSE_FIELDS[3], this@RentalExtraService.isRequired)
        writer.writeString(RESPONSE_FIELDS[4], this@RentalExtraService.subtitle)
        writer.writeString(RESPONSE_FIELDS[5], this@RentalExtraService.extraServiceType)
        writer.writeString(RESPONSE_FIELDS[6], this@RentalExtraService.description)
        writer.writeDouble(RESPONSE_FIELDS[7], this@RentalExtraService.totalServiceValue)
      }
    }
  }
}
