/*
 * Builds a GraphQL mutation that asks the server to create a checkout session for a rental
 * extension, then reads back a status, a list of error strings and a checkout URL. The constructor
 * arguments feed a Variables object that serves two consumers: composeRequestBody serializes it
 * into the request, and valueMap exposes the same values as a map. Responses go through parse into
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data. Data in turn reads
 * the nested TamaraCreateExtensionCheckoutSession. Each nested class keeps a RESPONSE_FIELDS
 * array, and both its reader and its marshaller index into that array by position.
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

data class TamaraExtensionCheckoutUrlMutation(
  val rentalExtensionId: String,
  val withWallet: Input<Boolean> = Input.absent()
) : Mutation<TamaraExtensionCheckoutUrlMutation.Data, TamaraExtensionCheckoutUrlMutation.Data, Operation.Variables> {


  /**
   * The variables object is built once per instance and captures the outer mutation. It is marked
   * transient so JVM serialization skips it.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["rentalExtensionId"] = this@TamaraExtensionCheckoutUrlMutation.rentalExtensionId
      // The key is added only when withWallet is defined, so the default Input.absent() leaves it
      // out entirely. An Input that is defined with a null value still produces the key, holding
      // null.
      if (this@TamaraExtensionCheckoutUrlMutation.withWallet.defined) {
        result["withWallet"] = this@TamaraExtensionCheckoutUrlMutation.withWallet.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("rentalExtensionId", CustomType.ID, this@TamaraExtensionCheckoutUrlMutation.rentalExtensionId)
      if (this@TamaraExtensionCheckoutUrlMutation.withWallet.defined) {
        writer.writeBoolean("withWallet", this@TamaraExtensionCheckoutUrlMutation.withWallet.value)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data and the wrapped type are the same class here, so the data passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The response parser hands the root ResponseReader to this mapper, which delegates to
   * Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is written into a fresh Buffer so it can reuse the BufferedSource overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the next always send the full query document and never enable auto-persisted
   * queries. Only the three-argument overload lets the caller change either setting.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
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
   * A Data wrapper class holding the requested data from a Mutation.
   */
  data class Data(
    val tamaraCreateExtensionCheckoutSession: TamaraCreateExtensionCheckoutSession
  ) : Operation.Data {
    // This writes the single root object back out through the nested marshaller, mirroring what
    // invoke reads.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], tamaraCreateExtensionCheckoutSession.marshaller())
    }

    companion object {
      /**
       * The argument map links rentalExtensionId and withWallet to the operation variables and
       * fixes requestPlatform to "mobile", matching QUERY_DOCUMENT. The false marks the field as
       * non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("tamaraCreateExtensionCheckoutSession", "tamaraCreateExtensionCheckoutSession", mapOf<String, @kotlin.jvm.JvmSuppressWildcards Any>("rentalExtensionId" to mapOf<String, @kotlin.jvm.JvmSuppressWildcards Any>("kind" to "Variable", "variableName" to "rentalExtensionId"), "withWallet" to mapOf<String, @kotlin.jvm.JvmSuppressWildcards Any>("kind" to "Variable", "variableName" to "withWallet"), "requestPlatform" to "mobile"), false, null)
          )

      operator fun invoke(reader: ResponseReader): Data {
        // The !! throws a NullPointerException if the server returns null for this non-nullable
        // field.
        val tamaraCreateExtensionCheckoutSession = reader.readObject<TamaraCreateExtensionCheckoutSession>(RESPONSE_FIELDS[0]) { reader ->
            TamaraCreateExtensionCheckoutSession.invoke(reader)
        }!!
        return Data(tamaraCreateExtensionCheckoutSession)
      }

      fun Mapper() = ResponseFieldMapper<Data> { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * When a response is read, __typename is always taken from the reader, so the default applies
   * only to instances built directly.
   */
  data class TamaraCreateExtensionCheckoutSession(
    val __typename: String = "CreateExtensionCheckoutSessionPayload",
    val status: String?,
    val errors: List<String>?,
    val checkoutUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@TamaraCreateExtensionCheckoutSession.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@TamaraCreateExtensionCheckoutSession.status)
      // A null errors list is passed through as null, and the forEach on value? then writes no
      // items.
      writer.writeList(RESPONSE_FIELDS[2], this@TamaraCreateExtensionCheckoutSession.errors) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
      writer.writeString(RESPONSE_FIELDS[3], this@TamaraCreateExtensionCheckoutSession.checkoutUrl)
    }

    companion object {
      /**
       * Positions 0 to 3 are shared by invoke and the marshaller. Reordering this array without
       * updating both would read or write the wrong fields.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("status", "status", null, true, null),
          ResponseField.forList("errors", "errors", null, true, null),
          ResponseField.forString("checkoutUrl", "checkoutUrl", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): TamaraCreateExtensionCheckoutSession {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val status = reader.readString(RESPONSE_FIELDS[1])
        // The list as a whole may be null, but map { it!! } rejects null elements. For example,
        // ["x", null] throws a NullPointerException, while a null list yields null.
        val errors = reader.readList<String>(RESPONSE_FIELDS[2]) { reader ->
            reader.readString()
          }?.map { it!! }
        val checkoutUrl = reader.readString(RESPONSE_FIELDS[3])
        return TamaraCreateExtensionCheckoutSession(
          __typename = __typename,
          status = status,
          errors = errors,
          checkoutUrl = checkoutUrl
        )
      }

      fun Mapper() = ResponseFieldMapper<TamaraCreateExtensionCheckoutSession> { responseReader ->
        invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * This fixed string is returned by operationId() and identifies the operation apart from its
     * text.
     */
    const val OPERATION_ID: String =
        "3a119e75ad29d438dd7692f167e22993e1f65ac9c32615cebf7e056468b63cc2"

    /**
     * Inside the raw string, ${'$'} produces a literal dollar sign for the GraphQL variables.
     * trimMargin strips the leading | characters, and minify then compacts the result.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation TamaraExtensionCheckoutUrl(${'$'}rentalExtensionId: ID!, ${'$'}withWallet: Boolean) {
          |  tamaraCreateExtensionCheckoutSession(rentalExtensionId: ${'$'}rentalExtensionId, withWallet: ${'$'}withWallet, requestPlatform: "mobile") {
          |    __typename
          |    status
          |    errors
          |    checkoutUrl
          |  }
          |}
          """.trimMargin()
        )

    /**
     * The operation name matches the name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TamaraExtensionCheckoutUrl"
    }
  }
}
