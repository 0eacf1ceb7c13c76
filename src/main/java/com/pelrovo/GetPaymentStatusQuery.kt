/*
 * Wraps a GraphQL query that fetches the payment status for one checkout and rental pair, for use
 * with the Apollo runtime. The two constructor values feed the variables object, which reports
 * them as a map and also writes them into the request. Request bodies are built by
 * OperationRequestBodyComposer from this operation, its document and its variables. Responses go
 * through SimpleOperationResponseParser, which calls responseFieldMapper, so Data.invoke and then
 * GetPaymentStatus.invoke read the JSON. The marshallers go the other way, writing parsed objects
 * back out with the same RESPONSE_FIELDS arrays.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GetPaymentStatusQuery(
  val checkoutId: String,
  val rentalId: String
) : Query<GetPaymentStatusQuery.Data, GetPaymentStatusQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["checkoutId"] = checkoutId
      result["rentalId"] = rentalId
      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      writer ->
      writer.writeString("checkoutId", checkoutId)
      // rentalId is written as the ID custom scalar to match the ID! variable in QUERY_DOCUMENT,
      // while checkoutId is a plain String!. The adapter for CustomType.ID comes from the
      // ScalarTypeAdapters given when the body is composed.
      writer.writeCustom("rentalId", CustomType.ID, rentalId)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    responseReader ->
    Data.invoke(responseReader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the full query text is sent with
   * each request. Only the three-argument overload lets a caller change either flag.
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

  /**
   * Data is used both as raw and wrapped data, so wrapping returns its input unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  public data class Data(
    public val getPaymentStatus: GetPaymentStatus
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeObject(RESPONSE_FIELDS[0], getPaymentStatus.marshaller())
    }

    public companion object {
      /**
       * The arguments refer to the operation variables by name rather than holding values. The
       * false marks the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("getPaymentStatus", "getPaymentStatus",
            mapOf<String, Any>("checkoutId" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "checkoutId"), "rentalId" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "rentalId")), false, null)
      )

      public operator fun invoke(reader: ResponseReader): Data {
        // The !! throws if the reader yields null for getPaymentStatus, so a missing object fails
        // parsing instead of producing a Data.
        val getPaymentStatus = reader.readObject<GetPaymentStatus>(RESPONSE_FIELDS[0]) {
          reader ->
          GetPaymentStatus.invoke(reader)
        }!!

        return Data(
          getPaymentStatus = getPaymentStatus
        )
      }

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        responseReader ->
        Data.invoke(responseReader)
      }
    }
  }

  public data class GetPaymentStatus(
    public val __typename: String = "RentalPaymentStatus",
    public val status: String?,
    public val errors: List<String>?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], status)
      // Items are written as strings in list order.
      writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
        value?.iterator()?.forEach { item -> listItemWriter.writeString(item) }
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("status", "status", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): GetPaymentStatus {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val status = reader.readString(RESPONSE_FIELDS[1])
        // status and the errors list may each be null as a whole. However, map { it!! } throws on
        // any null item, so a list like ["a", null] fails parsing.
        val errors = reader.readList<String>(RESPONSE_FIELDS[2]) { reader ->
          reader.readString()
        }?.map { it!! }

        return GetPaymentStatus(
          __typename = __typename,
          status = status,
          errors = errors
        )
      }

      public fun Mapper(): ResponseFieldMapper<GetPaymentStatus> = ResponseFieldMapper {
        responseReader ->
        GetPaymentStatus.invoke(responseReader)
      }
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "89090878e1d5c3e24063cf9a12d76dcbf7bd908cc5cd7426aa9f0263385951fd"

    /**
     * ${'$'} emits a literal dollar sign, because a bare $ would start a Kotlin string template.
     * trimMargin strips everything up to each '|', and minify then compacts the text once, when
     * the companion object loads.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query GetPaymentStatus(${'$'}checkoutId: String!, ${'$'}rentalId: ID!) {
          |  getPaymentStatus(checkoutId: ${'$'}checkoutId, rentalId: ${'$'}rentalId) {
          |    __typename
          |    status
          |    errors
          |  }
          |}
          """.trimMargin()
        )

    /**
     * This name, GetPaymentStatus, must match the operation name inside QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetPaymentStatus"
    }
  }
}
