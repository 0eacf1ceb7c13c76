/*
 * Sends a GraphQL mutation that changes a rental date extension request's drop-off date, drop-off
 * time and installment flag, and turns the JSON reply into typed Kotlin objects. The outer class
 * holds the four inputs, and its variables object passes them to OperationRequestBodyComposer,
 * which puts them beside the query text or operation id in the request body. On the way back, each
 * parse overload ends in SimpleOperationResponseParser. That parser calls responseFieldMapper,
 * which builds Data, then UpdateRentalDateExtensionRequest, then RentalDateExtensionRequest. Each
 * class reads its fields by index from its own RESPONSE_FIELDS array, and its marshaller writes
 * them back in the same index order.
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
import com.pelrovo.type.RentalDateExtensionStatus
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class EditInstallmentsExtensionRequestMutation(
  val id: String,
  val dropOffDate: String,
  val dropOffTime: String,
  val withInstallment: Boolean
) : Mutation<EditInstallmentsExtensionRequestMutation.Data, EditInstallmentsExtensionRequestMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      // These keys must equal the $-variable names in QUERY_DOCUMENT and the "variableName"
      // entries in Data's RESPONSE_FIELDS, or the arguments will not resolve.
      val result = mutableMapOf<String, Any>()
      result["id"] = id
      result["dropOffDate"] = dropOffDate
      result["dropOffTime"] = dropOffTime
      result["withInstallment"] = withInstallment
      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      // Only id goes through CustomType.ID, so the scalar adapter registered for ID decides its
      // JSON form; the other three are written as plain JSON strings and a boolean.
      it.writeCustom("id", CustomType.ID, id)
      it.writeString("dropOffDate", dropOffDate)
      it.writeString("dropOffTime", dropOffTime)
      it.writeBoolean("withInstallment", withInstallment)
    }
  }

  /**
   * A fixed hash string that identifies this operation when only the id is sent instead of the
   * full document.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Returns data unchanged because this operation's data type and wrapped type are the same Data
   * class.
   */
  override fun wrapData(data: EditInstallmentsExtensionRequestMutation.Data?):
      EditInstallmentsExtensionRequestMutation.Data? = data

  /**
   * The parser calls this mapper to build the root Data from the reader positioned on the
   * response's data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<EditInstallmentsExtensionRequestMutation.Data>
      = ResponseFieldMapper {
    Data.invoke(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<EditInstallmentsExtensionRequestMutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so this overload reuses the BufferedSource path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<EditInstallmentsExtensionRequestMutation.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so any custom adapter for ID registered elsewhere is not
   * applied here.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<EditInstallmentsExtensionRequestMutation.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<EditInstallmentsExtensionRequestMutation.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, so the body carries the full
   * query text rather than relying on a persisted id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller pick the body form; for example, autoPersistQueries = true with
   * withQueryDocument = false sends the operation id without the document.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  data class Data(
    val updateRentalDateExtensionRequest: UpdateRentalDateExtensionRequest
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], updateRentalDateExtensionRequest.marshaller())
    }

    companion object {
      /**
       * Each argument is a {"kind": "Variable", "variableName": ...} map, so its value is taken
       * from the operation's variables by name. The false flag marks the field as not optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("updateRentalDateExtensionRequest", "updateRentalDateExtensionRequest",
              mapOf<String, Any>(
                  "id" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "id"
                  ),
                  "dropOffDate" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "dropOffDate"
                  ),
                  "dropOffTime" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "dropOffTime"
                  ),
                  "withInstallment" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "withInstallment"
                  )
              ), false, null)
      )

      /**
       * The !! throws NullPointerException if the server returns null for
       * updateRentalDateExtensionRequest, which the non-optional field above rules out.
       */
      @Suppress("UNCHECKED_CAST")
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          updateRentalDateExtensionRequest = reader.readObject<UpdateRentalDateExtensionRequest>(RESPONSE_FIELDS[0])
            { UpdateRentalDateExtensionRequest.invoke(it) }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data.invoke(it)
      }
    }
  }

  data class UpdateRentalDateExtensionRequest(
    val __typename: String = "UpdateRentalDateExtensionRequestPayload",
    val rentalDateExtensionRequest: RentalDateExtensionRequest?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // When rentalDateExtensionRequest is null, a null marshaller is passed and the field is
      // written as null.
      it.writeObject(RESPONSE_FIELDS[1], rentalDateExtensionRequest?.marshaller())
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is the nullable nested object; marshaller and invoke
       * both depend on this order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("rentalDateExtensionRequest", "rentalDateExtensionRequest", null, true,
              null)
      )

      @Suppress("UNCHECKED_CAST")
      operator fun invoke(reader: ResponseReader): UpdateRentalDateExtensionRequest {
        return UpdateRentalDateExtensionRequest(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          rentalDateExtensionRequest = reader.readObject<RentalDateExtensionRequest>(RESPONSE_FIELDS[1]) { reader ->
            RentalDateExtensionRequest.invoke(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<UpdateRentalDateExtensionRequest> =
          ResponseFieldMapper {
            UpdateRentalDateExtensionRequest.invoke(it)
          }
    }
  }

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
      // The cast is needed because writeCustom takes a CustomTypeField; it holds because index 1
      // was built with forCustomType.
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      // The enum is written as its rawValue string, and a null status writes null.
      it.writeString(RESPONSE_FIELDS[2], status?.rawValue)
      it.writeBoolean(RESPONSE_FIELDS[3], isPaid)
      it.writeString(RESPONSE_FIELDS[4], dropOffDate)
      it.writeString(RESPONSE_FIELDS[5], dropOffTime)
      it.writeDouble(RESPONSE_FIELDS[6], extensionDays)
      it.writeDouble(RESPONSE_FIELDS[7], totalRemainingPrice)
    }

    companion object {
      /**
       * Eight fields. __typename, id, dropOffDate and dropOffTime are non-optional (false), and
       * the other four may be null. Reordering this array breaks every indexed read and write in
       * this class.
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

      @Suppress("UNCHECKED_CAST")
      operator fun invoke(reader: ResponseReader): RentalDateExtensionRequest {
        return RentalDateExtensionRequest(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          status = reader.readString(RESPONSE_FIELDS[2])?.let{ RentalDateExtensionStatus.safeValueOf(it) },
          isPaid = reader.readBoolean(RESPONSE_FIELDS[3]),
          dropOffDate = reader.readString(RESPONSE_FIELDS[4])!!,
          dropOffTime = reader.readString(RESPONSE_FIELDS[5])!!,
          extensionDays = reader.readDouble(RESPONSE_FIELDS[6]),
          totalRemainingPrice = reader.readDouble(RESPONSE_FIELDS[7])
        )
      }

      fun Mapper(): ResponseFieldMapper<RentalDateExtensionRequest> = ResponseFieldMapper {
        RentalDateExtensionRequest.invoke(it)
      }
    }
  }

  companion object {
    /**
     * Must match the id the server associates with QUERY_DOCUMENT, so editing the query text
     * without changing this id desynchronizes them.
     */
    const val OPERATION_ID: String =
        "b6f9a2cf5fe0f6414b6f7c1d1430293ed2ea97c743a19d85a67b7ebe6c8f49b0"

    /**
     * The ${'$'} escapes produce literal $ signs inside the raw string, trimMargin strips the
     * leading | markers, and minify collapses the whitespace before sending.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation EditInstallmentsExtensionRequest(${'$'}id: ID!, ${'$'}dropOffDate: String!, ${'$'}dropOffTime: String!, ${'$'}withInstallment: Boolean!) {
          |  updateRentalDateExtensionRequest(id: ${'$'}id, dropOffDate: ${'$'}dropOffDate, dropOffTime: ${'$'}dropOffTime, withInstallment: ${'$'}withInstallment) {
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
          """.trimMargin())

    /**
     * The name returned here matches the mutation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "EditInstallmentsExtensionRequest"

    }
  }
}
