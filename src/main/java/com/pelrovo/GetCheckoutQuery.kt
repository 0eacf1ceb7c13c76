/*
 * Defines a GraphQL query that asks the server for the checkout record of one rental and turns the
 * JSON reply into typed Kotlin objects. The query instance holds the variables, and its variables
 * object writes them into the request body. Each parse overload ends in
 * SimpleOperationResponseParser, which calls Data's reader, and that reader builds the nested
 * GetCheckoutId. The marshallers walk the same RESPONSE_FIELDS arrays to write the objects back
 * out, so the index order in each array is shared by the reading and writing code and must stay in
 * step.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.CustomType
import com.pelrovo.type.PaymentStatus
import com.pelrovo.type.RentalPaymentBrand

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The optional arguments default to Input.absent(), whose defined flag is false, so the variables
 * object leaves them out of the request rather than sending null.
 */
data class GetCheckoutQuery(
  val rentalId: String,
  val paymentBrand: Input<RentalPaymentBrand> = Input.absent(),
  val withWallet: Input<Boolean> = Input.absent()
) : Query<GetCheckoutQuery.Data, GetCheckoutQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The raw data type and the wrapped type are both Data, so the value passes through unchanged.
   */
  override fun wrapData(data: GetCheckoutQuery.Data?): GetCheckoutQuery.Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { Data.invoke(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<GetCheckoutQuery.Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  /**
   * The bytes are copied into a new okio Buffer so that the BufferedSource overload does the
   * actual parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<GetCheckoutQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<GetCheckoutQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<GetCheckoutQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both single-purpose overloads send the full query text with automatic persisted queries off;
   * only the three-argument overload lets a caller change either flag.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
      )

  data class GetCheckoutId(
    val __typename: String = "RentalPayment",
    val amount: Double,
    val checkoutId: String,
    val status: PaymentStatus
  ) {
    // The fields are written in RESPONSE_FIELDS order, and status goes out as its raw string
    // because the enum travels as a string.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      // checkoutId is declared as the custom ID scalar, so it needs the CustomTypeField cast for
      // the scalar adapters to handle it.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, checkoutId)
      writer.writeString(RESPONSE_FIELDS[3], status.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forCustomType("checkoutId", "checkoutId", null, false,
              CustomType.ID, null),
          ResponseField.forEnum("status", "status", null, false, null)
      )

      /**
       * The schema marks every field non-null, so each !! throws a NullPointerException if the
       * reply lacks that field.
       */
      operator fun invoke(reader: ResponseReader): GetCheckoutId {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val amount = reader.readDouble(RESPONSE_FIELDS[1])!!
        val checkoutId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)!!
        // The enum arrives as a plain string and is converted with PaymentStatus.safeValueOf only
        // after the !! check below.
        val status = reader.readString(RESPONSE_FIELDS[3])
        return GetCheckoutId(
                  __typename = __typename,
                  amount = amount,
                  checkoutId = checkoutId,
                  status = PaymentStatus.safeValueOf(status!!)
              )
      }

      fun Mapper(): ResponseFieldMapper<GetCheckoutId> = ResponseFieldMapper { reader ->
            invoke(reader)
          }

    }
  }

  data class Data(
    val getCheckoutId: GetCheckoutId
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], getCheckoutId.marshaller())
    }

    companion object {
      /**
       * The arguments map binds each field argument to a query variable by name, so these
       * variableName values must match the keys put in valueMap.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("getCheckoutId", "getCheckoutId", mapOf<String, Any>(
              "rentalId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "rentalId"),
              "paymentBrand" to mapOf<String, Any>("kind" to "Variable", "variableName" to
                  "paymentBrand"),
              "withWallet" to mapOf<String, Any>("kind" to "Variable", "variableName" to
                  "withWallet")
          ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // A nested reader builds the object; if the field is missing this yields null, and the !!
        // below then throws.
        val getCheckoutId = reader.readObject<GetCheckoutId>(RESPONSE_FIELDS[0]) { reader ->
              GetCheckoutId.invoke(reader)
            }
        return Data(
                  getCheckoutId = getCheckoutId!!
              )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
            invoke(reader)
          }

    }
  }


  /**
   * The field is kept out of Java serialization; it only reads the constructor properties.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A LinkedHashMap keeps the order of insertion. For example, GetCheckoutQuery("r1") gives
    // {rentalId=r1}, and with withWallet defined as true it gives {rentalId=r1, withWallet=true}.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      put("rentalId", rentalId)
      if (paymentBrand.defined) {
        put("paymentBrand", paymentBrand.value)
      }
      if (withWallet.defined) {
        put("withWallet", withWallet.value)
      }
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("rentalId", CustomType.ID, rentalId)
      if (paymentBrand.defined) {
        // An input that is defined with a null value still writes the key, with null given by
        // ?.rawValue.
        writer.writeString("paymentBrand", paymentBrand.value?.rawValue)
      }
      if (withWallet.defined) {
        writer.writeBoolean("withWallet", withWallet.value)
      }
    }
  }

  companion object {
    /**
     * operationId() returns this fixed value for the query text below.
     */
    const val OPERATION_ID: String =
        "3bb67486d68f3b07b9eddd4ca68db6f47bd562e5a1042c6e37fc38d19a80bc04"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin raw string. trimMargin drops the |
     * margins, and minify then shortens the text that is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query GetCheckout(${'$'}rentalId: ID!, ${'$'}paymentBrand: RentalPaymentBrand, ${'$'}withWallet: Boolean) {
      |  getCheckoutId(rentalId: ${'$'}rentalId, paymentBrand: ${'$'}paymentBrand, withWallet: ${'$'}withWallet) {
      |    __typename
      |    amount
      |    checkoutId
      |    status
      |  }
      |}
      """.trimMargin()
    )

    /**
     * This name matches the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetCheckout"
    }
  }
}
