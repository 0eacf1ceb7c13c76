/*
 * Describes one paginated GraphQL query for customer feedback entries on the Apollo runtime, and
 * maps its response into nested Kotlin data classes. The query object holds the optional limit and
 * page inputs and exposes them as variables. It also supplies the minified document text, the
 * operation name and the operation id, which the request body composer reads. Parsing goes through
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data. Data then builds
 * CustomerFeedbacks, which builds Metadata and a list of Collection, and each Collection builds
 * its FeedbackReply list. Every nested class pairs a RESPONSE_FIELDS array with a reader-based
 * invoke and a marshaller that write and read the fields by the same indexes.
 */
package com.pelrovo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both inputs default to Input.absent(), which leaves them out of the request. A defined input
 * whose value is null is still sent, as an explicit null. Because this is a data class with only
 * limit and page in its constructor, two queries are equal exactly when those two inputs are
 * equal.
 */
data class ReportedComplaintsQuery(
  val limit: Input<Int> = Input.absent(),
  val page: Input<Int> = Input.absent()
) : Query<ReportedComplaintsQuery.Data, ReportedComplaintsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Only defined inputs become map keys. For example, limit defined as 10 with page absent gives
    // {"limit": 10}. A defined-but-null page would add "page" -> null.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (limit.defined) {
        result["limit"] = limit.value
      }
      if (page.defined) {
        result["page"] = page.value
      }
      return result
    }

    // Uses the same defined checks as valueMap, so the JSON variables written into the request
    // match the map view key for key.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        if (limit.defined) {
          writer.writeInt("limit", limit.value)
        }
        if (page.defined) {
          writer.writeInt("page", page.value)
        }
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The mapper receives the reader positioned at the response's data object and delegates to
   * Data's companion invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * Every other parse overload ends here; the shared parser uses this operation's
   * responseFieldMapper to build Data.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer so they can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters, so custom types such as ID and the date-time field are
   * decoded without any adapters the caller registered.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the body always carries the full
   * query text along with the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters):
      ByteString = OperationRequestBodyComposer.compose(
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

  /**
   * The only overload that lets the caller choose whether to use persisted queries and whether to
   * include the document text.
   */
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
   * Returns a fixed constant that does not depend on the limit or page values.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the raw and the exposed result type, so it is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Represents the object "CollectionMetadata" in the GraphQL type system
   */
  data class Metadata(
    val __typename: String = "CollectionMetadata",
    val totalCount: Int,
    val currentPage: Int,
    val limitValue: Int,
    val totalPages: Int
  ) {
    /**
     * Writes the five fields in RESPONSE_FIELDS index order, matching the order invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], totalCount)
        writer.writeInt(RESPONSE_FIELDS[2], currentPage)
        writer.writeInt(RESPONSE_FIELDS[3], limitValue)
        writer.writeInt(RESPONSE_FIELDS[4], totalPages)
      }
    }

    companion object {
      /**
       * All five fields are declared non-optional (the fourth argument is false), and invoke
       * enforces this with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("totalCount", "totalCount", null, false, null),
        ResponseField.forInt("currentPage", "currentPage", null, false, null),
        ResponseField.forInt("limitValue", "limitValue", null, false, null),
        ResponseField.forInt("totalPages", "totalPages", null, false, null)
      )

      /**
       * If any field is null in the response, the !! throws a NullPointerException and parsing of
       * the whole response fails.
       */
      operator fun invoke(reader: ResponseReader): Metadata {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val totalCount = reader.readInt(RESPONSE_FIELDS[1])!!
        val currentPage = reader.readInt(RESPONSE_FIELDS[2])!!
        val limitValue = reader.readInt(RESPONSE_FIELDS[3])!!
        val totalPages = reader.readInt(RESPONSE_FIELDS[4])!!
        return Metadata(
          __typename = __typename,
          totalCount = totalCount,
          currentPage = currentPage,
          limitValue = limitValue,
          totalPages = totalPages
        )
      }

      fun Mapper(): ResponseFieldMapper<Metadata> {
        return ResponseFieldMapper {
          Metadata(it)
        }
      }
    }
  }

  /**
   * Represents the object "FeedbackReply" in the GraphQL type system
   */
  data class FeedbackReply(
    val __typename: String = "FeedbackReply",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The id is written through the custom-type path so the ID scalar adapter controls its
        // JSON form.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      operator fun invoke(reader: ResponseReader): FeedbackReply {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The ID custom type is read through its adapter and taken as a String; a missing id
        // throws at the !!.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        return FeedbackReply(
          __typename = __typename,
          id = id
        )
      }

      fun Mapper(): ResponseFieldMapper<FeedbackReply> {
        return ResponseFieldMapper {
          FeedbackReply(it)
        }
      }
    }
  }

  /**
   * Represents the object "Feedback" in the GraphQL type system
   */
  data class Collection(
    val __typename: String = "Feedback",
    val id: String,
    val feedbackType: String,
    val createdAt: Any,
    val status: String?,
    val hasUnreadReplies: Boolean?,
    val feedbackReplies: List<FeedbackReply>
  ) {
    /**
     * status and hasUnreadReplies may be null and are written as JSON null in that case.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], feedbackType)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField,
            createdAt)
        writer.writeString(RESPONSE_FIELDS[4], status)
        writer.writeBoolean(RESPONSE_FIELDS[5], hasUnreadReplies)
        // Each reply is written as a nested object using that reply's own marshaller.
        writer.writeList(RESPONSE_FIELDS[6], feedbackReplies) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      }
    }

    companion object {
      /**
       * Only status and hasUnreadReplies are marked optional. createdAt uses the ISO8601DATETIME
       * custom type, which is why its property is typed Any: the concrete class depends on the
       * adapter that decodes it.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("feedbackType", "feedbackType", null, false, null),
        ResponseField.forCustomType("createdAt", "createdAt", null, false,
            CustomType.ISO8601DATETIME, null),
        ResponseField.forString("status", "status", null, true, null),
        ResponseField.forBoolean("hasUnreadReplies", "hasUnreadReplies", null, true, null),
        ResponseField.forList("feedbackReplies", "feedbackReplies", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Collection {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val feedbackType = reader.readString(RESPONSE_FIELDS[2])!!
        // The date-time value is kept exactly as the adapter returns it, with no conversion here.
        val createdAt = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField)!!
        val status = reader.readString(RESPONSE_FIELDS[4])
        val hasUnreadReplies = reader.readBoolean(RESPONSE_FIELDS[5])
        // The outer !! rejects a missing list and map { it!! } rejects any null entry, so either
        // one aborts parsing. An empty list parses to an empty list.
        val feedbackReplies = reader.readList(RESPONSE_FIELDS[6]) { listItemReader ->
          listItemReader.readObject<FeedbackReply> { reader ->
              FeedbackReply(reader)
          }
        }!!.map { it!! }
        return Collection(
          __typename = __typename,
          id = id,
          feedbackType = feedbackType,
          createdAt = createdAt,
          status = status,
          hasUnreadReplies = hasUnreadReplies,
          feedbackReplies = feedbackReplies
        )
      }

      fun Mapper(): ResponseFieldMapper<Collection> {
        return ResponseFieldMapper {
          Collection(it)
        }
      }
    }
  }

  /**
   * Represents the object "FeedbackCollection" in the GraphQL type system
   */
  data class CustomerFeedbacks(
    val __typename: String = "FeedbackCollection",
    val metadata: Metadata,
    val collection: List<Collection>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // metadata is non-null in this class, so its marshaller is always written as a nested
        // object.
        writer.writeObject(RESPONSE_FIELDS[1], metadata.marshaller())
        writer.writeList(RESPONSE_FIELDS[2], collection) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("metadata", "metadata", null, false, null),
        ResponseField.forList("collection", "collection", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CustomerFeedbacks {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The nested reader is scoped to the metadata object, and Metadata's own RESPONSE_FIELDS
        // drive what it reads.
        val metadata = reader.readObject<Metadata>(RESPONSE_FIELDS[1]) { reader ->
            Metadata(reader)
        }!!
        // Same null rules as feedbackReplies: a missing list or any null element throws, and an
        // empty list is accepted.
        val collection = reader.readList(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject<Collection> { reader ->
              Collection(reader)
          }
        }!!.map { it!! }
        return CustomerFeedbacks(
          __typename = __typename,
          metadata = metadata,
          collection = collection
        )
      }

      fun Mapper(): ResponseFieldMapper<CustomerFeedbacks> {
        return ResponseFieldMapper {
          CustomerFeedbacks(it)
        }
      }
    }
  }

  /**
   * customerFeedbacks is nullable because its field is declared optional, so a null result parses
   * to Data(null) instead of failing.
   */
  data class Data(
    val customerFeedbacks: CustomerFeedbacks?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->
        writer.writeObject(RESPONSE_FIELDS[0], customerFeedbacks?.marshaller())
      }
    }

    companion object {
      /**
       * The arguments point to the page and limit variables by name rather than fixed values. They
       * are resolved against the keys valueMap produces, so renaming a variable here or there
       * breaks that link.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("customerFeedbacks", "customerFeedbacks", mapOf<String, Any?>("page"
            to mapOf<String, Any?>("kind" to "Variable", "variableName" to "page"), "limit" to
            mapOf<String, Any?>("kind" to "Variable", "variableName" to "limit")), true, null)
      )

      /**
       * Unlike the nested classes, there is no !! here, so a null or missing customerFeedbacks is
       * kept as null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val customerFeedbacks = reader.readObject<CustomerFeedbacks>(RESPONSE_FIELDS[0]) { reader ->
            CustomerFeedbacks(reader)
        }
        return Data(
          customerFeedbacks = customerFeedbacks
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper {
          Data(it)
        }
      }
    }
  }

  /**
   * These values are shared by every instance, whatever limit and page it holds.
   */
  companion object {
    /**
     * Minified GraphQL document of this query
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query ReportedComplaints(\$limit: Int, \$page: Int) {\n  customerFeedbacks(page: \$page, limit: \$limit) {\n    __typename\n    metadata {\n      __typename\n      totalCount\n      currentPage\n      limitValue\n      totalPages\n    }\n    collection {\n      __typename\n      id\n      feedbackType\n      createdAt\n      status\n      hasUnreadReplies\n      feedbackReplies {\n        __typename\n        id\n      }\n    }\n  }\n}"
    )

    /**
     * Identifier of this operation
     */
    const val OPERATION_ID: String =
        "48abe430dfa10676c3ea2ac5ca23d3c14ba180e81e38676a2d50c0dab8f7442c"

    /**
     * Name of this operation
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // Matches the operation name declared in QUERY_DOCUMENT, "query ReportedComplaints".
      override fun name(): String = "ReportedComplaints"
    }
  }
}
