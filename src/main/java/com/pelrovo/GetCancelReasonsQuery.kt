/*
 * Defines a GraphQL query that fetches cancellation reasons filtered by three string arguments,
 * and turns the server's JSON reply into typed objects. The query hands its document, name, id and
 * variables to the Apollo runtime, which composes the request body from them. Replies are parsed
 * by SimpleOperationResponseParser, which calls Data's mapper, and Data's mapper in turn builds
 * each CancelledReason from its list item. Each nested class keeps a RESPONSE_FIELDS array, and
 * the indices used by its reader and its marshaller must follow that array's order.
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

/**
 * The three constructor values become the query's variables, and because this is a data class they
 * also decide equality and hashing.
 */
data class GetCancelReasonsQuery(
  val status: String,
  val userType: String,
  val rentalType: String
) : Query<GetCancelReasonsQuery.Data, GetCancelReasonsQuery.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips this anonymous object. Its valueMap and
   * marshaller both read the same three constructor properties.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys must match the variable names declared in QUERY_DOCUMENT, such as $status, or the
    // server will not bind them.
    override fun valueMap() = mutableMapOf<String, Any?>("status" to status, "userType" to userType,
        "rentalType" to rentalType)

    // All three values are written as plain strings, which matches their String! declarations in
    // the query text.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("status", status)
      writer.writeString("userType", userType)
      writer.writeString("rentalType", rentalType)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Companion.Mapper()

  /**
   * Every other parse overload ends here. The ByteString versions wrap the bytes in a Buffer, and
   * versions without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString):
      Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The two shorter overloads always send the full query text and never use automatic persisted
   * queries. Only the three-argument overload lets the caller change either flag.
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

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the parsed type and the wrapped type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val cancelledReasons: List<CancelledReason>
  ) : Operation.Data {
    /**
     * If the list is null, forEach is skipped and no items are written.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], cancelledReasons) { value, listItemWriter ->
        value?.forEach { value_ ->
          listItemWriter.writeObject(value_.marshaller())
        }
      }
    }

    companion object {
      /**
       * There is one non-optional list field. Its argument map binds each argument to the query
       * variable of the same name.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("cancelledReasons", "cancelledReasons", mapOf<String, Any?>("status"
              to mapOf<String, Any?>("kind" to "Variable", "variableName" to "status"), "userType" to
              mapOf<String, Any?>("kind" to "Variable", "variableName" to "userType"), "rentalType"
              to mapOf<String, Any?>("kind" to "Variable", "variableName" to "rentalType")), false,
              null)
      )

      /**
       * A null list throws NullPointerException at the first !!, and a null element also throws.
       * For example, a reply of [reason, null] fails instead of being filtered.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readList<CancelledReason>(RESPONSE_FIELDS[0]) { listItemReader ->
            listItemReader.readObject<CancelledReason> { reader_ ->
              CancelledReason(reader_)
            }
          }!!.map { item -> item!! }
      )

      /**
       * Wraps the companion's invoke so the runtime can build Data from a ResponseReader.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { reader ->
        Companion(reader)
      }
    }
  }

  /**
   * __typename defaults to the schema type name, so code that builds one by hand can omit it.
   */
  data class CancelledReason(
    val __typename: String = "CancelledReason",
    val id: String,
    val body: String,
    val enBody: String,
    val status: String,
    val userType: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The id field is declared with the ID custom type, so it goes through the scalar adapters.
      // The cast is needed because the array is typed as plain ResponseField.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], body)
      writer.writeString(RESPONSE_FIELDS[3], enBody)
      writer.writeString(RESPONSE_FIELDS[4], status)
      writer.writeString(RESPONSE_FIELDS[5], userType)
    }

    companion object {
      /**
       * The index order (0 __typename through 5 userType) matches the constructor's parameter
       * order, which invoke relies on when it passes arguments by position.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("body", "body", null, false, null),
          ResponseField.forString("enBody", "enBody", null, false, null),
          ResponseField.forString("status", "status", null, false, null),
          ResponseField.forString("userType", "userType", null, false, null)
      )

      /**
       * Every field is required. A null or missing value makes its !! throw, which aborts parsing
       * of the whole reply.
       */
      operator fun invoke(reader: ResponseReader): CancelledReason = CancelledReason(
          reader.readString(RESPONSE_FIELDS[0])!!, reader.readCustomType<String>(RESPONSE_FIELDS[1]
          as ResponseField.CustomTypeField)!!, reader.readString(RESPONSE_FIELDS[2])!!,
          reader.readString(RESPONSE_FIELDS[3])!!, reader.readString(RESPONSE_FIELDS[4])!!,
          reader.readString(RESPONSE_FIELDS[5])!!
      )

      fun Mapper(): ResponseFieldMapper<CancelledReason> = ResponseFieldMapper<CancelledReason> {
          reader ->
        Companion(reader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "19ba1d037704597d523a2c2fba86f539e0ec1ad2bf9ac9e410c2714c88c8a8f9"

    /**
     * Minified once, when the companion is initialized. The ${'$'} pieces insert literal dollar
     * signs so that Kotlin does not treat $status and the other variables as string templates.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query GetCancelReasons(${'$'}status: String!, ${'$'}userType: String!, ${'$'}rentalType: String!) {\n"
          + "  cancelledReasons(status: ${'$'}status, userType: ${'$'}userType, rentalType: ${'$'}rentalType) {\n"
          + "    __typename\n"
          + "    id\n"
          + "    body\n"
          + "    enBody\n"
          + "    status\n"
          + "    userType\n"
          + "  }\n"
          + "}"
        )

    /**
     * This name must stay equal to the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetCancelReasons"
    }
  }
}
