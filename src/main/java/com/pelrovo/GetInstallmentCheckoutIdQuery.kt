/*
 * Describes a GraphQL query, through the Apollo runtime, that asks for the checkout identifier of
 * a rental's installment payment, given a required rental ID and two optional inputs. The
 * variables object turns the constructor values into a variable map and into request fields. The
 * parse overloads all lead to SimpleOperationResponseParser, which calls responseFieldMapper, then
 * Data.invoke, then InstallmentGetCheckoutId.invoke, each reading fields by index from its
 * RESPONSE_FIELDS array. The marshallers walk the same arrays in the other direction to write the
 * data back out, and the query text, name and ID are fixed constants in the companion.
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
import com.pelrovo.type.PaymentStatus
import com.pelrovo.type.RentalPaymentBrand

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only rentalId is required. paymentBrand and withWallet default to Input.absent(), which leaves
 * them out of the variables; a defined Input holding null is still sent, as null.
 */
data class GetInstallmentCheckoutIdQuery(
  val rentalId: String,
  val paymentBrand: Input<RentalPaymentBrand> = Input.absent(),
  val withWallet: Input<Boolean> = Input.absent()
) : Query<GetInstallmentCheckoutIdQuery.Data, GetInstallmentCheckoutIdQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this mapper to build the typed result from the response reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.Companion.invoke(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into an okio Buffer so the BufferedSource overload can do the parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, so the ID scalars are
   * handled by the default adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * As the three-argument overload's parameter names show, false turns off autoPersistQueries and
   * true includes the full query document in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["rentalId"] = rentalId
      // For example, with both optional inputs absent, the map is just {rentalId=...}. With
      // withWallet = Input.optional(null), the map gets withWallet=null.
      if (paymentBrand.defined) {
        result["paymentBrand"] = paymentBrand.value
      }
      if (withWallet.defined) {
        result["withWallet"] = withWallet.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // rentalId is written as the custom ID scalar, so it goes through the scalar adapters
        // rather than as a plain string.
        writer.writeCustom("rentalId", CustomType.ID, rentalId)
        if (paymentBrand.defined) {
          // The enum is sent as its rawValue. A defined but null brand writes null.
          writer.writeString("paymentBrand", paymentBrand.value?.rawValue)
        }
        if (withWallet.defined) {
          writer.writeBoolean("withWallet", withWallet.value)
        }
      }
    }

  }

  data class Data(
    val installmentGetCheckoutId: InstallmentGetCheckoutId
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], installmentGetCheckoutId.marshaller())
    }

    companion object {
      /**
       * Each field argument is tied by name to a query variable, and these names must match the
       * variable names in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forObject("installmentGetCheckoutId", "installmentGetCheckoutId",
          mapOf<String, Any>(
            "rentalId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "rentalId"
              ),
            "paymentBrand" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "paymentBrand"
              ),
            "withWallet" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "withWallet"
              )
            ), false, null)
      )

      /**
       * The field is declared non-null (false), so the !! throws a NullPointerException if the
       * response has no object here.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val installmentGetCheckoutId =
            reader.`readObject`<InstallmentGetCheckoutId>(RESPONSE_FIELDS[0]) { reader ->
          InstallmentGetCheckoutId.Companion.invoke(reader)
        }!!

        return Data(
          installmentGetCheckoutId = installmentGetCheckoutId
        )
      }

      /**
       * This gives the same result as invoke, wrapped as a ResponseFieldMapper for callers that
       * need one.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class InstallmentGetCheckoutId(
    val __typename: String = "InstallmentPayment",
    val amount: Double,
    val checkoutId: String,
    val status: PaymentStatus,
    val tamaraStatus: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      // The array's type is ResponseField, so a cast is needed. It only works because index 2 was
      // built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, checkoutId)
      writer.writeString(RESPONSE_FIELDS[3], status.rawValue)
      writer.writeString(RESPONSE_FIELDS[4], tamaraStatus)
    }

    companion object {
      /**
       * The marshaller and invoke both address fields by index, so changing the order here shifts
       * every read and write.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forCustomType("checkoutId", "checkoutId", null, false, CustomType.ID, null),
          ResponseField.forEnum("status", "status", null, false, null),
          ResponseField.forString("tamaraStatus", "tamaraStatus", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): InstallmentGetCheckoutId {
        val __typename = reader.`readString`(RESPONSE_FIELDS[0])!!

        val amount = reader.`readDouble`(RESPONSE_FIELDS[1])!!

        val checkoutId = reader.`readCustomType`<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)!!

        // The raw status string must be present. It is then turned into a PaymentStatus by
        // safeValueOf.
        val status = PaymentStatus.Companion.safeValueOf(reader.`readString`(RESPONSE_FIELDS[3])!!)

        // tamaraStatus is the only field declared nullable (true), so it is read without !!.
        val tamaraStatus = reader.`readString`(RESPONSE_FIELDS[4])

        return InstallmentGetCheckoutId(
          __typename = __typename,
          amount = amount,
          checkoutId = checkoutId,
          status = status,
          tamaraStatus = tamaraStatus
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<InstallmentGetCheckoutId> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * operationId() returns this fixed value.
     */
    const val OPERATION_ID: String = "01a18af3f1ed062a566f7d3bcf4504dca52509425e5c8871f88fd0b77ca01b34"

    /**
     * ${'$'} produces a literal dollar sign, because a bare $ would start a Kotlin string
     * template. trimMargin removes the pipes and indentation, and the minifier then compacts the
     * text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetInstallmentCheckoutId(${'$'}rentalId: ID!, ${'$'}paymentBrand: RentalPaymentBrand, ${'$'}withWallet: Boolean) {
        |  installmentGetCheckoutId(rentalId: ${'$'}rentalId, paymentBrand: ${'$'}paymentBrand, withWallet: ${'$'}withWallet) {
        |    __typename
        |    amount
        |    checkoutId
        |    status
        |    tamaraStatus
        |  }
        |}
        """.trimMargin()
        )

    /**
     * name() returns this value, which matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetInstallmentCheckoutId"
    }
  }
}
