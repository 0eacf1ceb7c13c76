/*
 * Defines an Apollo GraphQL mutation that asks the server to create a rental date extension
 * request. It sends a rental ID, a new drop-off date and time, a payment method and two boolean
 * flags. The six constructor values feed one Variables object, which both exposes them as a map
 * and writes them into the request body. Responses pass through the Apollo parser into the nested
 * Data, CreateRentalDateExtensionRequest and RentalDateExtensionRequest types. Each of these reads
 * its fields by index from its own RESPONSE_FIELDS array and writes them back in the same order
 * through its marshaller.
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
import com.pelrovo.type.PaymentMethod
import com.pelrovo.type.RentalDateExtensionStatus
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, two mutations built with equal arguments compare equal. The wrapped data type
 * is Data itself, because wrapData returns its input unchanged.
 */
data class CreateInstallmentsExtensionRequestMutation(
  val rentalId: String,
  val dropOffDate: String,
  val dropOffTime: String,
  val paymentMethod: PaymentMethod,
  val withWallet: Boolean,
  val withInstallment: Boolean
) : Mutation<CreateInstallmentsExtensionRequestMutation.Data,
    CreateInstallmentsExtensionRequestMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call. paymentMethod goes in as the enum object here, while the
    // marshaller below writes its raw string.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["rentalId"] = this@CreateInstallmentsExtensionRequestMutation.rentalId
      this["dropOffDate"] = this@CreateInstallmentsExtensionRequestMutation.dropOffDate
      this["dropOffTime"] = this@CreateInstallmentsExtensionRequestMutation.dropOffTime
      this["paymentMethod"] = this@CreateInstallmentsExtensionRequestMutation.paymentMethod
      this["withWallet"] = this@CreateInstallmentsExtensionRequestMutation.withWallet
      this["withInstallment"] = this@CreateInstallmentsExtensionRequestMutation.withInstallment
    }

    // Writes the JSON variables of the request body. rentalId goes through CustomType.ID, so any
    // scalar adapter registered for that type applies.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("rentalId", CustomType.ID,
          this@CreateInstallmentsExtensionRequestMutation.rentalId)
      writer.writeString("dropOffDate", this@CreateInstallmentsExtensionRequestMutation.dropOffDate)
      writer.writeString("dropOffTime", this@CreateInstallmentsExtensionRequestMutation.dropOffTime)
      // The server receives the enum's rawValue string, not the Kotlin constant name.
      writer.writeString("paymentMethod",
          this@CreateInstallmentsExtensionRequestMutation.paymentMethod.rawValue)
      writer.writeBoolean("withWallet", this@CreateInstallmentsExtensionRequestMutation.withWallet)
      writer.writeBoolean("withInstallment",
          this@CreateInstallmentsExtensionRequestMutation.withInstallment)
    }
  }

  /**
   * Returns the fixed OPERATION_ID constant from the companion object.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Hands each response reader to the Data.invoke operator, which starts the nested parse.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
      }

  override fun wrapData(data: Data?): Data? = data
  /**
   * The parse overloads chain together: ByteString is copied into an okio Buffer, and the versions
   * without adapters pass ScalarTypeAdapters.DEFAULT. All of them end in
   * SimpleOperationResponseParser with this operation.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * This default body always includes the full query document and turns automatic persisted
   * queries off. The three-argument overload below lets the caller choose both.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer
      .compose(operation = this, autoPersistQueries = false, withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer
          .compose(operation = this, autoPersistQueries = autoPersistQueries, withQueryDocument =
          withQueryDocument,
              scalarTypeAdapters = scalarTypeAdapters)

  /**
   * Holds the single root field, which is non-null, so a response without it cannot be built.
   */
  data class Data(val createRentalDateExtensionRequest: CreateRentalDateExtensionRequest) :
      Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeObject(RESPONSE_FIELDS[0], createRentalDateExtensionRequest.marshaller())
        }

    companion object {
      /**
       * Each argument of the root field is bound to the variable of the same name, matching
       * QUERY_DOCUMENT. The false marks the field as not optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("createRentalDateExtensionRequest", "createRentalDateExtensionRequest",
              mapOf("rentalId" to mapOf("kind" to "Variable", "variableName" to "rentalId"),
              "dropOffDate" to mapOf("kind" to "Variable", "variableName" to "dropOffDate"),
              "dropOffTime" to mapOf("kind" to "Variable", "variableName" to "dropOffTime"),
              "paymentMethod" to mapOf("kind" to "Variable", "variableName" to "paymentMethod"),
              "withWallet" to mapOf("kind" to "Variable", "variableName" to "withWallet"),
              "withInstallment" to mapOf("kind" to "Variable", "variableName" to "withInstallment")),
              false, null)
      )

      /**
       * The !! throws a NullPointerException if the server returns null for the root object.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val createRentalDateExtensionRequest = readObject<CreateRentalDateExtensionRequest>(RESPONSE_FIELDS[0])
          { reader ->
                CreateRentalDateExtensionRequest(reader)
              }!!
        Data(createRentalDateExtensionRequest)
      }

      /**
       * Wraps invoke as a ResponseFieldMapper so callers can pass it where a mapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
            invoke(it)
          }
    }
  }

  /**
   * __typename defaults to the payload type name, so code building this by hand only has to supply
   * the nested request.
   */
  data class CreateRentalDateExtensionRequest(
    val __typename: String = "CreateRentalDateExtensionRequestPayload",
    val rentalDateExtensionRequest: RentalDateExtensionRequest?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          // When rentalDateExtensionRequest is null, a null object is written, which the optional
          // flag on index 1 allows.
          it.writeObject(RESPONSE_FIELDS[1], rentalDateExtensionRequest?.marshaller())
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("rentalDateExtensionRequest", "rentalDateExtensionRequest", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): CreateRentalDateExtensionRequest = reader.run {
        // __typename is declared non-optional, so a missing value fails here with a
        // NullPointerException.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // There is no !! here, so a null nested object simply becomes a null property.
        val rentalDateExtensionRequest = readObject<RentalDateExtensionRequest>(RESPONSE_FIELDS[1])
          { reader ->
                RentalDateExtensionRequest(reader)
              }
        CreateRentalDateExtensionRequest(__typename, rentalDateExtensionRequest)
      }

      fun Mapper(): ResponseFieldMapper<CreateRentalDateExtensionRequest> = ResponseFieldMapper {
            invoke(it)
          }
    }
  }

  /**
   * The mirror of the selection set inside rentalDateExtensionRequest. The nullable properties
   * match the fields marked optional in RESPONSE_FIELDS.
   */
  data class RentalDateExtensionRequest(
    val __typename: String = "RentalDateExtensionRequest",
    val id: String,
    val status: RentalDateExtensionStatus?,
    val isPaid: Boolean?,
    val dropOffDate: String,
    val dropOffTime: String,
    val extensionDays: Double?,
    val totalRemainingPrice: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          // The cast is needed because writeCustom takes a CustomTypeField. It holds only because
          // index 1 was built with forCustomType.
          it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
          // The enum is written as its rawValue string, the same form that invoke reads back.
          it.writeString(RESPONSE_FIELDS[2], status?.rawValue)
          it.writeBoolean(RESPONSE_FIELDS[3], isPaid)
          it.writeString(RESPONSE_FIELDS[4], dropOffDate)
          it.writeString(RESPONSE_FIELDS[5], dropOffTime)
          it.writeDouble(RESPONSE_FIELDS[6], extensionDays)
          it.writeDouble(RESPONSE_FIELDS[7], totalRemainingPrice)
        }

    companion object {
      /**
       * The indices here must stay in step with marshaller and invoke. For example, index 6 is
       * extensionDays in all three, and reordering this array alone would swap values between
       * fields.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forEnum("status", "status", null, true, null),
          ResponseField.forBoolean("isPaid", "isPaid", null, true, null),
          ResponseField.forString("dropOffDate", "dropOffDate", null, false, null),
          ResponseField.forString("dropOffTime", "dropOffTime", null, false, null),
          ResponseField.forDouble("extensionDays", "extensionDays", null, true, null),
          ResponseField.forDouble("totalRemainingPrice", "totalRemainingPrice", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): RentalDateExtensionRequest = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // id is read through the ID custom type adapter. The !! fails on null because the field is
        // declared non-optional.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // A null string leaves status null. Any other string goes through
        // RentalDateExtensionStatus.safeValueOf.
        val status = readString(RESPONSE_FIELDS[2])?.let {
              RentalDateExtensionStatus.safeValueOf(it)
            }
        val isPaid = readBoolean(RESPONSE_FIELDS[3])
        // dropOffDate and dropOffTime are required strings, so a null for either throws here.
        val dropOffDate = readString(RESPONSE_FIELDS[4])!!
        val dropOffTime = readString(RESPONSE_FIELDS[5])!!
        // The two Double fields are optional, so null passes straight through to the constructor.
        val extensionDays = readDouble(RESPONSE_FIELDS[6])
        val totalRemainingPrice = readDouble(RESPONSE_FIELDS[7])
        RentalDateExtensionRequest(__typename, id, status, isPaid, dropOffDate, dropOffTime,
            extensionDays, totalRemainingPrice)
      }

      fun Mapper(): ResponseFieldMapper<RentalDateExtensionRequest> = ResponseFieldMapper {
            invoke(it)
          }
    }
  }

  companion object {
    /**
     * A fixed identifier returned by operationId() and available to the request composer.
     */
    const val OPERATION_ID: String =
        "079ed48566f67d2cc94485f51c30156f3206d58248ca48ba86ae068cf2f8394d"

    /**
     * Computed once when the companion is initialized. ${'$'} puts a literal dollar sign into the
     * raw string, trimMargin removes everything up to each leading bar, and the minifier then
     * compacts the text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |mutation CreateInstallmentsExtensionRequest(${'$'}rentalId: ID!, ${'$'}dropOffDate:String!, ${'$'}dropOffTime: String!, ${'$'}paymentMethod: PaymentMethod!, ${'$'}withWallet: Boolean!, ${'$'}withInstallment: Boolean!) {
        |  createRentalDateExtensionRequest(rentalId: ${'$'}rentalId, dropOffDate: ${'$'}dropOffDate, dropOffTime: ${'$'}dropOffTime, paymentMethod: ${'$'}paymentMethod, withWallet: ${'$'}withWallet, withInstallment: ${'$'}withInstallment) {
        |    __typename
        |    rentalDateExtensionRequest {
        |      __typename
        |      id
        |      status
        |      isPaid
        |      dropOffDate
        |      dropOffTime
        |      extensionDays
        |      totalRemainingPrice
        |    }
        |  }
        |}
        """.trimMargin()
        )

    /**
     * Supplies the operation name CreateInstallmentsExtensionRequest, which matches the mutation
     * name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CreateInstallmentsExtensionRequest"
    }
  }
}
