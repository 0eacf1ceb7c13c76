/*
 * Defines a GraphQL query with no variables that asks the server for
 * userActivitySummary.canRateApplication and maps the JSON reply back into Kotlin objects.
 * OperationRequestBodyComposer builds each request body from this operation's id, document and
 * variables. SimpleOperationResponseParser parses replies by calling responseFieldMapper, which
 * builds Data, and Data in turn builds the nested UserActivitySummary. Each nested class keeps a
 * private RESPONSE_FIELDS array that its reader and its marshaller index the same way, so both use
 * one field order. The query holds no per-instance state, only constants in its companion.
 */
package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data serves as both the raw response type and the wrapped type, so wrapData passes its argument
 * through unchanged, null included.
 */
class CanRateApplicationQuery : Query<CanRateApplicationQuery.Data, CanRateApplicationQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This overload always sends the full query text, never uses automatic persisted queries, and
   * uses the default scalar adapters. The overloads below let callers choose these settings.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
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
   * Every other parse overload ends up here. ByteString input is first written into a new okio
   * Buffer, and calls without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  data class UserActivitySummary(
    val __typename: String = "UserActivitySummary",
    val canRateApplication: Boolean
  ) {
    // Index 0 writes __typename and index 1 writes canRateApplication, which is the same order the
    // reader below uses.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], canRateApplication)
    }

    companion object {
      /**
       * The fourth argument is false for both fields, so neither field is nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("canRateApplication", "canRateApplication", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): UserActivitySummary {
       // The !! assertions throw NullPointerException if either field is missing or null in the
       // reply.
       val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val canRateApplication = reader.readBoolean(RESPONSE_FIELDS[1])!!
        return UserActivitySummary(
          __typename = __typename,
          canRateApplication = canRateApplication
        	)
      }

      /**
       * The mapper only forwards the reader to the operator invoke above.
       */
      fun Mapper(): ResponseFieldMapper<UserActivitySummary> = ResponseFieldMapper { reader ->
          UserActivitySummary(reader)
      }
    }
  }

  /**
   * userActivitySummary is nullable because its field is declared optional. A null object in the
   * reply therefore gives Data(null) rather than an error.
   */
  data class Data(
    val userActivitySummary: UserActivitySummary?
  ) : Operation.Data {
    /**
     * When the summary is null, ?. skips its marshaller, and the writer is given null for the
     * object.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], userActivitySummary?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("userActivitySummary", "userActivitySummary", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
       // readObject hands the lambda a reader scoped to the nested object, and the lambda builds
       // it through UserActivitySummary's operator invoke.
       val user_activity_summary = reader.readObject<UserActivitySummary>(RESPONSE_FIELDS[0]) { reader2 ->
          UserActivitySummary(reader2)
        }
        return Data(
          userActivitySummary = user_activity_summary
        	)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
          Data(reader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "c2f1044aedf090436d95f9e9ee7518d36a98b0841623a2a5af18f24342251a23"

    /**
     * trimMargin removes the leading "|" markers, then the text is minified once when the
     * companion object is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query CanRateApplication {
        |  userActivitySummary {
        |    __typename
        |    canRateApplication
        |  }
        |}
        """.trimMargin()
    )

    /**
     * The returned name matches the operation name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CanRateApplication"
    }
  }
}
