/*
 * Represents one GraphQL mutation that asks the server to create a checkout session for a rental
 * and returns its status, error list and checkout URL. The caller builds it from a rental id and
 * an optional wallet flag, and those values become request variables. The composeRequestBody
 * overloads hand the operation to Apollo's OperationRequestBodyComposer, which combines the query
 * text, name, id and variables into the request body. The parse overloads feed the JSON reply
 * through SimpleOperationResponseParser, which calls responseFieldMapper and builds Data, and then
 * TamaraCreateCheckoutSession, from the RESPONSE_FIELDS tables.
 */
package com.pelrovo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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

data class TamaraCheckoutUrlMutation(
  val rentalId: String,
  val withWallet: Input<Boolean> = Input.absent()
) : Mutation<TamaraCheckoutUrlMutation.Data, TamaraCheckoutUrlMutation.Data, Operation.Variables> {
  /**
   * One Variables object is built per instance and reads the constructor properties, so valueMap
   * and marshaller always reflect the same rentalId and withWallet.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["rentalId"] = rentalId
      // An absent Input leaves the key out entirely, while a defined Input with a null value still
      // writes the key with null.
      if (withWallet.defined) {
        result["withWallet"] = withWallet.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller =
        InputFieldMarshaller { writer ->
      writer.writeCustom("rentalId", CustomType.ID, rentalId)
      // This must stay in step with valueMap, or the variables map and the marshalled request
      // would disagree about whether withWallet was sent.
      if (withWallet.defined) {
         writer.writeBoolean("withWallet", withWallet.value)}
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * A ByteString is copied into a fresh Buffer so that it takes the same BufferedSource parsing
   * path as the overload above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * With no arguments, the body always carries the full query document and no persisted-query
   * hash, using the default scalar adapters.
   */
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

  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves both as the raw and the wrapped result type, so no conversion happens.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val tamaraCreateCheckoutSession: TamaraCreateCheckoutSession
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // Index 0 refers to the single entry in RESPONSE_FIELDS, so a reordered array would write
      // the wrong field.
      it.writeObject(RESPONSE_FIELDS[0], tamaraCreateCheckoutSession.marshaller())
    }

    companion object {
      /**
       * The argument map names the operation variables and fixes requestPlatform to "mobile",
       * mirroring the arguments in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("tamaraCreateCheckoutSession", "tamaraCreateCheckoutSession",
          mapOf(
          "rentalId" to mapOf(
            "kind" to "Variable",
            "variableName" to "rentalId"
          ),
          "withWallet" to mapOf(
            "kind" to "Variable",
            "variableName" to "withWallet"
          ),
          "requestPlatform" to "mobile"
        ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject<TamaraCreateCheckoutSession>(RESPONSE_FIELDS[0]) {
            TamaraCreateCheckoutSession(it)
          }!!)

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class TamaraCreateCheckoutSession(
    val __typename: String = "CreateCheckoutSessionPayload",
    val status: String?,
    val errors: List<String>?,
    val checkoutUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], status)
      // A null errors list is passed straight through, and otherwise each entry is written as a
      // list item in order.
      it.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      it.writeString(RESPONSE_FIELDS[3], checkoutUrl)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("status", "status", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null),
        ResponseField.forString("checkoutUrl", "checkoutUrl", null, true, null)
      )

      /**
       * The reads follow the RESPONSE_FIELDS order. __typename and every entry of errors are
       * asserted non-null, while status, checkoutUrl and the list itself may be null.
       */
      @Suppress("NAME_SHADOWING") operator fun invoke(reader: ResponseReader):
          TamaraCreateCheckoutSession = TamaraCreateCheckoutSession(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]),
          reader.readList<String>(RESPONSE_FIELDS[2]) { reader -> reader.readString() }?.map { it!! },
          reader.readString(RESPONSE_FIELDS[3])
        )

      fun Mapper(): ResponseFieldMapper<TamaraCreateCheckoutSession> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId() as the operation's fixed identifier, so it must change whenever
     * QUERY_DOCUMENT changes.
     */
    const val OPERATION_ID: String =
        "05b5eb3d76c10d5e0a2674a90ee062c30b551c0deff1de5adc6144a8265b0cb6"

    /**
     * trimMargin strips everything up to each '|', ${'$'} yields a literal dollar sign for the
     * GraphQL variables, and the minified text is computed once when the companion loads.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
      |mutation TamaraCheckoutUrl(${'$'}rentalId: ID!, ${'$'}withWallet: Boolean) {
      |  tamaraCreateCheckoutSession(rentalId: ${'$'}rentalId, withWallet: ${'$'}withWallet, requestPlatform: "mobile") {
      |    __typename
      |    status
      |    errors
      |    checkoutUrl
      |  }
      |}
      """.trimMargin()
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TamaraCheckoutUrl"
    }
  }
}
