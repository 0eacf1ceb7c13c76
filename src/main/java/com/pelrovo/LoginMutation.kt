/*
 * Runs a GraphQL login mutation through the Apollo client: it supplies the query text, operation
 * name and id, turns the LoginInput into request variables and reads the response into Data and
 * its nested Login payload. Outgoing requests go through composeRequestBody, which serializes the
 * operation with its variables. Every parse overload ends in SimpleOperationResponseParser, which
 * builds Data through responseFieldMapper. Each RESPONSE_FIELDS array must keep the same index
 * order as its reader and marshaller, and the same fields as the selection set in QUERY_DOCUMENT.
 */
package com.pelrovo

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
import com.pelrovo.type.LoginInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

@Suppress("UNCHECKED_CAST")
data class LoginMutation(val input: LoginInput): Mutation<LoginMutation.Data, LoginMutation.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each response is decoded by handing the reader to Data's companion invoke, which in turn
   * builds the nested Login.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    reader -> Data(reader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are wrapped in an okio Buffer so that byte input and stream input decode along the
   * same path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = 
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * This overload and the next one fill in ScalarTypeAdapters.DEFAULT for callers that have no
   * custom scalar adapters.
   */
  override fun parse(source: BufferedSource): Response<Data> = 
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = 
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The positional false and true are autoPersistQueries and withQueryDocument, so the body
   * carries the full query text rather than relying on the operation id alone.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      this, false, true, ScalarTypeAdapters.DEFAULT)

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
   * Payload of the login field. Only __typename is declared non-nullable; every other field may
   * come back null.
   */
  data class Login(
    val __typename: String = "LoginPayload",
    val basicProfileCompleted: Boolean?,
    val errors: List<String>?,
    val licenseProfileCompleted: Boolean?,
    val status: String?,
    val token: String?
  ) {
    // Fields are written in the same index order that invoke reads them in.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], basicProfileCompleted)
      // A null errors list makes the lambda write no items.
      writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeBoolean(RESPONSE_FIELDS[3], licenseProfileCompleted)
      writer.writeString(RESPONSE_FIELDS[4], status)
      writer.writeString(RESPONSE_FIELDS[5], token)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("basicProfileCompleted", "basicProfileCompleted", null, true,
            null),
        ResponseField.forList("errors", "errors", null, true, null),
        ResponseField.forBoolean("licenseProfileCompleted", "licenseProfileCompleted", null, true,
            null),
        ResponseField.forString("status", "status", null, true, null),
        ResponseField.forString("token", "token", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Login {
        // __typename is declared non-null, so the !! throws if the response lacks it.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val basicProfileCompleted = reader.readBoolean(RESPONSE_FIELDS[1])
        // The list itself may be null, but a null entry inside it throws a NullPointerException
        // when it is forced with !!.
        val errors = reader.readList<String>(RESPONSE_FIELDS[2]) { it.readString() }?.map { it!! }
        val licenseProfileCompleted = reader.readBoolean(RESPONSE_FIELDS[3])
        val status = reader.readString(RESPONSE_FIELDS[4])
        val token = reader.readString(RESPONSE_FIELDS[5])
        return Login(
          __typename = __typename,
          basicProfileCompleted = basicProfileCompleted,
          errors = errors,
          licenseProfileCompleted = licenseProfileCompleted,
          status = status,
          token = token
        )
      }

      /**
       * Exposes invoke as a ResponseFieldMapper for callers that need that interface.
       */
      fun Mapper(): ResponseFieldMapper<Login> = ResponseFieldMapper {
          reader -> invoke(reader)
      }
    }
  }

  data class Data(
    val login: Login?
  ): Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer
      ->
      writer.writeObject(RESPONSE_FIELDS[0], login?.marshaller())
    }

    companion object {
      /**
       * The arguments map binds login's input argument to the $input variable, matching
       * login(input:$input) in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("login", "login", mapOf<String, Any>(
          "input" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "input")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // When login is null in the response, the result is Data(login = null) and no error is
        // raised.
        val login = reader.readObject<Login>(RESPONSE_FIELDS[0]) { reader ->
          Login(reader)
        }
        return Data(
          login = login
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
          reader -> invoke(reader)
      }
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Each call builds a fresh map with the single key "input", the same name as $input in the
    // query.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["input"] = this@LoginMutation.input
    }

    // Writing of the nested input object is left to LoginInput's own marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("input", this@LoginMutation.input.marshaller())
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "72f21819a9381d91861dd45a3e067a64a499877c037c641d8a632159fdcb2cfb"

    /**
     * The dollar signs are escaped so that Kotlin does not treat them as string templates. The
     * text is minified once, when the companion is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation login(\$input: LoginInput!) {\n"
          + "  login(input:\$input) {\n"
          + "    __typename\n"
          + "    basicProfileCompleted\n"
          + "    errors\n"
          + "    licenseProfileCompleted\n"
          + "    status\n"
          + "    token\n"
          + "  }\n"
          + "}"
        )

    /**
     * Returns "login", the same operation name used in the query text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "login" 
    }
	}
  override fun operationId(): String =
      LoginMutation.OPERATION_ID

  /**
   * Data is both the raw and the wrapped data type here, so the value passes through unchanged,
   * null included.
   */
  override fun wrapData(data: Data?): Data? =
      data
}
