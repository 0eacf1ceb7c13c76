/*
 * Builds, sends and decodes a GraphQL mutation that updates a customer's mobile number and reads
 * back a payload with a type name, a status and a list of error strings. The caller constructs the
 * mutation with an input object. The Apollo client reads the query document, operation name and
 * variables from it, and the composeRequestBody overloads turn those into a request body. Response
 * bytes go through the parse overloads, which funnel into one parser call. That parser uses
 * responseFieldMapper to build Data and the nested UpdateCustomerMobileNumber, reading fields in
 * the order set by each companion's RESPONSE_FIELDS array.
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
import com.pelrovo.type.UpdateCustomerMobileNumberInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class EditPhoneNumberMutation(
  val input: UpdateCustomerMobileNumberInput
) : Mutation<EditPhoneNumberMutation.Data, EditPhoneNumberMutation.Data, Operation.Variables> {
  /**
   * Transient keeps this anonymous object out of Java serialization. Because it is declared in the
   * body, not the constructor, it is also left out of the data class's equals, hashCode and copy.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // The key "input" must match the $input variable declared in QUERY_DOCUMENT, or the server
      // will not bind the argument.
      result["input"] = this@EditPhoneNumberMutation.input
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
        // The nested object is written by the input type's own marshaller, so this mutation does
        // not need to know its fields.
        writer -> writer.writeObject("input", this@EditPhoneNumberMutation.input.marshaller())
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data>
      = object : com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      // Both this mapper and Data.Mapper route to the same Data.invoke, so there is a single place
      // where Data is read.
      return Data.invoke(responseReader)
    }
  }

  /**
   * Parses the given [source] buffer into a Data.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // The other three parse overloads end here. The ByteString forms first wrap the bytes in a
    // Buffer, and the overloads without adapters supply ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this,
        scalarTypeAdapters)
  }

  /**
   * Parses the given [byteString] buffer into a Data.
   */
  @Throws(IOException::class)
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Parses the given [source] buffer into a Data.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Parses the given [byteString] into a Data.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString):
      Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Transforms the given [data] to the result type of this operation.
   */
  override fun wrapData(data: EditPhoneNumberMutation.Data?): EditPhoneNumberMutation.Data? = data

  /**
   * Uses the defaults: the request is not auto-persisted and the full query text is included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )
  }

  /**
   * Lets the caller choose whether to enable auto-persisting and whether to send the query text,
   * unlike the two fixed overloads above.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * Returns the same literal as OPERATION_ID in the companion, so the two values must be changed
   * together.
   */
  override fun operationId(): String = "7aa4ab0b4090789634fd7b757168648059fad21e64ffe68d97df7108df028d77"

  data class Data(
    val updateCustomerMobileNumber: UpdateCustomerMobileNumber?
  ) : Operation.Data {
    /**
     * If updateCustomerMobileNumber is null, a null object is written for the field.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.updateCustomerMobileNumber?.marshaller())
    }

    companion object {
      /**
       * The argument map, with kind "Variable" and variableName "input", binds the field's input
       * argument to the operation variable. The true flag marks the field as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "updateCustomerMobileNumber",
          "updateCustomerMobileNumber",
          mapOf<String, Any>(
          "input" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "input"
          )
          ),
          true,
          null
        )
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // readObject gives null when the field is null in the response, and otherwise passes a
        // nested reader to the lambda.
        val updateCustomerMobileNumber = readObject<UpdateCustomerMobileNumber>(RESPONSE_FIELDS[0]) { reader ->
          UpdateCustomerMobileNumber(reader)
        }
        Data(updateCustomerMobileNumber)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * The default __typename applies only when the class is built by hand. invoke always passes the
   * value read from the response.
   */
  data class UpdateCustomerMobileNumber(
    val __typename: String = "UpdateCustomerMobileNumberPayload",
    val status: String?,
    val errors: List<String>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@UpdateCustomerMobileNumber.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@UpdateCustomerMobileNumber.status)
      // A null errors list reaches the lambda as null, so value?.forEach writes no items.
      writer.writeList(RESPONSE_FIELDS[2], this@UpdateCustomerMobileNumber.errors) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
    }

    companion object {
      /**
       * The order of this array is the contract: index 0 is __typename, 1 is status and 2 is
       * errors, and both marshaller and invoke index into it.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("status", "status", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<UpdateCustomerMobileNumber> = ResponseFieldMapper { reader -> invoke(reader) }

      /**
       * __typename is declared non-null, so a null value makes the !! throw. Any null element
       * inside errors also throws in the map, while a null list stays null.
       */
      operator fun invoke(reader: ResponseReader): EditPhoneNumberMutation.UpdateCustomerMobileNumber = EditPhoneNumberMutation.UpdateCustomerMobileNumber(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]),
          reader.readList(RESPONSE_FIELDS[2]) { it.readString() }?.map { it!! }
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "7aa4ab0b4090789634fd7b757168648059fad21e64ffe68d97df7108df028d77"

    /**
     * ${'$'} produces a literal dollar sign inside the raw string. trimMargin strips the leading
     * pipes before minify compacts the whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation EditPhoneNumber(${'$'}input: UpdateCustomerMobileNumberInput!) {
      |  updateCustomerMobileNumber(input: ${'$'}input) {
      |    __typename
      |    status
      |    errors
      |  }
      |}
      """.trimMargin()
    )

    /**
     * "EditPhoneNumber" matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "EditPhoneNumber"
    }
  }
}
