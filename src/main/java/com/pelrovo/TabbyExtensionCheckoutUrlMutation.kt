/*
 * Defines a GraphQL mutation for the Apollo client that asks the server to create a checkout
 * session for a rental extension and reads back its status, errors and checkout URL. The caller
 * builds the class with an extension id and optional flags. Apollo then serializes them through
 * variables() and builds the request body with composeRequestBody. On reply, parse hands the JSON
 * to responseFieldMapper, which goes to Data.invoke and then to the nested session's invoke. The
 * optional inputs are sent only when defined, and requestPlatform is fixed to "mobile" in both the
 * query text and the field arguments.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Input.absent() leaves a variable out of the request entirely, while a defined Input holding null
 * is still written, as null.
 */
data class TabbyExtensionCheckoutUrlMutation(
  val rentalExtensionId: String,
  val withWallet: Input<Boolean> = Input.absent(),
  val locale: Input<String> = Input.absent()
) : Mutation<TabbyExtensionCheckoutUrlMutation.Data, TabbyExtensionCheckoutUrlMutation.Data,
    Operation.Variables>  {
  /**
   * Marked transient so Java serialization of this data class skips the anonymous variables
   * object.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      // Keys are the GraphQL variable names; for example id "42", withWallet absent and locale
      // "en" give {rentalExtensionId=42, locale=en}.
      override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        result["rentalExtensionId"] = rentalExtensionId
        if (withWallet.defined) {
          result["withWallet"] = withWallet.value
        }
        if (locale.defined) {
          result["locale"] = locale.value
        }
        return result
      }

      // Must write the same variables under the same conditions as valueMap and match the $
      // declarations in QUERY_DOCUMENT. The id goes through the adapter for CustomType.ID rather
      // than as a plain string.
      override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        writer ->
    
        writer.writeCustom("rentalExtensionId", CustomType.ID, rentalExtensionId)
        if(withWallet.defined) {
          writer.writeBoolean("withWallet", withWallet.value)
        }
        if(locale.defined) {
          writer.writeString("locale", locale.value)
        }
      }
    }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Used by SimpleOperationResponseParser to turn the "data" object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    responseReader ->

    Data.invoke(responseReader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * A ByteString is copied into an okio Buffer so every overload ends in the BufferedSource
   * parser; the one-argument overloads use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data>  = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data>  = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the full query text is sent
   * rather than only the operation id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString  = OperationRequestBodyComposer.compose(this,
      false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped type here, so it passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class TabbyCreateExtensionCheckoutSession(
    val __typename: String = "TabbyCreateExtensionCheckoutSessionPayload",
    val status: String?,
    val errors: List<String>?,
    val checkoutUrl: String?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order; a null errors list produces no items.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], status)
      writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeString(value) }
      }
      writer.writeString(RESPONSE_FIELDS[3], checkoutUrl)
    }

    companion object {
      /**
       * Only __typename is declared non-null; status, errors and checkoutUrl may be missing or
       * null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("status", "status", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null),
        ResponseField.forString("checkoutUrl", "checkoutUrl", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): TabbyCreateExtensionCheckoutSession {
        // The !! makes parsing throw if the server omits __typename.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val status = reader.readString(RESPONSE_FIELDS[1])
        // The map { it!! } makes a list such as ["bad", null] fail the whole parse, while a null
        // list stays null.
        val errors = reader.readList<String>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readString()
        }?.map { it!! }
        val checkoutUrl = reader.readString(RESPONSE_FIELDS[3])
        return TabbyCreateExtensionCheckoutSession(
          __typename = __typename,
          status = status,
          errors = errors,
          checkoutUrl = checkoutUrl
        )
      }

      fun Mapper(): ResponseFieldMapper<TabbyCreateExtensionCheckoutSession> =
          ResponseFieldMapper { invoke(it) }
    }
  }

  data class Data(
    val tabbyCreateExtensionCheckoutSession: TabbyCreateExtensionCheckoutSession
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0],
          tabbyCreateExtensionCheckoutSession.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the arguments in QUERY_DOCUMENT: three variable references plus
       * the literal requestPlatform "mobile", and both must change together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "tabbyCreateExtensionCheckoutSession",
          "tabbyCreateExtensionCheckoutSession",
          mapOf<String, Any>(
            "rentalExtensionId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "rentalExtensionId"
            ),
            "withWallet" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "withWallet"
            ),
            "locale" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "locale"
            ),
            "requestPlatform" to "mobile"
          ),
          false,
          null
        )
      )

      /**
       * The field is non-null, so a null session object makes the !! throw instead of producing
       * Data.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val tabbyCreateExtensionCheckoutSession = reader.readObject<TabbyCreateExtensionCheckoutSession>(RESPONSE_FIELDS[0]) { objectReader ->
          TabbyCreateExtensionCheckoutSession.invoke(objectReader)
        }!!
        return Data(
          tabbyCreateExtensionCheckoutSession = tabbyCreateExtensionCheckoutSession
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "6bceec4689195db19b4ed18b435bfa99f2089353a604c54720b82211c93b38a9"

    /**
     * Built once when the companion loads. ${'$'} yields a literal $ inside the raw string, and
     * trimMargin drops the | margins before minifying.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation TabbyExtensionCheckoutUrl(${'$'}rentalExtensionId: ID!, ${'$'}withWallet: Boolean, ${'$'}locale: String) {
          |  tabbyCreateExtensionCheckoutSession(rentalExtensionId: ${'$'}rentalExtensionId, withWallet: ${'$'}withWallet, locale: ${'$'}locale, requestPlatform: "mobile") {
          |    __typename
          |    status
          |    errors
          |    checkoutUrl
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Returns the same name as the mutation declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TabbyExtensionCheckoutUrl"
    }
  }
}
