/*
 * Wraps one GraphQL mutation for the Apollo client. It sends a single `input` variable and reads
 * back a payload holding a type name, a success flag and an optional list of error strings. On the
 * request side, `composeRequestBody` hands this object to `OperationRequestBodyComposer`, which
 * reads `QUERY_DOCUMENT` and the `variables` marshaller. On the response side, `parse` goes
 * through `SimpleOperationResponseParser`, which uses `responseFieldMapper` to build `Data` and
 * then `AlfursanVerifyProfile` from a `ResponseReader`. The `marshaller` methods write those
 * objects back using the same `RESPONSE_FIELDS` order.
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
import com.pelrovo.type.AlfursanVerifyMembershipInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class VerifyAlfursanMembershipMutation(
  val input: AlfursanVerifyMembershipInput
) : Mutation<VerifyAlfursanMembershipMutation.Data, VerifyAlfursanMembershipMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data

  /**
   * Builds a new `Data` through `Data.invoke` for each response, so the reading logic sits in the
   * companion objects below.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
    Data(responseReader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio `Buffer` so the `BufferedSource` overload does the actual
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both parameterless overloads fall back to `ScalarTypeAdapters.DEFAULT`, so custom scalars need
   * the overloads that take adapters.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With persisted queries off and the document included, the body carries the minified mutation
   * text along with the variables.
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

  data class Data(
    val alfursanVerifyProfile: AlfursanVerifyProfile?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], alfursanVerifyProfile?.marshaller())
    }

    companion object {
      /**
       * The argument map marks `input` as a Variable named `input`, so the field argument is bound
       * to the `$input` variable rather than a literal. The `true` marks the field as nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject(
          "alfursanVerifyProfile",
          "alfursanVerifyProfile",
          mapOf<String, Any?>(
            "input" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "input"
            )
          ),
          true,
          null
        )
      )

      operator fun invoke(reader: ResponseReader): Data {
        // When the response holds null for this field, the lambda is not used for it and
        // `alfursanVerifyProfile` stays null.
        return Data(alfursanVerifyProfile = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          AlfursanVerifyProfile(reader)
        })
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  data class AlfursanVerifyProfile(
    val __typename: String = "AlfursanVerifyMembershipPayload",
    val success: Boolean,
    val errors: List<String>?
  ) {
    /**
     * Writes fields by index into `RESPONSE_FIELDS`, so the write order and the array order must
     * stay in step.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], success)
      // A null `errors` list is passed through as null; the lambda only iterates a non-null list.
      writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null),
        ResponseField.forList("errors", "errors", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AlfursanVerifyProfile {
        // The `!!` throws a `NullPointerException` if `__typename` or `success` comes back null.
        // `errors` may be null as a whole, but `map { it!! }` throws on any null element inside
        // it.
        return AlfursanVerifyProfile(__typename = reader.readString(RESPONSE_FIELDS[0])!!, success =
            reader.readBoolean(RESPONSE_FIELDS[1])!!, errors = reader.readList(RESPONSE_FIELDS[2]) { reader ->
            reader.readString()
        }?.map { it!! })
      }

      fun Mapper(): ResponseFieldMapper<AlfursanVerifyProfile> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "afc6f81597222ec01b07ecc2e238d793454a946b893654552ec8a83b6ff391b8"

    /**
     * The `${'$'}` escape produces a literal dollar sign so Kotlin does not interpolate `$input`.
     * `trimMargin` strips everything up to each `|` before `minify` compacts the text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation VerifyAlfursanMembership(${'$'}input: AlfursanVerifyMembershipInput!) {
        |  alfursanVerifyProfile(input: ${'$'}input) {
        |    __typename
        |    success
        |    errors
        |  }
        |}
        """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "VerifyAlfursanMembership"
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      // The key "input" must match the `$input` name declared in `QUERY_DOCUMENT` for the server
      // to bind it.
      result["input"] = input
      return result
    }

    // Delegates serialization of the input object to the input type's own marshaller under the
    // same "input" name.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", this@VerifyAlfursanMembershipMutation.input.marshaller())
    }
  }
}
