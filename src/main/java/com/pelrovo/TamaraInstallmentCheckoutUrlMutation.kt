/*
 * Builds an Apollo GraphQL mutation that asks the server to create an installment checkout session
 * for a rental, then reads back its status, error messages and checkout URL. The constructor's
 * rentalId and optional withWallet feed the private variables object, which both lists and writes
 * them into the request that composeRequestBody builds through OperationRequestBodyComposer.
 * Responses go through SimpleOperationResponseParser, which calls responseFieldMapper to build
 * Data; Data in turn reads the nested TamaraCreateInstallmentCheckoutSession. Each marshaller
 * writes the same fields back out in the same order the readers use, and requestPlatform is fixed
 * to "mobile" in both the query text and the field arguments.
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
 * rentalId is required, while withWallet defaults to Input.absent(), which leaves it out of the
 * variables entirely rather than sending it as null.
 */
data class TamaraInstallmentCheckoutUrlMutation(
  val rentalId: String,
  val withWallet: Input<Boolean> = Input.absent()
) : Mutation<TamaraInstallmentCheckoutUrlMutation.Data, TamaraInstallmentCheckoutUrlMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  override fun wrapData(data: Data?): Data? = data

  /**
   * The ByteString overloads wrap their bytes in a Buffer, and the overloads without adapters pass
   * ScalarTypeAdapters.DEFAULT, so all four parse calls end here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries false and withQueryDocument true, the same flags the no-argument
   * overload below uses; only the three-argument overload lets callers choose them.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
      = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
      ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(
    val tamaraCreateInstallmentCheckoutSession: TamaraCreateInstallmentCheckoutSession
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], tamaraCreateInstallmentCheckoutSession.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the query document: rentalId and withWallet refer to operation
       * variables by name, while requestPlatform is the literal "mobile".
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("tamaraCreateInstallmentCheckoutSession", "tamaraCreateInstallmentCheckoutSession", mapOf<String, Any>(
          "rentalId" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "rentalId"
          ), 
          "withWallet" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "withWallet"
          ), 
          "requestPlatform" to "mobile"
        ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The field is declared non-optional, so a null object in the response makes the !! throw
        // NullPointerException instead of building Data.
        val tamaraCreateInstallmentCheckoutSession = reader.readObject<TamaraCreateInstallmentCheckoutSession>(RESPONSE_FIELDS[0]) { tamaraCreateInstallmentCheckoutSessionReader ->
          TamaraCreateInstallmentCheckoutSession(tamaraCreateInstallmentCheckoutSessionReader)
        }!!

        return Data(
          tamaraCreateInstallmentCheckoutSession = tamaraCreateInstallmentCheckoutSession
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  data class TamaraCreateInstallmentCheckoutSession(
    val __typename: String = "CreateInstallmentCheckoutSessionPayload",
    val status: String?,
    val errors: List<String>?,
    val checkoutUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], status)
      it.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
      it.writeString(RESPONSE_FIELDS[3], checkoutUrl)
    }

    companion object {
      /**
       * marshaller() and invoke() address these fields by position 0 to 3, so reordering the array
       * changes which value is read or written under which name.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("status", "status", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null),
        ResponseField.forString("checkoutUrl", "checkoutUrl", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): TamaraCreateInstallmentCheckoutSession {
        // __typename is the only non-optional field here; status, errors and checkoutUrl may each
        // come back null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val status = reader.readString(RESPONSE_FIELDS[1])
        val errors = reader.readList<String>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readString()
        }?.map {
          // The errors list itself may be null, but a null entry inside it makes this !! throw.
          it!!
        }
        val checkoutUrl = reader.readString(RESPONSE_FIELDS[3])

        return TamaraCreateInstallmentCheckoutSession(
          __typename = __typename,
          status = status,
          errors = errors,
          checkoutUrl = checkoutUrl
        )
      }

      fun Mapper(): ResponseFieldMapper<TamaraCreateInstallmentCheckoutSession> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "095b2b29916825c65c25e6a35dd99d55f4e20bb2b5a80453f1e58f46d8ea1f80"

    /**
     * trimMargin strips everything up to each '|', and ${'$'} produces the literal $ that GraphQL
     * variable names need before the text is minified.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation TamaraInstallmentCheckoutUrl(${'$'}rentalId: ID!, ${'$'}withWallet: Boolean) {
          |  tamaraCreateInstallmentCheckoutSession(rentalId: ${'$'}rentalId, withWallet: ${'$'}withWallet, requestPlatform: "mobile") {
          |    __typename
          |    status
          |    errors
          |    checkoutUrl
          |  }
          |}
          """.trimMargin()
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TamaraInstallmentCheckoutUrl"
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mapOf<String, Any?>(
      "rentalId" to rentalId
    ).let {
      // Example: with rentalId "r1" and withWallet Input.optional(false), the map is {rentalId=r1,
      // withWallet=false}; with withWallet absent, it is just {rentalId=r1}.
      if (withWallet.defined) {
        it + ("withWallet" to withWallet.value)
      } else it
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      // rentalId is written through the CustomType.ID adapter because the query declares it as ID!
      // rather than String.
      it.writeCustom("rentalId", CustomType.ID, rentalId)
      if (withWallet.defined) {
        it.writeBoolean("withWallet", withWallet.value)
      }
    }
  }
}
