/*
 * Defines a GraphQL mutation that sends one MarkNotificationAsSeenInput and reads back a payload
 * that may be null, holding a status string. The input is exposed twice: as a map from valueMap,
 * and through an InputFieldMarshaller that writes it under the same "input" name that the query
 * document declares. Parsing follows the usual chain: a parse overload calls
 * SimpleOperationResponseParser, which uses responseFieldMapper and then Data.invoke. Data.invoke
 * in turn calls MarkNotificationAsSeen.invoke for the nested payload. Because the class is a data
 * class built only from input, two mutations with equal inputs are equal.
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
import com.pelrovo.type.MarkNotificationAsSeenInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Marks one notification as seen.
 */
data class MarkNotificationAsSeenMutation(
  val input: MarkNotificationAsSeenInput
) : Mutation<MarkNotificationAsSeenMutation.Data, MarkNotificationAsSeenMutation.Data, Operation.Variables> {
  /**
   * Excluded from Java serialization. Because it is declared in the body and not the constructor,
   * it also plays no part in the data class's equals and hashCode.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call. The key "input" must match the $input variable in
    // QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["input"] = input
      return result
    }

    // Delegates to the input type's own marshaller, so the input's fields are defined by that
    // type.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", input.marshaller())
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the same variables object on every call, and that object reads the current input
   * property.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The booleans turn automatic persisted queries off and keep the query document in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * The default __typename lets callers build a payload with only a status, which may be null.
   */
  data class MarkNotificationAsSeen(
    val __typename: String = "Payload",
    val status: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], status)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("status", "status", null, true, null)
      )

      /**
       * A null __typename fails the !! and throws. A null status is kept as null.
       */
      operator fun invoke(reader: ResponseReader): MarkNotificationAsSeen = reader.run {
        MarkNotificationAsSeen(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            status = readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<MarkNotificationAsSeen> = ResponseFieldMapper.invoke { MarkNotificationAsSeen(it) }
    }
  }
  data class Data(
    val markNotificationAsSeen: MarkNotificationAsSeen?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], markNotificationAsSeen?.marshaller())
    }

    companion object {
      /**
       * The arguments map declares that the field takes an argument input bound to the variable
       * named input. The true flag marks the whole payload as optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("markNotificationAsSeen", "markNotificationAsSeen", mapOf<String, Any>(
            "input" to mapOf<String, Any>("kind" to "Variable", "variableName" to "input")), true, null)
      )

      /**
       * readObject gives null when the payload field is null, which is why Data holds a nullable
       * payload.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
            markNotificationAsSeen = readObject<MarkNotificationAsSeen>(RESPONSE_FIELDS[0]) { reader -> MarkNotificationAsSeen(reader) }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String = "7ccd4b0b8c75dfd57508d454927d218529679f4aa7e65ae711a58fef227d3aee"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, which Kotlin would otherwise read as
     * the template $input.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation MarkNotificationAsSeen(${'$'}input: MarkNotificationAsSeenInput!) {
        |  markNotificationAsSeen(input: ${'$'}input) {
        |    __typename
        |    status
        |  }
        |}
        """.trimMargin()
    )

    /**
     * name() returns this object, so the operation reports the name "MarkNotificationAsSeen".
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MarkNotificationAsSeen"
    }
  }
}
