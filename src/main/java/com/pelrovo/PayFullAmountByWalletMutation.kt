/*
 * Sends one GraphQL mutation that takes a rental ID and reads back the returned payload's type
 * name and the rental's ID. A request body is built from a fixed, minified query text plus the
 * rentalId variable. Responses go through SimpleOperationResponseParser, which uses the Data
 * mapper, so each nested class's companion invoke reads its fields in RESPONSE_FIELDS order. The
 * marshallers walk the same Data, PayByWallet and Rental tree the other way, writing the fields
 * back out.
 */
package com.pelrovo

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data and the wrapped type are both Data, so Apollo hands results back unchanged; two instances
 * are equal when their rentalId strings are equal.
 */
data class PayFullAmountByWalletMutation(val rentalId: String) : Mutation<PayFullAmountByWalletMutation.Data, PayFullAmountByWalletMutation.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * ByteString input is copied into an okio Buffer so both parse overloads reach the same
   * BufferedSource path, and the overloads without adapters fall back to
   * ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both fixed overloads disable persisted queries and always embed the full query text, so the
   * server gets the document rather than only the operation ID.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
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
   * Data and the wrapped type are the same type here, so nothing needs converting.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Marked transient so Java serialization of the mutation skips this anonymous object; it is
   * rebuilt from rentalId whenever an instance is created.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>(
      "rentalId" to this@PayFullAmountByWalletMutation.rentalId)

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // Written as the ID custom scalar so the registered ID adapter encodes it, matching the
        // ID! type declared for $rentalId in the query.
        writer.writeCustom("rentalId", CustomType.ID, this@PayFullAmountByWalletMutation.rentalId)
      }
    }
  }

  data class Data(val payByWallet: PayByWallet?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], payByWallet?.marshaller())
    }

    companion object {
      /**
       * The argument map binds the payByWallet argument rentalId to the operation variable of the
       * same name, which Apollo looks up in valueMap; the field is nullable, so a null payload
       * gives Data(null).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("payByWallet", "payByWallet",
          mapOf<String, Any>(
            "rentalId" to mapOf<String, Any>(
            "kind" to "Variable", "variableName" to "rentalId")
          ),true, null))

      /**
       * readObject yields null for a null field; otherwise the lambda builds PayByWallet from a
       * reader scoped to that nested object.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject<PayByWallet>(RESPONSE_FIELDS[0]){ PayByWallet(it) }
        )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  data class PayByWallet(val __typename: String = "PayByWalletPayload", val rental: Rental?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], rental?.marshaller())
    }

    companion object {
      /**
       * Index 0 must stay __typename and index 1 rental, because invoke and marshaller both reach
       * the fields by these positions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("rental", "rental", null, true, null))

      /**
       * The !! makes a missing or null __typename throw, since the field is declared non-null; a
       * null rental is kept as null.
       */
      operator fun invoke(reader: ResponseReader): PayByWallet = PayByWallet(
          reader.readString(RESPONSE_FIELDS[0])!!, reader.readObject<Rental>(RESPONSE_FIELDS[1]){ Rental(it) }
        )

      fun Mapper(): ResponseFieldMapper<PayByWallet> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  data class Rental(val __typename: String = "Rental", val id: String) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because writeCustom takes a CustomTypeField; index 1 is created by
      // forCustomType, so it holds.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null))

      /**
       * The id comes through the ID scalar adapter as a String, and the !! throws if the server
       * sends it null.
       */
      operator fun invoke(reader: ResponseReader): Rental = Rental(
          reader.readString(RESPONSE_FIELDS[0])!!, reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        )

      fun Mapper(): ResponseFieldMapper<Rental> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(); the composer can send it when a caller asks for persisted
     * queries.
     */
    const val OPERATION_ID: String = "1a582fb5c9e5da89d0456277b8795391bbdf1e713785e5a5548d4e1b17355303"

    /**
     * trimMargin drops everything up to each leading bar, ${'$'} puts in a literal dollar sign
     * that a Kotlin template would otherwise take, and minify shrinks the text before it is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation payFullAmountByWallet(${'$'}rentalId: ID!) {
      |  payByWallet(rentalId: ${'$'}rentalId) {
      |    __typename
      |    rental {
      |      __typename
      |      id
      |    }
      |  }
      |}
      """.trimMargin())

    /**
     * Returned by name() and gives the operation name as it appears in the query text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "payFullAmountByWallet"
    }
  }
}
