/*
 * Builds a GraphQL mutation that replies to a feedback item, sending a required feedback id and an
 * optional reply text and attachment, and turns the server's JSON answer into typed Kotlin
 * objects. On the way out, the variables object writes the inputs and OperationRequestBodyComposer
 * builds the request body. On the way back, parse hands the bytes to
 * SimpleOperationResponseParser, which calls responseFieldMapper, so Data.invoke reads
 * CustomerReplyFeedback, which reads Feedback. Each nested type's marshaller writes the same
 * fields back out, using the same RESPONSE_FIELDS indices as its invoke.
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

/**
 * Both reply inputs default to Input.absent(), so a plain ReplyComplaintMutation("42") sends only
 * feedbackId.
 */
data class ReplyComplaintMutation(
  val feedbackId: String,
  val replyText: Input<String> = Input.absent(),
  val replyAttachment: Input<String> = Input.absent()
) : Mutation<ReplyComplaintMutation.Data, ReplyComplaintMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The operation's data type and its wrapped type are both Data, so the parsed value is returned
   * as is.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data.invoke(it)
      }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Writes the bytes into a fresh okio Buffer so that the BufferedSource overload does all the
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The positional flags match the three-argument overload below: autoPersistQueries is false and
   * withQueryDocument is true, so the full query text goes in the body.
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
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun name(): OperationName = OPERATION_NAME

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["feedbackId"] = feedbackId
      // Checks defined instead of testing the value for null. An absent input leaves the key out,
      // while a defined Input holding null puts an explicit null in the map.
      if (replyText.defined) {
        result["replyText"] = replyText.value
      }
      if (replyAttachment.defined) {
        result["replyAttachment"] = replyAttachment.value
      }
      return result
    }

    // Must write the same keys under the same defined checks as valueMap. feedbackId goes through
    // the CustomType.ID adapter because the document declares it as ID!.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("feedbackId", CustomType.ID, feedbackId)
      if (replyText.defined) {
        writer.writeString("replyText", replyText.value)
      }
      if (replyAttachment.defined) {
        writer.writeString("replyAttachment", replyAttachment.value)
      }
    }
  }

  companion object {
    /**
     * The operation identifier that goes with QUERY_DOCUMENT. It is sent in place of the text when
     * persisted queries are used, so it has to stay paired with the document.
     */
    const val OPERATION_ID: String =
        "ff9cebd8e627b010f0ea69b448978839e7e359288db549ec2fecb29fe1aa3349"

    /**
     * Inside the raw string, ${'$'} produces a literal dollar sign for the GraphQL variables.
     * Minifying compacts the whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation ReplyComplaint(${'$'}feedbackId: ID!, ${'$'}replyText: String, ${'$'}replyAttachment: String) {
          |  customerReplyFeedback(feedbackId: ${'$'}feedbackId, replyText: ${'$'}replyText, replyAttachment: ${'$'}replyAttachment) {
          |    __typename
          |    status
          |    errors
          |    feedback {
          |      __typename
          |      id
          |    }
          |  }
          |}
          """.trimMargin()
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ReplyComplaint"
    }
  }

  data class CustomerReplyFeedback(
    val __typename: String = "CustomerReplyFeedbackPayload",

    val status: String?,

    val errors: List<String>?,

    val feedback: Feedback?
  ) {
    /**
     * Writes the fields by index into RESPONSE_FIELDS. The indices must stay aligned with the
     * array and with invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], status)
      writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeObject(RESPONSE_FIELDS[3], feedback?.marshaller())
    }

    companion object {
      /**
       * The fourth argument marks a field as optional. Only __typename is required, which is why
       * invoke asserts only that read.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("status", "status", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null),
        ResponseField.forObject("feedback", "feedback", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): CustomerReplyFeedback {
        // Throws if the response omits __typename.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val status = reader.readString(RESPONSE_FIELDS[1])
        val errors = reader.readList(RESPONSE_FIELDS[2]) {
          it.readString()
        }
        val feedback = reader.readObject<Feedback>(RESPONSE_FIELDS[3]) { reader ->
          Feedback(reader)
        }
        // A null element inside errors makes the it!! in the mapping throw, while a null list
        // stays null.
        return CustomerReplyFeedback(
          __typename = __typename,
          status = status,
          errors = errors?.map { it!! },
          feedback = feedback
        )
      }
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  data class Data(
    val customerReplyFeedback: CustomerReplyFeedback
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], customerReplyFeedback.marshaller())
    }

    companion object {
      /**
       * Each argument refers to the operation variable of the same name instead of a literal, so
       * it is resolved from the values that valueMap supplies.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("customerReplyFeedback", "customerReplyFeedback",
            mapOf<String, Any>(
          "feedbackId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "feedbackId"
          ),
          "replyText" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "replyText"
          ),
          "replyAttachment" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "replyAttachment"
          )
        ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // This field is declared non-optional, so a null payload fails here with a
        // NullPointerException instead of producing Data.
        val customerReplyFeedback = reader.readObject<CustomerReplyFeedback>(RESPONSE_FIELDS[0]) {
            reader ->
          CustomerReplyFeedback(reader)
        }!!
        return Data(
          customerReplyFeedback = customerReplyFeedback
        )
      }
    }
  }

  data class Feedback(
    val __typename: String = "Feedback",

    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast relies on index 1 having been created by forCustomType. Reordering the array
      // would make it fail at runtime.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      operator fun invoke(reader: ResponseReader): Feedback {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Decodes id through the scalar adapter registered for CustomType.ID, and throws when the
        // id is missing.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        return Feedback(
          __typename = __typename,
          id = id
        )
      }
    }
  }
}
