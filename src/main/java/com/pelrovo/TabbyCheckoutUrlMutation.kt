/*
 * Defines a GraphQL mutation that asks the server to create a checkout session for a rental and
 * reads back a status, a list of error strings and a checkout URL. The constructor arguments
 * become request variables. rentalId is always sent, while withWallet and locale are sent only
 * when their Input is defined. composeRequestBody serialises the operation together with the
 * minified query text. The parse overloads pass bytes to SimpleOperationResponseParser, which
 * calls responseFieldMapper to build Data and its nested payload from the RESPONSE_FIELDS tables,
 * and the marshallers write those fields back in the same order.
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
 * GraphQL tabbyCreateCheckoutSession mutation: creates a Tabby checkout session for
 * the given rentalId and returns { status, errors[], checkoutUrl }.
 */
data class TabbyCheckoutUrlMutation(
    val rentalId: String,
    val withWallet: Input<Boolean> = Input.absent(),
    val locale: Input<String> = Input.absent()
) : Mutation<TabbyCheckoutUrlMutation.Data, TabbyCheckoutUrlMutation.Data, Operation.Variables> {
  /**
   * The hash is the operation's identifier; only the three-argument composeRequestBody can turn on
   * autoPersistQueries, so the other overloads always send the full query text.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The raw and wrapped data types are both Data, so the parsed value passes through unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Used by the response parser for the top-level object; it delegates to Data.invoke, which reads
   * the single nested field.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  @Throws(java.io.IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so this overload reuses the BufferedSource parsing path.
   */
  @Throws(java.io.IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so any adapter registered for CustomType.ID elsewhere is
   * ignored here.
   */
  @Throws(java.io.IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(java.io.IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the request always carries
   * the whole document.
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
   * Transient keeps this object out of Java serialization, and as a body property it is also left
   * out of the data class's equals, hashCode and copy.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
	  // Example: TabbyCheckoutUrlMutation("42") yields {rentalId=42}, and adding withWallet
	  // defined as true yields {rentalId=42, withWallet=true}; an Input defined with a null value
	  // still adds its key, with null.
	  override fun valueMap(): Map<String, Any?> {
	    val result = mutableMapOf<String, Any?>()
	    result["rentalId"] = rentalId
	    if (withWallet.defined) {
	      result["withWallet"] = withWallet.value
	    }
	    if (locale.defined) {
	      result["locale"] = locale.value
	    }
	    return result
	  }

	  // rentalId is written through the CustomType.ID adapter because the query declares it as
	  // ID!. Absent inputs are skipped, so their keys never appear in the variables JSON.
	  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
	    writer ->
	    writer.writeCustom("rentalId", CustomType.ID, rentalId)
	    if (withWallet.defined) {
	      writer.writeBoolean("withWallet", withWallet.value)
	    }
	    if (locale.defined) {
	      writer.writeString("locale", locale.value)
	    }
	  }
	}

  companion object {
    const val OPERATION_ID: String =
        "405a0d85ab429608c97b97e1aadef24bb0dfb80dad969c2277a27254f6511929"

    /**
     * requestPlatform is a literal in the document, not a variable, so every request sends
     * "mobile" whatever the constructor arguments are.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation TabbyCheckoutUrl(${'$'}rentalId: ID!, ${'$'}withWallet: Boolean, ${'$'}locale: String) {
          |  tabbyCreateCheckoutSession(rentalId: ${'$'}rentalId, withWallet: ${'$'}withWallet, locale: ${'$'}locale, requestPlatform: "mobile") {
          |    __typename
          |    status
          |    errors
          |    checkoutUrl
          |  }
          |}
          """.trimMargin()
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TabbyCheckoutUrl"
    }
  }

  data class Data(
    val tabbyCreateCheckoutSession: TabbyCreateCheckoutSession
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], tabbyCreateCheckoutSession.marshaller())
      }

    companion object {
      /**
       * The arguments map repeats the query's arguments, with variables given as Variable
       * references so Apollo can resolve them against the request's variables; the false marks the
       * field as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("tabbyCreateCheckoutSession",
            "tabbyCreateCheckoutSession", mapOf<String, Any>(
              "rentalId" to mapOf("kind" to "Variable", "variableName" to "rentalId"),
        "withWallet" to mapOf("kind" to "Variable", "variableName" to "withWallet"),
        "locale" to mapOf("kind" to "Variable", "variableName" to "locale"),
        "requestPlatform" to "mobile"),
            false, null)
      )

      /**
       * The !! throws a NullPointerException when the response holds no tabbyCreateCheckoutSession
       * object, which keeps the non-null property type true.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(reader.readObject<TabbyCreateCheckoutSession>(RESPONSE_FIELDS[0])
         { reader ->
        TabbyCreateCheckoutSession.invoke(
          reader
        )
      }!!)

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  /**
   * Response payload of the tabbyCreateCheckoutSession mutation: status, errors and
   * the checkout URL.
   */
  data class TabbyCreateCheckoutSession(
    val __typename: String = "TabbyCreateCheckoutSessionPayload",
    val status: String?,
    val errors: List<String>?,
    val checkoutUrl: String?
  ) {
    /**
     * Writes the fields in the RESPONSE_FIELDS index order used by invoke; when errors is null the
     * list writer gets null and writes no items.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], status)
        writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeString(`value` = it) }
          }
        writer.writeString(RESPONSE_FIELDS[3], checkoutUrl)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("status", "status", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null),
        ResponseField.forString("checkoutUrl", "checkoutUrl", null, true, null)
      )

      /**
       * __typename must be present or !! throws. A null errors list stays null, but a null entry
       * inside the list throws through map { it!! }.
       */
      operator fun invoke(reader: ResponseReader): TabbyCreateCheckoutSession =
          TabbyCreateCheckoutSession(
            reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]),
        reader.readList<String>(RESPONSE_FIELDS[2]) { reader ->
          reader.readString()
        }?.map { it!! }, reader.readString(RESPONSE_FIELDS[3])
          )

      fun Mapper(): ResponseFieldMapper<TabbyCreateCheckoutSession> =
          ResponseFieldMapper.invoke { TabbyCreateCheckoutSession(it) }
    }
  }
}
