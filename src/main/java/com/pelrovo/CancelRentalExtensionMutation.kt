/*
 * Defines a GraphQL mutation that cancels a rental extension request by its ID, built on Apollo's
 * Operation API. A request is built by OperationRequestBodyComposer from the query text, the
 * extensionId variable and the operation name and id. A response is parsed by
 * SimpleOperationResponseParser, which calls responseFieldMapper and so Data.invoke, and that in
 * turn reads the nested CancelRentalExtensionRequest payload. Each nested class pairs a
 * RESPONSE_FIELDS array with invoke and marshaller, and both index that array by the same
 * positions, so reading and writing stay in step.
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
import com.pelrovo.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class CancelRentalExtensionMutation(
  val extensionId: String
) : Mutation<CancelRentalExtensionMutation.Data, CancelRentalExtensionMutation.Data, Operation.Variables> {
  /**
   * The field is marked transient for the JVM, so Java serialization skips it; everything it
   * returns is derived from extensionId.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call, holding only extensionId.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["extensionId"] = extensionId
      return result
    }

    // Writes extensionId as the custom scalar ID, so the adapter registered for CustomType.ID
    // decides its JSON form; this matches the $extensionId: ID! declaration in the document.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("extensionId", CustomType.ID, extensionId)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser uses this mapper to build Data from the response's data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data.invoke(reader = reader)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer and delegates to the BufferedSource overload, so every
   * parse path shares one parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Uses defaults that send the full query text and turn off automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller choose whether to include the query text and whether to use persisted queries;
   * the two shorter overloads fix these flags.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * Returns data unchanged, because Data is both the raw and the wrapped result type.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val cancelRentalExtensionRequest: CancelRentalExtensionRequest
  ) : Operation.Data {
    /**
     * Writes the payload under RESPONSE_FIELDS[0], the same index that invoke reads.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], cancelRentalExtensionRequest.marshaller())
    }

    companion object {
      /**
       * The argument map ties the field's rentalExtensionId argument to the operation variable
       * extensionId rather than to a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "cancelRentalExtensionRequest",
          fieldName = "cancelRentalExtensionRequest",
          arguments = mapOf(
            "rentalExtensionId" to mapOf(
              "kind" to "Variable",
              "variableName" to "extensionId"
            )
          ),
          optional = false,
          conditions = null
        )
            )

      /**
       * The !! throws NullPointerException if the response's cancelRentalExtensionRequest is null
       * or missing, which is consistent with the field being declared non-optional.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          cancelRentalExtensionRequest =
          reader.readObject<CancelRentalExtensionRequest>(RESPONSE_FIELDS[0]) { reader0 ->
            CancelRentalExtensionRequest.invoke(reader0)
          }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * The __typename default applies only when the class is constructed directly; invoke always
   * passes the value read from the response.
   */
  data class CancelRentalExtensionRequest(
    val __typename: String = "CancelRentalExtensionRequestPayload",
    val status: String?,
    val errors: List<String>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], status)
      // When errors is null, the safe call skips the loop.
      writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
        value?.forEach { value0 ->
          listItemWriter.writeString(value0)
        }
      }
    }

    companion object {
      /**
       * Order matters: index 0 is __typename, 1 is status and 2 is errors, and both marshaller and
       * invoke rely on these positions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "status",
          fieldName = "status",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forList(
          responseName = "errors",
          fieldName = "errors",
          arguments = null,
          optional = true,
          conditions = null
        )
            )

      /**
       * __typename must be present. status and errors may be null, but every entry in errors is
       * forced non-null, so a list such as ["a", null] throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): CancelRentalExtensionRequest {
        return CancelRentalExtensionRequest(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          status = reader.readString(RESPONSE_FIELDS[1]),
          errors = reader.readList(RESPONSE_FIELDS[2]) { reader0 ->
            reader0.readString()
          }?.map { value ->
            value!!
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<CancelRentalExtensionRequest> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "7d6419dbfa28f6638891ba30311bc8ed8eb648b2231dc52fc6a0e1cc10184f76"

    /**
     * trimMargin strips the "|" prefixes, and ${'$'} yields a literal dollar sign so Kotlin does
     * not interpolate it; minify then compacts the text. The selection set mirrors the three
     * RESPONSE_FIELDS of CancelRentalExtensionRequest.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |mutation CancelRentalExtension(${'$'}extensionId: ID!) {
    |  cancelRentalExtensionRequest(rentalExtensionId: ${'$'}extensionId) {
    |    __typename
    |    status
    |    errors
    |  }
    |}
    """.trimMargin())

    /**
     * The name returned here matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CancelRentalExtension"
    }
  }
}
