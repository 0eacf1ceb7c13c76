/*
 * Builds, sends and decodes one GraphQL query that fetches a single rental's details by id. The
 * details include the car, pricing, extra services, a rent-to-own plan, installments, loyalty
 * points and any pending payment order. The query class holds the id, exposes it as the only
 * variable, supplies the query text and name, and composes request bodies from them. A response
 * goes through parse into SimpleOperationResponseParser, which maps the data with
 * responseFieldMapper. Data then reads rentalDetails, and each nested class's companion invoke
 * reads its own fields through a private RESPONSE_FIELDS array, recursing into children with
 * readObject and readList. Each marshaller walks the same array by the same indices to write the
 * object back out, so each array's order is shared by reading and writing.
 */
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
import com.pelrovo.type.InstallmentStatus
import com.pelrovo.type.PaymentOrderOrderType
import com.pelrovo.type.PaymentMethod
import com.pelrovo.type.RentalStatus
import com.pelrovo.type.SubRentalStatus

/**
 * The query takes one required argument, the rental id. As a data class it compares and hashes on
 * id alone, so two instances built with the same id are equal. Both the raw and the wrapped result
 * types are Data, which matches wrapData returning its input unchanged.
 */
data class RentToOwnRentalDetailsQuery(
  val id: String
) : Query<RentToOwnRentalDetailsQuery.Data, RentToOwnRentalDetailsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // LinkedHashMap keeps insertion order. With one entry the map is just the id, so an id of "17"
    // gives {"id": "17"}.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      // The key must equal the variable name $id in the query text and the "variableName" in
      // Data's argument map. If it differs, the server and the argument resolution see no value
      // for $id.
      this["id"] = this@RentToOwnRentalDetailsQuery.id
    }

    // Writes id through the ID custom type rather than as a plain string, so the adapter for
    // CustomType.ID in the ScalarTypeAdapters given to composeRequestBody decides its JSON form.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("id", CustomType.ID, this@RentToOwnRentalDetailsQuery.id)
    }
  }

  /**
   * These constants do not depend on the id, so every instance shares one document, one identifier
   * and one name.
   */
  companion object {
    /**
     * Returned by operationId(). Treat it as an opaque value; nothing in this class reads or
     * checks its contents.
     */
    const val OPERATION_ID: String =
        "f0cadff2a09dcc5313ff74413060ea16d35b78d9ab5b45d535304c8305850a74"

    /**
     * trimMargin strips everything up to each "|", and the result is minified once when the
     * companion loads. ${'$'} yields a literal dollar sign, so $id reaches the server as a GraphQL
     * variable instead of being taken as a Kotlin template. The selection must cover every field
     * the nested classes read: a non-optional field left out here comes back absent, and the !! in
     * the matching invoke then throws.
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

    /**
     * Returned by name(). It equals the operation name in the query text above, and the request
     * body composer reports it as the operation's name.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RentToOwnRentalDetails"
    }
  }

  /**
   * Hands back the shared constant, so every instance reports the same identifier whatever its id.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * The document is already minified, so this returns the same string on every call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * No wrapping takes place. The parsed Data, or null when the response has no data, passes
   * through as is.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the single Variables object built with this instance, whose valueMap and marshaller
   * both read the current id.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Shared with all instances through the companion object.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Mapper used when a response is parsed. It gives the reader positioned at the data object to
   * Data's invoke, which reads rentalDetails and recurses into every nested class from there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    // Data(it) resolves to the companion's operator invoke(ResponseReader), not to the
    // constructor, because the argument is a reader rather than a RentalDetails.
    Data(it)
  }

  /**
   * Parses a full response body, data plus any errors, with the given adapters. The other three
   * parse overloads all end up here. An IOException from reading the source propagates to the
   * caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Writes the bytes into a fresh okio Buffer, which is a BufferedSource, and delegates to the
   * overload above. The whole payload sits in memory before parsing starts.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default adapter set. Pass an explicit ScalarTypeAdapters instead when ID or
   * ISO8601DATETIME values need a specific decoding.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Same as the ByteString overload with explicit adapters, but with ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The body carries the full query text and no persisted-query request. The caller's adapters
   * encode the id variable.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same fixed choices as the overload above, with the default adapters encoding the id.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Leaves both switches to the caller. With autoPersistQueries true and withQueryDocument false,
   * the body leaves out the query text and the server must know the operation by its identifier.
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
    // Holds the field table plus the read helpers for one extra-service object. The list of these
    // inside RentalDetails uses the same helpers.
    companion object {
      /**
       * Each entry gives the response name, field name, arguments, an optional flag and
       * conditions. Only __typename has the flag false, so every other property of an extra
       * service may be null. invoke and marshaller address entries by index, so the order here
       * must stay in step with both.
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
       * Reads one extra-service object. Only __typename is forced, so an object whose other fields
       * are all null still parses into an instance full of nulls.
       */
      operator fun invoke(reader: ResponseReader): RentalExtraService {
        // !! throws a NullPointerException if __typename is missing, because it is the one
        // required field here.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The cast is needed because readCustomType takes only a CustomTypeField. The value is
        // decoded through the CustomType.ID adapter and typed as String.
        val extraServiceId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)
        // Optional strings are kept as null when absent; no empty-string default is put in their
        // place.
        val title = reader.readString(RESPONSE_FIELDS[2])
        // A missing or null isRequired stays null, which is distinct from false.
        val isRequired = reader.readBoolean(RESPONSE_FIELDS[3])
        val subtitle = reader.readString(RESPONSE_FIELDS[4])
        val extraServiceType = reader.readString(RESPONSE_FIELDS[5])
        val description = reader.readString(RESPONSE_FIELDS[6])
        // A missing amount gives null rather than 0.0, so code summing service values has to
        // handle null.
        val totalServiceValue = reader.readDouble(RESPONSE_FIELDS[7])
        // Named arguments, so the order here does not need to follow the constructor, unlike the
        // positional calls used further down.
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
       * Factory for callers that need a ResponseFieldMapper rather than a direct invoke call. Each
       * call creates a new mapper.
       */
      fun Mapper(): ResponseFieldMapper<RentalExtraService> {
        // RentalExtraService(it) resolves to the companion's invoke because it is a
        // ResponseReader.
        return ResponseFieldMapper.invoke { RentalExtraService(it) }
      }
    }

    // Writes the fields back in RESPONSE_FIELDS order. Nulls in optional fields go straight to the
    // writer.
    fun marshaller(): ResponseFieldMarshaller {
      // The this@RentalExtraService labels pick the outer data class properties inside the writer
      // lambda.
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(
          RESPONSE_FIELDS[0], this@RentalExtraService.__typename)
        // Same cast as in invoke. The ID adapter encodes the value on the way out.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@RentalExtraService.extraServiceId)
        writer.writeString(RESPONSE_FIELDS[2], this@RentalExtraService.title)
        writer.writeBoolean(RESPONSE_FIELDS[3], this@RentalExtraService.isRequired)
        writer.writeString(RESPONSE_FIELDS[4], this@RentalExtraService.subtitle)
        writer.writeString(RESPONSE_FIELDS[5], this@RentalExtraService.extraServiceType)
        writer.writeString(RESPONSE_FIELDS[6], this@RentalExtraService.description)
        // totalServiceValue may be null and is handed to writeDouble unchanged.
        writer.writeDouble(RESPONSE_FIELDS[7], this@RentalExtraService.totalServiceValue)
      }
    }
  }

  /**
   * A nested object read with readObject as one object, not a list. It has one optional amount.
   */
  data class WalletTransactions(
    val __typename: String = "WalletTransaction",
    val amount: Double?
  ) {
    /**
     * Writes __typename and then amount, by the indices of the RESPONSE_FIELDS below.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@WalletTransactions.__typename)
      // A null amount is passed through as null.
      writer.writeDouble(RESPONSE_FIELDS[1], this@WalletTransactions.amount)
    }

    /**
     * The companion is initialised when the class is first used, so RESPONSE_FIELDS is ready
     * before marshaller can run.
     */
    companion object {
      /**
       * __typename is required and amount optional. This matches the !! on the first read and its
       * absence on the second.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, true, null)
          )

      /**
       * reader.run lets the read calls leave out the reader prefix. The last expression of the
       * block, the new instance, is the result.
       */
      operator fun invoke(reader: ResponseReader): WalletTransactions = reader.run {
        // Throws if __typename is missing.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Stays null when the server sends no amount.
        val amount = readDouble(RESPONSE_FIELDS[1])
        WalletTransactions(
          __typename = __typename,
          amount = amount
        )
      }

      /**
       * invoke(it) inside the companion calls its own invoke(ResponseReader). It is equivalent to
       * WalletTransactions(it).
       */
      fun Mapper(): ResponseFieldMapper<WalletTransactions> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * A car record inside OwnCarDetails whose fields are all required. Every property is non-null,
   * so a single null from the server fails the whole parse with a NullPointerException.
   */
  data class RentalOwnCarDetail(
    val __typename: String = "RentalOwnCarDetail",
    val id: String,
    val availableAfterDays: Int,
    val isNewCar: Boolean,
    val isRented: Boolean,
    val km: Double
  ) {
    /**
     * No null handling is needed here, because the constructor already forbids nulls in every
     * property.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@RentalOwnCarDetail.__typename)
      // id goes back out through the ID adapter, as it came in.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@RentalOwnCarDetail.id)
      // Written as an Int. A value such as 30 stays 30.
      writer.writeInt(RESPONSE_FIELDS[2], this@RentalOwnCarDetail.availableAfterDays)
      writer.writeBoolean(RESPONSE_FIELDS[3], this@RentalOwnCarDetail.isNewCar)
      writer.writeBoolean(RESPONSE_FIELDS[4], this@RentalOwnCarDetail.isRented)
      // km is a Double, so a server value of 12500 comes back as 12500.0 and is written out that
      // way.
      writer.writeDouble(RESPONSE_FIELDS[5], this@RentalOwnCarDetail.km)
    }

    /**
     * Field table and read helpers shared by every RentalOwnCarDetail instance.
     */
    companion object {
      /**
       * Every entry has the optional flag false, and each of the reads below forces its value with
       * !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forInt("availableAfterDays", "availableAfterDays", null, false, null),
          ResponseField.forBoolean("isNewCar", "isNewCar", null, false, null),
          ResponseField.forBoolean("isRented", "isRented", null, false, null),
          ResponseField.forDouble("km", "km", null, false, null)
          )

      /**
       * Reads all six fields in table order and forces each non-null before building the instance.
       */
      operator fun invoke(reader: ResponseReader): RentalOwnCarDetail = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Decoded through the ID adapter, then forced.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // readInt returns null for a missing value, and !! turns that into an exception instead of
        // a default of 0.
        val availableAfterDays = readInt(RESPONSE_FIELDS[2])!!
        // readBoolean would give null for a missing value, and !! rejects it, so false is never
        // used as a fallback.
        val isNewCar = readBoolean(RESPONSE_FIELDS[3])!!
        val isRented = readBoolean(RESPONSE_FIELDS[4])!!
        // The distance must be present, since a missing km throws here.
        val km = readDouble(RESPONSE_FIELDS[5])!!
        // Named arguments make each value land in the property of the same name.
        RentalOwnCarDetail(
          __typename = __typename,
          id = id,
          availableAfterDays = availableAfterDays,
          isNewCar = isNewCar,
          isRented = isRented,
          km = km
        )
      }

      /**
       * Same pattern as the other mappers: a new mapper that delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<RentalOwnCarDetail> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * A plan inside OwnCarDetails with a month count and three installment amounts, all required.
   */
  data class RentalOwnCarPlan(
    val __typename: String = "RentalOwnCarPlan",
    val id: String,
    val noOfMonths: Int,
    val firstInstallment: Double,
    val finalInstallment: Double,
    val monthlyInstallment: Double
  ) {
    /**
     * Writes the fields in table order. The amounts are written as Doubles exactly as stored.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@RentalOwnCarPlan.__typename)
      // Uses the ID adapter, matching the read in invoke.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@RentalOwnCarPlan.id)
      // noOfMonths is written as an Int, so a plan of 24 months writes 24.
      writer.writeInt(RESPONSE_FIELDS[2], this@RentalOwnCarPlan.noOfMonths)
      writer.writeDouble(RESPONSE_FIELDS[3], this@RentalOwnCarPlan.firstInstallment)
      writer.writeDouble(RESPONSE_FIELDS[4], this@RentalOwnCarPlan.finalInstallment)
      writer.writeDouble(RESPONSE_FIELDS[5], this@RentalOwnCarPlan.monthlyInstallment)
    }

    /**
     * Field table and read helpers for the plan.
     */
    companion object {
      /**
       * Every field here is required, and the reads in invoke force each with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forInt("noOfMonths", "noOfMonths", null, false, null),
          ResponseField.forDouble("firstInstallment", "firstInstallment", null, false, null),
          ResponseField.forDouble("finalInstallment", "finalInstallment", null, false, null),
          ResponseField.forDouble("monthlyInstallment", "monthlyInstallment", null, false, null)
          )

      /**
       * Reads the plan. Any missing value throws, so a partially filled plan never reaches the
       * caller.
       */
      operator fun invoke(reader: ResponseReader): RentalOwnCarPlan = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null id fails here with a NullPointerException.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // The month count is read as an Int and forced.
        val noOfMonths = readInt(RESPONSE_FIELDS[2])!!
        // The three installment amounts are read as Doubles and each is forced non-null.
        val firstInstallment = readDouble(RESPONSE_FIELDS[3])!!
        val finalInstallment = readDouble(RESPONSE_FIELDS[4])!!
        val monthlyInstallment = readDouble(RESPONSE_FIELDS[5])!!
        RentalOwnCarPlan(
          __typename = __typename,
          id = id,
          noOfMonths = noOfMonths,
          firstInstallment = firstInstallment,
          finalInstallment = finalInstallment,
          monthlyInstallment = monthlyInstallment
        )
      }

      /**
       * Returns a mapper delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<RentalOwnCarPlan> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * Groups the car record and the plan. Both are optional, so either, both or neither may be
   * present.
   */
  data class OwnCarDetails(
    val __typename: String = "RentalOwnCarDetails",
    val rentalOwnCarDetail: RentalOwnCarDetail?,
    val rentalOwnCarPlan: RentalOwnCarPlan?
  ) {
    /**
     * Writes __typename and then each child through the child's own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // When the detail is null, ?.marshaller() yields null and the writer gets a null object
      // instead of a nested one.
      writer.writeObject(RESPONSE_FIELDS[1], rentalOwnCarDetail?.marshaller())
      // Same null handling for the plan.
      writer.writeObject(RESPONSE_FIELDS[2], rentalOwnCarPlan?.marshaller())
    }

    /**
     * Field table and read helpers for the grouping object.
     */
    companion object {
      /**
       * The two object fields carry no arguments and are both optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("rentalOwnCarDetail", "rentalOwnCarDetail", null, true, null),
        ResponseField.forObject("rentalOwnCarPlan", "rentalOwnCarPlan", null, true, null)
      )

      /**
       * Positional arguments, so they must stay in constructor order: __typename, detail, then
       * plan. readObject gives null for an absent object and only runs its lambda for a present
       * one, so the nested invoke is never handed a null object.
       */
      operator fun invoke(reader: ResponseReader): OwnCarDetails = OwnCarDetails(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readObject<RentalOwnCarDetail>(RESPONSE_FIELDS[1]) { reader ->
          RentalOwnCarDetail(reader)
        },
        reader.readObject<RentalOwnCarPlan>(RESPONSE_FIELDS[2]) { reader ->
          RentalOwnCarPlan(reader)
        }
      )

      /**
       * Delegates to invoke, like the other mappers.
       */
      fun Mapper(): ResponseFieldMapper<OwnCarDetails> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Loyalty points with a status for one installment. The status stays a plain String and is not
   * mapped to an enum.
   */
  data class LoyaltyCollection(
    val __typename: String = "LoyaltyCollection",
    val numberOfPoints: Double,
    val status: String
  ) {
    /**
     * Writes the three fields in table order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Points are a Double, so whole counts such as 150 travel as 150.0.
      writer.writeDouble(RESPONSE_FIELDS[1], numberOfPoints)
      // status is non-null by type, so the writer always gets a string here.
      writer.writeString(RESPONSE_FIELDS[2], status)
    }

    /**
     * Field table and read helpers for installment-level loyalty entries.
     */
    companion object {
      /**
       * All three fields are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("numberOfPoints", "numberOfPoints", null, false, null),
        ResponseField.forString("status", "status", null, false, null)
      )

      /**
       * Positional arguments in constructor order, each forced non-null. A missing status or point
       * count throws.
       */
      operator fun invoke(reader: ResponseReader): LoyaltyCollection = LoyaltyCollection(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readDouble(RESPONSE_FIELDS[1])!!,
        reader.readString(RESPONSE_FIELDS[2])!!
      )

      /**
       * Delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<LoyaltyCollection> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * One scheduled payment of a rent-to-own rental. Number, due date and both amounts are required,
   * while status and loyalty entries may be null.
   */
  data class Installment(
    val __typename: String = "Installment",
    val installmentNumber: Int,
    val dueDate: Any,
    val amount: Double,
    val amountDue: Double,
    val status: InstallmentStatus?,
    val loyaltyCollections: List<LoyaltyCollection>?
  ) {
    /**
     * Writes the installment. The nested loyalty entries go through their own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // installmentNumber is non-null, so it is always written as an Int.
      writer.writeInt(RESPONSE_FIELDS[1], installmentNumber)
      // dueDate is typed Any. It is written back through the ISO8601DATETIME custom type, so its
      // adapter must accept whatever object the read produced.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, dueDate)
      writer.writeDouble(RESPONSE_FIELDS[3], amount)
      writer.writeDouble(RESPONSE_FIELDS[4], amountDue)
      // Writes the enum's raw string, or null when status is absent.
      writer.writeString(RESPONSE_FIELDS[5], status?.rawValue)
      // The lambda's list parameter is nullable, and ?.forEach writes no items when it is null.
      // Each entry writes itself through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[6], loyaltyCollections) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    /**
     * Field table and read helpers for installments.
     */
    companion object {
      /**
       * status is declared with forEnum but read and written as a string. dueDate uses the
       * ISO8601DATETIME custom type, so its runtime type comes from the adapter registered for
       * that type.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("installmentNumber", "installmentNumber", null, false, null),
        ResponseField.forCustomType("dueDate", "dueDate", null, false, CustomType.ISO8601DATETIME, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forDouble("amountDue", "amountDue", null, false, null),
        ResponseField.forEnum("status", "status", null, true, null),
        ResponseField.forList("loyaltyCollections", "loyaltyCollections", null, true, null)
      )

      /**
       * The positional order is __typename, installmentNumber, dueDate, amount, amountDue, status,
       * loyaltyCollections. status is passed to InstallmentStatus.safeValueOf only when it is
       * non-null, and null stays null. Each loyalty item is read as an object, then ?.map { it!! }
       * keeps a null list as null but throws on a null element, so [{...}, null] fails the parse.
       */
      operator fun invoke(reader: ResponseReader): Installment = Installment(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readInt(RESPONSE_FIELDS[1])!!,
        reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
        reader.readDouble(RESPONSE_FIELDS[3])!!,
        reader.readDouble(RESPONSE_FIELDS[4])!!,
        reader.readString(RESPONSE_FIELDS[5])?.let { InstallmentStatus.safeValueOf(it) },
        reader.readList<LoyaltyCollection>(RESPONSE_FIELDS[6]) { reader ->
          reader.readObject<LoyaltyCollection> { reader ->
            LoyaltyCollection(reader)
          }
        }?.map { it!! }
      )

      /**
       * Delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Installment> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Same shape as LoyaltyCollection, but a separate type used for the rental-level
   * loyaltyCollections list. Values of one type cannot be passed where the other is expected
   * without copying.
   */
  data class LoyaltyCollection1(
    val __typename: String = "LoyaltyCollection",
    val numberOfPoints: Double,
    val status: String
  ) {
    /**
     * Same writing order as LoyaltyCollection: __typename, points, status.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], numberOfPoints)
      writer.writeString(RESPONSE_FIELDS[2], status)
    }

    /**
     * This table is separate from LoyaltyCollection's, so editing one does not change the other.
     */
    companion object {
      /**
       * All three fields are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("numberOfPoints", "numberOfPoints", null, false, null),
        ResponseField.forString("status", "status", null, false, null)
      )

      /**
       * Named arguments, each forced non-null. A missing field throws.
       */
      operator fun invoke(reader: ResponseReader): LoyaltyCollection1 =
        LoyaltyCollection1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          numberOfPoints = reader.readDouble(RESPONSE_FIELDS[1])!!,
          status = reader.readString(RESPONSE_FIELDS[2])!!
        )

      /**
       * Delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<LoyaltyCollection1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * An outstanding payment order on the rental, with all fields required. The whole object may
   * still be absent in RentalDetails.
   */
  data class PendingPaymentOrder(
    val __typename: String = "PaymentOrder",
    val id: String,
    val orderType: PaymentOrderOrderType,
    val totalPaidAmount: Double,
    val totalRemainingDue: Double,
    val totalBookingPrice: Double
  ) {
    /**
     * Writes the fields in table order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // id is encoded through the ID adapter.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      // orderType is non-null, so its raw string is always written.
      writer.writeString(RESPONSE_FIELDS[2], orderType.rawValue)
      // The three totals are non-null Doubles and are written as stored.
      writer.writeDouble(RESPONSE_FIELDS[3], totalPaidAmount)
      writer.writeDouble(RESPONSE_FIELDS[4], totalRemainingDue)
      writer.writeDouble(RESPONSE_FIELDS[5], totalBookingPrice)
    }

    /**
     * Field table and read helpers for the payment order.
     */
    companion object {
      /**
       * orderType is a required enum read as a string. The three totals are required Doubles.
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
       * Builds the order with named arguments. Each read is forced, so any missing field throws.
       */
      operator fun invoke(reader: ResponseReader): PendingPaymentOrder =
        PendingPaymentOrder(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          orderType = reader.readString(RESPONSE_FIELDS[2])!!.let {
            // safeValueOf gets the raw string after !! has ruled out null. What it returns for a
            // value that PaymentOrderOrderType lacks is up to that enum.
            PaymentOrderOrderType.safeValueOf(it) },
          totalPaidAmount = reader.readDouble(RESPONSE_FIELDS[3])!!,
          totalRemainingDue = reader.readDouble(RESPONSE_FIELDS[4])!!,
          totalBookingPrice = reader.readDouble(RESPONSE_FIELDS[5])!!
        )

      /**
       * Delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<PendingPaymentOrder> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The root rental record, with one property per RESPONSE_FIELDS entry in the same order. Unlike
   * the nested classes, __typename has no default and must be supplied. The required properties
   * are those whose entry has the optional flag false, such as id, bookingNo, paymentMethod,
   * status, rentalExtraServices, withWallet, pricePerDay, taxValue and valueAddedTaxPercentage.
   */
  data class RentalDetails(
    val __typename: String,
    val id: String,
    val carId: String,
    val branchId: String?,
    val userId: String,
    val bookingNo: String,
    val couponCode: String?,
    val couponDiscount: Double?,
    val isIntegratedRental: Boolean,
    val rentalIntegrationStatus: String?,
    val paymentStatusCode: String?,
    val paymentStatusMessage: String?,
    val allyCompanyId: String?,
    val allyRate: Double?,
    val allyRentalRate: Double?,
    val allyName: String?,
    val makeName: String,
    val modelName: String,
    val versionName: String?,
    val year: String,
    val customerName: String?,
    val customerMobile: String?,
    val customerProfileImage: String?,
    val customerRate: Double?,
    val customerRentalRate: Double?,
    val pickUpCityId: String,
    val pickUpCityName: String,
    val pickUpDate: String,
    val pickUpTime: String,
    val deliverLat: Double?,
    val deliverLng: Double?,
    val deliverAddress: String?,
    val deliverType: String?,
    val deliveryPrice: Double?,
    val discountType: String?,
    val discountValue: Double?,
    val discountPercentage: Double?,
    val payable: Boolean?,
    val paymentStatus: Boolean?,
    val paymentMethod: PaymentMethod,
    val status: RentalStatus,
    val statusLocalized: String?,
    val subStatus: SubRentalStatus?,
    val subStatusLocalized: String?,
    val cancelledReason: String?,
    val closingReason: List<String>?,
    val isUnlimited: Boolean?,
    val isUnlimitedFree: Boolean?,
    val unlimitedFeePerDay: Double?,
    val totalUnlimitedFee: Double?,
    val rentalExtraServices: List<RentalExtraService>,
    val insuranceId: String?,
    val insuranceIncluded: Boolean?,
    val walletTransactions: WalletTransactions?,
    val withWallet: Boolean,
    val ownCarDetails: OwnCarDetails?,
    val installments: List<Installment>?,
    val addsPrice: Double?,
    val dailyPrice: Double?,
    val priceBeforeDiscount: Double?,
    val priceBeforeInsurance: Double?,
    val priceBeforeTax: Double?,
    val pricePerDay: Double,
    val suggestedPrice: Double?,
    val taxValue: Double,
    val totalBookingPrice: Double?,
    val totalInsurancePrice: Double?,
    val valueAddedTaxPercentage: Double,
    val handoverAntherCity: Boolean?,
    val handoverPrice: Double?,
    val newGrandTotal: Double?,
    val totalInstallmentsAmount: Double?,
    val completedInstallmentsAmount: Double?,
    val remainingDueInstallmentsAmount: Double?,
    val completedInstallmentsWalletAmount: Double?,
    val totalWalletPaidAmount: Double?,
    val loyaltyCollections: List<LoyaltyCollection1>?,
    val pendingPaymentOrder: PendingPaymentOrder?
  ) {
    // Holds the field table and the reader for the root record. It defines no Mapper, so the
    // record is reached only through Data's invoke.
    companion object {
      /**
       * invoke and marshaller address entries only by number, for example RESPONSE_FIELDS[50] for
       * rentalExtraServices and RESPONSE_FIELDS[77] for pendingPaymentOrder. Inserting an entry
       * after index 10 shifts every index from 11 to 77, so both methods need matching edits.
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

      /**
       * Reads every field inside reader.run. Required scalars are forced with !!, and ID fields
       * decode through the ID adapter. paymentMethod and status are required raw strings passed to
       * safeValueOf. subStatus is mapped only when it is non-null.
       */
      operator fun invoke(reader: ResponseReader): RentalDetails = reader.run {
        // closingReason, installments and loyaltyCollections may be null as a whole, but ?.map {
        // it!! } rejects null elements. rentalExtraServices is required: an empty list parses as
        // empty, while a missing list throws at the !! before map. walletTransactions,
        // ownCarDetails and pendingPaymentOrder come back null when absent.
        RentalDetails(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          carId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
          branchId = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
          userId = readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!,
          bookingNo = readString(RESPONSE_FIELDS[5])!!,
          couponCode = readString(RESPONSE_FIELDS[6]),
          couponDiscount = readDouble(RESPONSE_FIELDS[7]),
          isIntegratedRental = readBoolean(RESPONSE_FIELDS[8])!!,
          rentalIntegrationStatus = readString(RESPONSE_FIELDS[9]),
          paymentStatusCode = readString(RESPONSE_FIELDS[10]),
          paymentStatusMessage = readString(RESPONSE_FIELDS[11]),
          allyCompanyId = readCustomType<String>(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField),
          allyRate = readDouble(RESPONSE_FIELDS[13]),
          allyRentalRate = readDouble(RESPONSE_FIELDS[14]),
          allyName = readString(RESPONSE_FIELDS[15]),
          makeName = readString(RESPONSE_FIELDS[16])!!,
          modelName = readString(RESPONSE_FIELDS[17])!!,
          versionName = readString(RESPONSE_FIELDS[18]),
          year = readString(RESPONSE_FIELDS[19])!!,
          customerName = readString(RESPONSE_FIELDS[20]),
          customerMobile = readString(RESPONSE_FIELDS[21]),
          customerProfileImage = readString(RESPONSE_FIELDS[22]),
          customerRate = readDouble(RESPONSE_FIELDS[23]),
          customerRentalRate = readDouble(RESPONSE_FIELDS[24]),
          pickUpCityId = readCustomType<String>(RESPONSE_FIELDS[25] as ResponseField.CustomTypeField)!!,
          pickUpCityName = readString(RESPONSE_FIELDS[26])!!,
          pickUpDate = readString(RESPONSE_FIELDS[27])!!,
          pickUpTime = readString(RESPONSE_FIELDS[28])!!,
          deliverLat = readDouble(RESPONSE_FIELDS[29]),
          deliverLng = readDouble(RESPONSE_FIELDS[30]),
          deliverAddress = readString(RESPONSE_FIELDS[31]),
          deliverType = readString(RESPONSE_FIELDS[32]),
          deliveryPrice = readDouble(RESPONSE_FIELDS[33]),
          discountType = readString(RESPONSE_FIELDS[34]),
          discountValue = readDouble(RESPONSE_FIELDS[35]),
          discountPercentage = readDouble(RESPONSE_FIELDS[36]),
          payable = readBoolean(RESPONSE_FIELDS[37]),
          paymentStatus = readBoolean(RESPONSE_FIELDS[38]),
          paymentMethod = PaymentMethod.safeValueOf(readString(RESPONSE_FIELDS[39])!!),
          status = RentalStatus.safeValueOf(readString(RESPONSE_FIELDS[40])!!),
          statusLocalized = readString(RESPONSE_FIELDS[41]),
          subStatus = readString(RESPONSE_FIELDS[42])?.let { SubRentalStatus.safeValueOf(it) },
          subStatusLocalized = readString(RESPONSE_FIELDS[43]),
          cancelledReason = readString(RESPONSE_FIELDS[44]),
          closingReason = readList<String>(RESPONSE_FIELDS[45]) { reader -> reader.readString() }?.map { it!! },
          isUnlimited = readBoolean(RESPONSE_FIELDS[46]),
          isUnlimitedFree = readBoolean(RESPONSE_FIELDS[47]),
          unlimitedFeePerDay = readDouble(RESPONSE_FIELDS[48]),
          totalUnlimitedFee = readDouble(RESPONSE_FIELDS[49]),
          rentalExtraServices = readList<RentalExtraService>(RESPONSE_FIELDS[50]) { reader -> reader.readObject<RentalExtraService> { reader -> RentalExtraService(reader) } }!!.map { it!! },
          insuranceId = readCustomType<String>(RESPONSE_FIELDS[51] as ResponseField.CustomTypeField),
          insuranceIncluded = readBoolean(RESPONSE_FIELDS[52]),
          walletTransactions = readObject<WalletTransactions>(RESPONSE_FIELDS[53]) { reader -> WalletTransactions(reader) },
          withWallet = readBoolean(RESPONSE_FIELDS[54])!!,
          ownCarDetails = readObject<OwnCarDetails>(RESPONSE_FIELDS[55]) { reader -> OwnCarDetails(reader) },
          installments = readList<Installment>(RESPONSE_FIELDS[56]) { reader -> reader.readObject<Installment> { reader -> Installment(reader) } }?.map { it!! },
          addsPrice = readDouble(RESPONSE_FIELDS[57]),
          dailyPrice = readDouble(RESPONSE_FIELDS[58]),
          priceBeforeDiscount = readDouble(RESPONSE_FIELDS[59]),
          priceBeforeInsurance = readDouble(RESPONSE_FIELDS[60]),
          priceBeforeTax = readDouble(RESPONSE_FIELDS[61]),
          pricePerDay = readDouble(RESPONSE_FIELDS[62])!!,
          suggestedPrice = readDouble(RESPONSE_FIELDS[63]),
          taxValue = readDouble(RESPONSE_FIELDS[64])!!,
          totalBookingPrice = readDouble(RESPONSE_FIELDS[65]),
          totalInsurancePrice = readDouble(RESPONSE_FIELDS[66]),
          valueAddedTaxPercentage = readDouble(RESPONSE_FIELDS[67])!!,
          handoverAntherCity = readBoolean(RESPONSE_FIELDS[68]),
          handoverPrice = readDouble(RESPONSE_FIELDS[69]),
          newGrandTotal = readDouble(RESPONSE_FIELDS[70]),
          totalInstallmentsAmount = readDouble(RESPONSE_FIELDS[71]),
          completedInstallmentsAmount = readDouble(RESPONSE_FIELDS[72]),
          remainingDueInstallmentsAmount = readDouble(RESPONSE_FIELDS[73]),
          completedInstallmentsWalletAmount = readDouble(RESPONSE_FIELDS[74]),
          totalWalletPaidAmount = readDouble(RESPONSE_FIELDS[75]),
          loyaltyCollections = readList<LoyaltyCollection1>(RESPONSE_FIELDS[76]) { reader -> reader.readObject<LoyaltyCollection1> { reader -> LoyaltyCollection1(reader) } }?.map { it!! },
          pendingPaymentOrder = readObject<PendingPaymentOrder>(RESPONSE_FIELDS[77]) { reader -> PendingPaymentOrder(reader) }
        )
      }
    }

    // Writes every field by the same indices as invoke. Enums go out as rawValue, lists through
    // writeList with per-item writers, and nested objects through their own marshaller or as null.
    fun marshaller(): ResponseFieldMarshaller {
        // The block refers to the companion's private RESPONSE_FIELDS, which is visible here
        // because the companion belongs to this class.
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Required ID fields go out through the ID adapter. The optional ones at indices 3,
            // 12, 25 and 51 follow the same path with possibly null values.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, carId)
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, branchId)
            writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, userId)
            writer.writeString(RESPONSE_FIELDS[5], bookingNo)
            writer.writeString(RESPONSE_FIELDS[6], couponCode)
            writer.writeDouble(RESPONSE_FIELDS[7], couponDiscount)
            // isIntegratedRental is non-null, so it always writes true or false.
            writer.writeBoolean(RESPONSE_FIELDS[8], isIntegratedRental)
            writer.writeString(RESPONSE_FIELDS[9], rentalIntegrationStatus)
            writer.writeString(RESPONSE_FIELDS[10], paymentStatusCode)
            writer.writeString(RESPONSE_FIELDS[11], paymentStatusMessage)
            writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, allyCompanyId)
            writer.writeDouble(RESPONSE_FIELDS[13], allyRate)
            writer.writeDouble(RESPONSE_FIELDS[14], allyRentalRate)
            writer.writeString(RESPONSE_FIELDS[15], allyName)
            writer.writeString(RESPONSE_FIELDS[16], makeName)
            writer.writeString(RESPONSE_FIELDS[17], modelName)
            writer.writeString(RESPONSE_FIELDS[18], versionName)
            writer.writeString(RESPONSE_FIELDS[19], year)
            writer.writeString(RESPONSE_FIELDS[20], customerName)
            writer.writeString(RESPONSE_FIELDS[21], customerMobile)
            writer.writeString(RESPONSE_FIELDS[22], customerProfileImage)
            writer.writeDouble(RESPONSE_FIELDS[23], customerRate)
            writer.writeDouble(RESPONSE_FIELDS[24], customerRentalRate)
            writer.writeCustom(RESPONSE_FIELDS[25] as ResponseField.CustomTypeField, pickUpCityId)
            writer.writeString(RESPONSE_FIELDS[26], pickUpCityName)
            writer.writeString(RESPONSE_FIELDS[27], pickUpDate)
            writer.writeString(RESPONSE_FIELDS[28], pickUpTime)
            writer.writeDouble(RESPONSE_FIELDS[29], deliverLat)
            writer.writeDouble(RESPONSE_FIELDS[30], deliverLng)
            writer.writeString(RESPONSE_FIELDS[31], deliverAddress)
            writer.writeString(RESPONSE_FIELDS[32], deliverType)
            writer.writeDouble(RESPONSE_FIELDS[33], deliveryPrice)
            writer.writeString(RESPONSE_FIELDS[34], discountType)
            writer.writeDouble(RESPONSE_FIELDS[35], discountValue)
            writer.writeDouble(RESPONSE_FIELDS[36], discountPercentage)
            writer.writeBoolean(RESPONSE_FIELDS[37], payable)
            writer.writeBoolean(RESPONSE_FIELDS[38], paymentStatus)
            // paymentMethod is non-null, so rawValue is read directly, with no safe call.
            writer.writeString(RESPONSE_FIELDS[39], paymentMethod.rawValue)
            // status is also required and is written as its raw string.
            writer.writeString(RESPONSE_FIELDS[40], status.rawValue)
            writer.writeString(RESPONSE_FIELDS[41], statusLocalized)
            // subStatus may be null, and ?.rawValue then writes null.
            writer.writeString(RESPONSE_FIELDS[42], subStatus?.rawValue)
            writer.writeString(RESPONSE_FIELDS[43], subStatusLocalized)
            writer.writeString(RESPONSE_FIELDS[44], cancelledReason)
            // Each reason is written as a string. A null closingReason makes ?.forEach add no
            // items.
            writer.writeList(RESPONSE_FIELDS[45], closingReason) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeString(value)
                }
            }
            writer.writeBoolean(RESPONSE_FIELDS[46], isUnlimited)
            writer.writeBoolean(RESPONSE_FIELDS[47], isUnlimitedFree)
            writer.writeDouble(RESPONSE_FIELDS[48], unlimitedFeePerDay)
            writer.writeDouble(RESPONSE_FIELDS[49], totalUnlimitedFee)
            // rentalExtraServices is non-null, so every item is written through the item's own
            // marshaller.
            writer.writeList(RESPONSE_FIELDS[50], rentalExtraServices) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            writer.writeCustom(RESPONSE_FIELDS[51] as ResponseField.CustomTypeField, insuranceId)
            writer.writeBoolean(RESPONSE_FIELDS[52], insuranceIncluded)
            // A null walletTransactions gives a null marshaller, so the field is written as null.
            writer.writeObject(RESPONSE_FIELDS[53], walletTransactions?.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[54], withWallet)
            // Same null handling for ownCarDetails, whose marshaller writes the detail and the
            // plan in turn.
            writer.writeObject(RESPONSE_FIELDS[55], ownCarDetails?.marshaller())
            // Each installment writes its own fields and nested loyalty entries. A null list adds
            // no items.
            writer.writeList(RESPONSE_FIELDS[56], installments) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            writer.writeDouble(RESPONSE_FIELDS[57], addsPrice)
            writer.writeDouble(RESPONSE_FIELDS[58], dailyPrice)
            writer.writeDouble(RESPONSE_FIELDS[59], priceBeforeDiscount)
            writer.writeDouble(RESPONSE_FIELDS[60], priceBeforeInsurance)
            writer.writeDouble(RESPONSE_FIELDS[61], priceBeforeTax)
            // pricePerDay is one of the three required Doubles here, along with taxValue and
            // valueAddedTaxPercentage.
            writer.writeDouble(RESPONSE_FIELDS[62], pricePerDay)
            writer.writeDouble(RESPONSE_FIELDS[63], suggestedPrice)
            writer.writeDouble(RESPONSE_FIELDS[64], taxValue)
            writer.writeDouble(RESPONSE_FIELDS[65], totalBookingPrice)
            writer.writeDouble(RESPONSE_FIELDS[66], totalInsurancePrice)
            writer.writeDouble(RESPONSE_FIELDS[67], valueAddedTaxPercentage)
            writer.writeBoolean(RESPONSE_FIELDS[68], handoverAntherCity)
            writer.writeDouble(RESPONSE_FIELDS[69], handoverPrice)
            writer.writeDouble(RESPONSE_FIELDS[70], newGrandTotal)
            writer.writeDouble(RESPONSE_FIELDS[71], totalInstallmentsAmount)
            writer.writeDouble(RESPONSE_FIELDS[72], completedInstallmentsAmount)
            writer.writeDouble(RESPONSE_FIELDS[73], remainingDueInstallmentsAmount)
            writer.writeDouble(RESPONSE_FIELDS[74], completedInstallmentsWalletAmount)
            writer.writeDouble(RESPONSE_FIELDS[75], totalWalletPaidAmount)
            // Writes the rental-level LoyaltyCollection1 entries, one object per item.
            writer.writeList(RESPONSE_FIELDS[76], loyaltyCollections) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            // Last entry at index 77. Null when there is no pending payment order.
            writer.writeObject(RESPONSE_FIELDS[77], pendingPaymentOrder?.marshaller())
        }
    }
  }

  /**
   * Top-level result. rentalDetails is required, so a response whose data lacks it fails to parse
   * instead of producing an empty Data.
   */
  data class Data(
    val rentalDetails: RentalDetails
  ) : Operation.Data {
    /**
     * Writes the one root field through RentalDetails.marshaller, which recurses into every nested
     * marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], rentalDetails.marshaller())
    }

    /**
     * Holds the root field table and the reader that responseFieldMapper calls.
     */
    companion object {
      /**
       * The argument map binds rentalDetails(id:) to the operation variable named "id" rather than
       * to a literal. When arguments are resolved, for example for cache keys, the value comes
       * from variables().
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("rentalDetails", "rentalDetails", mapOf<String, Any>(
            "id" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "id")), false, null)
          )

      /**
       * Reads rentalDetails and wraps it in Data.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // !! throws when rentalDetails is null or missing, so a rental the server cannot find
        // makes parsing fail here.
        val rentalDetails = readObject<RentalDetails>(RESPONSE_FIELDS[0]) { reader ->
          RentalDetails(reader)
        }!!
        // Builds the result from the one field read above.
        Data(
          rentalDetails = rentalDetails
        )
      }

      /**
       * Suppresses the naming warning for a function whose name starts with a capital letter.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }
}
