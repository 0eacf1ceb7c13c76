/*
 * Defines a GraphQL query with no variables that fetches `userActivitySummary`, with its
 * `__typename` and `totalFeedbacks`, along with the data classes the response maps into. Every
 * `parse` overload ends in `SimpleOperationResponseParser`, which uses `responseFieldMapper`. That
 * mapper gives `Data.Mapper`, which reads the nested object through `UserActivitySummary.invoke`.
 * The marshallers run the same path in reverse, writing fields in the order of each
 * `RESPONSE_FIELDS` array. Request bodies are built from this operation's id, minified document
 * and empty variables.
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

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class HasPreviousComplaintsQuery : Query<HasPreviousComplaintsQuery.Data, HasPreviousComplaintsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio `Buffer` so byte input goes through the same
   * `BufferedSource` parsing path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Overloads without adapters fall back to `ScalarTypeAdapters.DEFAULT`.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes `autoPersistQueries` as false and `withQueryDocument` as true, so the body carries the
   * full minified document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
    OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Both the operation's data type and its wrapped type are `Data`, so the value passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val userActivitySummary: UserActivitySummary?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], userActivitySummary?.marshaller())
      }
    }

    companion object {
      /**
       * The single field is an object with no arguments and is marked optional, so
       * `userActivitySummary` may be null.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("userActivitySummary", "userActivitySummary", null, true, null))

      /**
       * The lambda receives a reader scoped to the nested object, which reads the summary's own
       * fields.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        userActivitySummary = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          UserActivitySummary.invoke(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data.invoke(reader)
      }
    }
  }

  data class UserActivitySummary(
    val __typename: String = "UserActivitySummary",
    val totalFeedbacks: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // `totalFeedbacks` is nullable, so a null count is written as null.
      writer.writeInt(RESPONSE_FIELDS[1], totalFeedbacks)
    }

    companion object {
      /**
       * `invoke` and `marshaller` pick fields by index, so index 0 must stay `__typename` and
       * index 1 `totalFeedbacks`.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("totalFeedbacks", "totalFeedbacks", null, true, null))

      /**
       * The constructor default for `__typename` only applies when building by hand. Here it is
       * always taken from the response, and `!!` throws a `NullPointerException` if it is absent,
       * since the field is declared required.
       */
      operator fun invoke(reader: ResponseReader): UserActivitySummary = UserActivitySummary(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        totalFeedbacks = reader.readInt(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<UserActivitySummary> = ResponseFieldMapper { reader ->
        UserActivitySummary.invoke(reader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "6fcd23a0cb984d0e624ba2bcfe8056197e7ed38d82528a6198897e6e77c613a6"

    /**
     * `trimMargin` strips the leading `|` margins before minifying, and the result is computed
     * once when the companion initialises.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query HasPreviousComplaints {
      |  userActivitySummary {
      |    __typename
      |    totalFeedbacks
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The returned name matches the operation name declared in `QUERY_DOCUMENT`.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "HasPreviousComplaints"
    }
  }
}
