/*
 * Builds a GraphQL mutation that asks the server to create an installment checkout session for a
 * rental, and reads back the session's status, error strings and checkout URL. The outer class
 * holds the variables. Its variables object turns them into a plain map and into marshalled input
 * fields, and leaves out withWallet and locale when their Input is absent. Request bodies are
 * composed from the minified QUERY_DOCUMENT and OPERATION_ID. Responses go through
 * SimpleOperationResponseParser, which builds Data and then the nested session object by reading
 * their RESPONSE_FIELDS arrays; the marshallers write those fields back in the same index order.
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
import com.apollographql.apollo.api.internal.InputFieldWriter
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
 * rentalId is always sent. withWallet and locale default to absent, which drops them from the
 * request entirely, while an Input that is defined but holds null is still sent as an explicit
 * null.
 */
data class TabbyInstallmentCheckoutUrlMutation(val rentalId: String, val withWallet: Input<Boolean> = Input.absent(), val locale: Input<String> = Input.absent()) : Mutation<TabbyInstallmentCheckoutUrlMutation.Data, TabbyInstallmentCheckoutUrlMutation.Data, Operation.Variables> {
  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun variables(): Operation.Variables = variables

  public override fun name(): OperationName = OPERATION_NAME

  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    public override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  /**
   * All parse overloads end here: ByteString input is first copied into an okio Buffer, and the
   * overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  public override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  public override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The positional arguments map to autoPersistQueries = false and withQueryDocument = true, so
   * the default body carries the full query text and does not ask for a persisted query.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  public override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  public override fun operationId(): String = OPERATION_ID

  /**
   * Marked transient so it is skipped by Java serialization; the object reads the outer properties
   * at call time rather than copying them.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call, with keys matching the variable names declared in
    // QUERY_DOCUMENT.
    public override fun valueMap(): Map<String, Any?> {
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

    public override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      public override fun marshal(writer: InputFieldWriter) {
        // Written as the custom ID scalar, so the supplied scalarTypeAdapters decide how the
        // string is encoded.
        writer.writeCustom("rentalId", CustomType.ID, this@TabbyInstallmentCheckoutUrlMutation.rentalId)
        if (this@TabbyInstallmentCheckoutUrlMutation.withWallet.defined) {
          writer.writeBoolean("withWallet", this@TabbyInstallmentCheckoutUrlMutation.withWallet.value)
        }
        if (this@TabbyInstallmentCheckoutUrlMutation.locale.defined) {
          writer.writeString("locale", this@TabbyInstallmentCheckoutUrlMutation.locale.value)
        }
      }
    }
  }

  /**
   * Returns data unchanged, since Data is both the operation's data type and its wrapped type.
   */
  override fun wrapData(data: Data?): Data? = data

  data class TabbyCreateInstallmentCheckoutSession(
    public val __typename: String = "TabbyCreateInstallmentCheckoutSessionPayload",
    public val status: String?,
    public val errors: List<String>?,
    public val checkoutUrl: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        // Indices must match the RESPONSE_FIELDS order below, or values land under the wrong field
        // names.
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], status)
        // A null list reaches the writer as null and the lambda writes nothing; otherwise items
        // are written in their list order.
        writer.writeList(RESPONSE_FIELDS[2], errors) { value: List<String>?, listItemWriter ->
            if (value != null) {
              for (item in value) {
                  listItemWriter.writeString(item)
              }
            }
          }
        writer.writeString(RESPONSE_FIELDS[3], checkoutUrl)
      }
    }

    public companion object {
      /**
       * Only __typename is declared non-optional (the false flag); status, errors and checkoutUrl
       * may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("status", "status", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null),
        ResponseField.forString("checkoutUrl", "checkoutUrl", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): TabbyCreateInstallmentCheckoutSession {
        // The !! throws if __typename is missing, and the map over errors throws on any null
        // element inside a present list.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val status = reader.readString(RESPONSE_FIELDS[1])
        val errors = reader.readList<String>(RESPONSE_FIELDS[2]) {
          it.readString()
        }?.map { it!! }
        val checkoutUrl = reader.readString(RESPONSE_FIELDS[3])
        return TabbyCreateInstallmentCheckoutSession(__typename, status, errors, checkoutUrl)
      }

      public fun Mapper(): ResponseFieldMapper<TabbyCreateInstallmentCheckoutSession> =
          object : ResponseFieldMapper<TabbyCreateInstallmentCheckoutSession> {
        public override fun map(responseReader: ResponseReader): TabbyCreateInstallmentCheckoutSession
            = invoke(responseReader)
      }
    }
  }

  /**
   * Root of the response, holding the single session payload returned by the mutation.
   */
  data class Data(public val tabbyCreateInstallmentCheckoutSession: TabbyCreateInstallmentCheckoutSession) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], tabbyCreateInstallmentCheckoutSession.marshaller())
      }
    }

    public companion object {
      /**
       * Arguments point at the operation variables by name, and requestPlatform is the fixed
       * literal "mobile"; this must stay in step with the argument list in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("tabbyCreateInstallmentCheckoutSession",
            "tabbyCreateInstallmentCheckoutSession", mapOf<String, Any>("rentalId" to mapOf("kind"
            to "Variable", "variableName" to "rentalId"), "withWallet" to mapOf("kind" to "Variable",
            "variableName" to "withWallet"), "locale" to mapOf("kind" to "Variable", "variableName"
            to "locale"), "requestPlatform" to "mobile"), false, null)
      )

      public operator fun invoke(reader: ResponseReader): Data {
        // The field is declared non-optional, and the !! makes a null payload fail with an
        // exception instead of yielding a Data.
        val tabbyCreateInstallmentCheckoutSession =
            reader.readObject<TabbyCreateInstallmentCheckoutSession>(RESPONSE_FIELDS[0]) {
          TabbyCreateInstallmentCheckoutSession(it)
        }!!
        return Data(tabbyCreateInstallmentCheckoutSession)
      }

      public fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        public override fun map(responseReader: ResponseReader): Data = invoke(responseReader)
      }
    }
  }

  public companion object {
    /**
     * Sent as the operation id when a body is composed with autoPersistQueries; as a fixed
     * constant it does not follow edits to QUERY_DOCUMENT.
     */
    public const val OPERATION_ID: String =
        "fdb24658102be427692bd7ee38c70d3c58cb94c5f6f1792fbaa703da2efb1cf3"

    /**
     * Minified once, when the companion is initialised, so whitespace in the literal does not
     * reach the request body.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation TabbyInstallmentCheckoutUrl(\$rentalId: ID!, \$withWallet: Boolean, \$locale: String) {\n  tabbyCreateInstallmentCheckoutSession(rentalId: \$rentalId, withWallet: \$withWallet, locale: \$locale, requestPlatform: \"mobile\") {\n    __typename\n    status\n    errors\n    checkoutUrl\n  }\n}"
        )

    public val OPERATION_NAME: OperationName = object : OperationName {
      // Matches the operation name declared in the mutation text.
      public override fun name(): String = "TabbyInstallmentCheckoutUrl"
    }
  }
}
