/*
 * Builds and parses one GraphQL query that fetches the pricing of a rental extension in one of two
 * forms, chosen by isExtensionCreated. The constructor arguments become request variables through
 * the private variables object, and the composeRequestBody overloads send them together with the
 * minified QUERY_DOCUMENT. When isExtensionCreated is false, the server returns
 * rentalExtensionRequestPrice; when it is true, it returns rentalDateExtensionRequest instead. The
 * parse overloads all lead to SimpleOperationResponseParser, which calls responseFieldMapper;
 * Data.invoke then reads each root field through its own nested class. Each nested class keeps a
 * RESPONSE_FIELDS array whose index order is shared by its marshaller and its invoke reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.Input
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.CustomType
import com.pelrovo.type.PaymentMethod

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * paymentMethod defaults to Input.absent(), so callers that do not supply it leave the variable
 * out entirely, while Input.optional(null) would send an explicit null. extensionId is always
 * sent, but the query document uses it only when isExtensionCreated is true.
 */
data class GetRentalExtensionDetailsQuery(
  val rentalId: String,
  val extensionId: String,
  val isExtensionCreated: Boolean,
  val dropOffDate: String,
  val dropOffTime: String,
  val paymentMethod: Input<PaymentMethod> = Input.absent(),
  val withWallet: Boolean
) : Query<GetRentalExtensionDetailsQuery.Data, GetRentalExtensionDetailsQuery.Data,
    Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Holds the raw Kotlin values, including the PaymentMethod enum object itself, whereas
    // marshaller writes its rawValue string. Both methods must list the same variables so that the
    // two views agree.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["rentalId"] = rentalId
      result["extensionId"] = extensionId
      result["isExtensionCreated"] = isExtensionCreated
      result["dropOffDate"] = dropOffDate
      result["dropOffTime"] = dropOffTime
      // Checking defined lets an absent paymentMethod produce no map entry at all, while a defined
      // null produces a key that maps to null.
      if (paymentMethod.defined) {
        result["paymentMethod"] = paymentMethod.value
      }
      result["withWallet"] = withWallet
      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      // The two ID variables go through the CustomType.ID adapter instead of writeString, so the
      // ScalarTypeAdapters passed to composeRequestBody decide how they are encoded.
      it.writeCustom("rentalId", CustomType.ID, rentalId)
      it.writeCustom("extensionId", CustomType.ID, extensionId)
      it.writeBoolean("isExtensionCreated", isExtensionCreated)
      it.writeString("dropOffDate", dropOffDate)
      it.writeString("dropOffTime", dropOffTime)
      // Same absent-versus-null rule as valueMap. A defined null value becomes an explicit JSON
      // null, through the safe call on rawValue.
      if (paymentMethod.defined) {
        val paymentMethod = paymentMethod.value
        it.writeString("paymentMethod", paymentMethod?.rawValue)
      }
      it.writeBoolean("withWallet", withWallet)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Hands each root ResponseReader to Data.invoke, which builds the nested objects field by field.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data.invoke(it) }

  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer so the BufferedSource overload does the parsing.
   */
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and disables automatic persisted queries, so the server needs no
   * prior copy of the document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is used both as the raw and the wrapped result type, so it passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Both fields are nullable because each one is present only for one value of isExtensionCreated.
   * For example, with isExtensionCreated = true, rentalExtensionRequestPrice is null.
   */
  data class Data(
    val rentalExtensionRequestPrice: RentalExtensionRequestPrice?,
    val rentalDateExtensionRequest: RentalDateExtensionRequest?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeObject(RESPONSE_FIELDS[0], rentalExtensionRequestPrice?.marshaller())
      it.writeObject(RESPONSE_FIELDS[1], rentalDateExtensionRequest?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("rentalExtensionRequestPrice", "rentalExtensionRequestPrice",
              mapOf<String, Any>(
              "rentalId" to mapOf("kind" to "Variable", "variableName" to "rentalId"),
              "dropOffDate" to mapOf("kind" to "Variable", "variableName" to "dropOffDate"),
              "dropOffTime" to mapOf("kind" to "Variable", "variableName" to "dropOffTime"),
              "paymentMethod" to mapOf("kind" to "Variable", "variableName" to "paymentMethod"),
              "withWallet" to mapOf("kind" to "Variable", "variableName" to "withWallet")), true,
              listOf(ResponseField.Condition.booleanCondition("isExtensionCreated", true))),
          ResponseField.forObject("rentalDateExtensionRequest", "rentalDateExtensionRequest",
              mapOf<String, Any>("id" to mapOf("kind" to "Variable", "variableName" to "extensionId")),
              true,
              listOf(ResponseField.Condition.booleanCondition("isExtensionCreated", false)))
      )

      /**
       * readObject returns null for a field whose condition excludes it or whose value is JSON
       * null. Otherwise, it passes a nested reader to the matching class's invoke.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val rentalExtensionRequestPrice = readObject<RentalExtensionRequestPrice>(RESPONSE_FIELDS[0]) {
          RentalExtensionRequestPrice.invoke(it)
        }
        val rentalDateExtensionRequest = readObject<RentalDateExtensionRequest>(RESPONSE_FIELDS[1]) {
          RentalDateExtensionRequest.invoke(it)
        }
        Data(rentalExtensionRequestPrice, rentalDateExtensionRequest)
      }
    }
  }

  /**
   * Price preview returned when no extension has been created yet. Every amount is nullable, so
   * each may be absent independently.
   */
  data class RentalExtensionRequestPrice(
    val __typename: String = "ExtensionRequestPrices",
    val extensionDays: Double?,
    val pricePerDay: Double?,
    val totalAmountDue: Double?,
    val totalBookingPrice: Double?,
    val totalRemainingPrice: Double?,
    val walletAmount: Double?
  ) {
    /**
     * The write order and indexes must match RESPONSE_FIELDS and invoke. Shifting one index would
     * pair a value with the wrong field name.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeDouble(RESPONSE_FIELDS[1], extensionDays)
      it.writeDouble(RESPONSE_FIELDS[2], pricePerDay)
      it.writeDouble(RESPONSE_FIELDS[3], totalAmountDue)
      it.writeDouble(RESPONSE_FIELDS[4], totalBookingPrice)
      it.writeDouble(RESPONSE_FIELDS[5], totalRemainingPrice)
      it.writeDouble(RESPONSE_FIELDS[6], walletAmount)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("extensionDays", "extensionDays", null, true, null),
          ResponseField.forDouble("pricePerDay", "pricePerDay", null, true, null),
          ResponseField.forDouble("totalAmountDue", "totalAmountDue", null, true, null),
          ResponseField.forDouble("totalBookingPrice", "totalBookingPrice", null, true, null),
          ResponseField.forDouble("totalRemainingPrice", "totalRemainingPrice", null, true, null),
          ResponseField.forDouble("walletAmount", "walletAmount", null, true, null)
      )

      /**
       * __typename is declared non-optional, so the !! throws a NullPointerException if the
       * response omits it. The amount fields stay null when missing.
       */
      operator fun invoke(reader: ResponseReader): RentalExtensionRequestPrice = reader.run {
        RentalExtensionRequestPrice(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            extensionDays = readDouble(RESPONSE_FIELDS[1]),
            pricePerDay = readDouble(RESPONSE_FIELDS[2]),
            totalAmountDue = readDouble(RESPONSE_FIELDS[3]),
            totalBookingPrice = readDouble(RESPONSE_FIELDS[4]),
            totalRemainingPrice = readDouble(RESPONSE_FIELDS[5]),
            walletAmount = readDouble(RESPONSE_FIELDS[6])
        )
      }
    }
  }

  /**
   * Figures for an extension that already exists, fetched by extensionId. Unlike the price
   * preview, it also carries totalAmountDueWithWallet, which moves every later index up by one.
   */
  data class RentalDateExtensionRequest(
    val __typename: String = "RentalDateExtensionRequest",
    val extensionDays: Double?,
    val pricePerDay: Double?,
    val totalAmountDue: Double?,
    val totalAmountDueWithWallet: Double?,
    val totalBookingPrice: Double?,
    val totalRemainingPrice: Double?,
    val walletAmount: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeDouble(RESPONSE_FIELDS[1], extensionDays)
      it.writeDouble(RESPONSE_FIELDS[2], pricePerDay)
      it.writeDouble(RESPONSE_FIELDS[3], totalAmountDue)
      it.writeDouble(RESPONSE_FIELDS[4], totalAmountDueWithWallet)
      it.writeDouble(RESPONSE_FIELDS[5], totalBookingPrice)
      it.writeDouble(RESPONSE_FIELDS[6], totalRemainingPrice)
      it.writeDouble(RESPONSE_FIELDS[7], walletAmount)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("extensionDays", "extensionDays", null, true, null),
          ResponseField.forDouble("pricePerDay", "pricePerDay", null, true, null),
          ResponseField.forDouble("totalAmountDue", "totalAmountDue", null, true, null),
          ResponseField.forDouble("totalAmountDueWithWallet", "totalAmountDueWithWallet", null,
              true, null),
          ResponseField.forDouble("totalBookingPrice", "totalBookingPrice", null, true, null),
          ResponseField.forDouble("totalRemainingPrice", "totalRemainingPrice", null, true, null),
          ResponseField.forDouble("walletAmount", "walletAmount", null, true, null)
      )

      /**
       * Reads the eight fields by the same indexes the marshaller writes. Index 4 is
       * totalAmountDueWithWallet, and walletAmount ends up at index 7.
       */
      operator fun invoke(reader: ResponseReader): RentalDateExtensionRequest = reader.run {
        RentalDateExtensionRequest(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            extensionDays = readDouble(RESPONSE_FIELDS[1]),
            pricePerDay = readDouble(RESPONSE_FIELDS[2]),
            totalAmountDue = readDouble(RESPONSE_FIELDS[3]),
            totalAmountDueWithWallet = readDouble(RESPONSE_FIELDS[4]),
            totalBookingPrice = readDouble(RESPONSE_FIELDS[5]),
            totalRemainingPrice = readDouble(RESPONSE_FIELDS[6]),
            walletAmount = readDouble(RESPONSE_FIELDS[7])
        )
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() as a fixed constant. It has to be changed together with
     * QUERY_DOCUMENT if the document is edited.
     */
    const val OPERATION_ID: String =
        "845bbbdec6c898959f800c5894d4645127561ef7c44c021c6a1c68f45dfb8b14"

    /**
     * ${'$'} produces a literal dollar sign inside the raw string, so the GraphQL variable names
     * are not treated as Kotlin templates. trimMargin strips everything up to each leading pipe,
     * and the minifier then compacts the whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetRentalExtensionDetails(${'$'}rentalId: ID!, ${'$'}extensionId: ID!, ${'$'}isExtensionCreated: Boolean!, ${'$'}dropOffDate:String!, ${'$'}dropOffTime: String!, ${'$'}paymentMethod: PaymentMethod, ${'$'}withWallet: Boolean!) {
        |  rentalExtensionRequestPrice(rentalId: ${'$'}rentalId, dropOffDate: ${'$'}dropOffDate, dropOffTime: ${'$'}dropOffTime, paymentMethod: ${'$'}paymentMethod, withWallet: ${'$'}withWallet) @skip(if: ${'$'}isExtensionCreated) {
        |    __typename
        |    extensionDays
        |    pricePerDay
        |    totalAmountDue
        |    totalBookingPrice
        |    totalRemainingPrice
        |    walletAmount
        |  }
        |  rentalDateExtensionRequest(id: ${'$'}extensionId) @include(if: ${'$'}isExtensionCreated) {
        |    __typename
        |    extensionDays
        |    pricePerDay
        |    totalAmountDue
        |    totalAmountDueWithWallet
        |    totalBookingPrice
        |    totalRemainingPrice
        |    walletAmount
        |  }
        |}
        """.trimMargin()
    )

    /**
     * The name matches the query GetRentalExtensionDetails declared in QUERY_DOCUMENT and is
     * returned by name().
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetRentalExtensionDetails"
    }
  }
}
