/*
 * Sends a GraphQL mutation that changes the drop-off date and time of a rental date extension
 * request, then reads the updated request back. The outer class holds the three inputs and exposes
 * them as operation variables, both as a plain map and as a marshaller that writes id as the
 * custom ID scalar. It builds the request body from the minified QUERY_DOCUMENT. Parsing runs from
 * SimpleOperationResponseParser to responseFieldMapper, then Data, then
 * UpdateRentalDateExtensionRequest, then RentalDateExtensionRequest. Each nested class keeps a
 * RESPONSE_FIELDS array, and its invoke and marshaller address fields by index, so those indexes
 * must match the array order.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * All three inputs are non-null and go to the server exactly as given; no date or time format is
 * checked here. Because this is a data class, two instances with the same three values are equal.
 */
data class EditExtensionRequestMutation(
    val id: String,
    val dropOffDate: String,
    val dropOffTime: String
) : Mutation<EditExtensionRequestMutation.Data, EditExtensionRequestMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The keys must match the $id, $dropOffDate and $dropOffTime variable names declared in
        // QUERY_DOCUMENT. Each call builds a fresh map.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("id", this@EditExtensionRequestMutation.id)
            put("dropOffDate", this@EditExtensionRequestMutation.dropOffDate)
            put("dropOffTime", this@EditExtensionRequestMutation.dropOffTime)
        }
        // id goes through writeCustom with CustomType.ID, so the scalar adapters supplied when
        // composing the body control how it is encoded. The two date fields are written as plain
        // strings.
        override fun marshaller(): InputFieldMarshaller =
        InputFieldMarshaller {
          writer ->  
          writer.writeCustom("id", CustomType.ID, this@EditExtensionRequestMutation.id)
          writer.writeString("dropOffDate", this@EditExtensionRequestMutation.dropOffDate)
          writer.writeString("dropOffTime", this@EditExtensionRequestMutation.dropOffTime)
        }
    }
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun variables(): Operation.Variables = variables
    override fun name(): OperationName = OPERATION_NAME
    /**
     * The response parser uses this mapper to turn the top-level data object into Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper {
          Data.invoke(it)
        }
    /**
     * Parses a full response, including any errors, against this operation using the given scalar
     * adapters.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into an okio Buffer so the BufferedSource overload does the actual parsing.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * This overload and the next one apply ScalarTypeAdapters.DEFAULT, so a custom adapter
     * registered elsewhere is not used here.
     */
    @Suppress("DEPRECATION")
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Suppress("DEPRECATION")
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Always sends the full query text and never uses persisted queries, whichever adapters are
     * passed.
     */
    @Suppress("DEPRECATION")
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = false,
                withQueryDocument = true,
                scalarTypeAdapters = scalarTypeAdapters
            )
    @Suppress("DEPRECATION")
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )
    /**
     * The only body variant that lets the caller enable persisted queries or leave out the query
     * text. OPERATION_ID is what identifies the operation when the text is omitted.
     */
    @Suppress("DEPRECATION")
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
     * Data serves as both the raw and the wrapped result type, so it is returned unchanged,
     * including null.
     */
    @Suppress("DEPRECATION")
    override fun wrapData(data: Data?): Data? = data

    /**
     * The nullable properties line up with the entries whose optional flag is true in
     * RESPONSE_FIELDS.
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
        /**
         * Writes the fields in RESPONSE_FIELDS order. A null status writes null; otherwise its
         * rawValue string is written.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          writer ->  
          writer.writeString(RESPONSE_FIELDS[0], this@RentalDateExtensionRequest.__typename)
          // The cast is required because writeCustom takes a CustomTypeField, and index 1 is built
          // with forCustomType.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@RentalDateExtensionRequest.id)
          writer.writeString(RESPONSE_FIELDS[2], this@RentalDateExtensionRequest.status?.rawValue)
          writer.writeBoolean(RESPONSE_FIELDS[3], this@RentalDateExtensionRequest.isPaid)
          writer.writeString(RESPONSE_FIELDS[4], this@RentalDateExtensionRequest.dropOffDate)
          writer.writeString(RESPONSE_FIELDS[5], this@RentalDateExtensionRequest.dropOffTime)
          writer.writeDouble(RESPONSE_FIELDS[6], this@RentalDateExtensionRequest.extensionDays)
          writer.writeDouble(RESPONSE_FIELDS[7], this@RentalDateExtensionRequest.totalRemainingPrice)
        }

        companion object {
            /**
             * The fourth argument is the optional flag. Entries marked false are the ones invoke
             * forces with !!.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false,
                     null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forEnum("status", "status", null, true, null),
                    ResponseField.forBoolean("isPaid", "isPaid", null, true, null),
                    ResponseField.forString("dropOffDate", "dropOffDate", null, false, null),
                    ResponseField.forString("dropOffTime", "dropOffTime", null, false, null),
                    ResponseField.forDouble("extensionDays", "extensionDays", null, true, null),
                    ResponseField.forDouble("totalRemainingPrice", "totalRemainingPrice", null, true, null)
                )
            operator fun invoke(reader: ResponseReader): RentalDateExtensionRequest {
              // If the response is missing a required field, !! throws a NullPointerException
              // here, and that aborts the whole parse.
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
              // status comes in as a string and is converted with safeValueOf. A null string
              // leaves status null without calling it.
              val status = reader.readString(RESPONSE_FIELDS[2])?.let { 
                RentalDateExtensionStatus.safeValueOf(it)
                }
              val isPaid = reader.readBoolean(RESPONSE_FIELDS[3])
              val dropOffDate = reader.readString(RESPONSE_FIELDS[4])!!
              val dropOffTime = reader.readString(RESPONSE_FIELDS[5])!!
              val extensionDays = reader.readDouble(RESPONSE_FIELDS[6])
              val totalRemainingPrice = reader.readDouble(RESPONSE_FIELDS[7])
              return RentalDateExtensionRequest(
                      __typename = __typename,id = id,status = status,isPaid = isPaid,dropOffDate =
                      dropOffDate,dropOffTime = dropOffTime,extensionDays = extensionDays,totalRemainingPrice = totalRemainingPrice
                  )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper so a reader can be mapped to this type.
             */
            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<RentalDateExtensionRequest> = ResponseFieldMapper {
              
              RentalDateExtensionRequest.invoke(it)
            }
        }
    }

    /**
     * rentalDateExtensionRequest may be null, so a payload can parse even when it carries no
     * request.
     */
    data class UpdateRentalDateExtensionRequest(
        val __typename: String = "UpdateRentalDateExtensionRequestPayload",
        val rentalDateExtensionRequest: RentalDateExtensionRequest?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          writer ->  
          writer.writeString(RESPONSE_FIELDS[0], this@UpdateRentalDateExtensionRequest.__typename)
          // A null nested request passes a null marshaller, and writeObject records the field as
          // null.
          writer.writeObject(RESPONSE_FIELDS[1], this@UpdateRentalDateExtensionRequest.rentalDateExtensionRequest?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false,
                     null),
                    ResponseField.forObject("rentalDateExtensionRequest", 
                    "rentalDateExtensionRequest", null, true, null)
                )
            operator fun invoke(reader: ResponseReader): UpdateRentalDateExtensionRequest {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              // readObject hands the lambda a reader scoped to the nested object.
              val rentalDateExtensionRequest = reader.readObject<RentalDateExtensionRequest>(RESPONSE_FIELDS[1]){
                
                RentalDateExtensionRequest.invoke(it)
              }
              return UpdateRentalDateExtensionRequest(
                      __typename = __typename,rentalDateExtensionRequest =
                      rentalDateExtensionRequest
                  )
            }

            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<UpdateRentalDateExtensionRequest> = ResponseFieldMapper {
              
              UpdateRentalDateExtensionRequest.invoke(it)
            }
        }
    }

    /**
     * Root of the result. The payload is non-null, so a missing payload fails while parsing.
     */
    data class Data(
        val updateRentalDateExtensionRequest: UpdateRentalDateExtensionRequest
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          writer ->  
          writer.writeObject(RESPONSE_FIELDS[0], this@Data.updateRentalDateExtensionRequest.marshaller())
        }

        companion object {
            /**
             * The arguments map each field argument to an operation variable of the same name
             * (kind Variable), so their values are taken from variables() rather than fixed here.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("updateRentalDateExtensionRequest", 
                    "updateRentalDateExtensionRequest", mapOf<String, Any>("id" to 
                    mapOf<String, Any>("kind" to "Variable", "variableName" to "id"),
                    "dropOffDate" to mapOf<String, Any>("kind" to "Variable", "variableName" to
                    "dropOffDate"),
                    "dropOffTime" to mapOf<String, Any>("kind" to "Variable", "variableName" to
                    "dropOffTime")), false, null)
                )
            /**
             * The !! throws if updateRentalDateExtensionRequest is null in the response.
             */
            operator fun invoke(reader: ResponseReader): Data {
              val updateRentalDateExtensionRequest = 
              reader.readObject<UpdateRentalDateExtensionRequest>(RESPONSE_FIELDS[0]){
                
                UpdateRentalDateExtensionRequest.invoke(it)
              }!!
              return Data(
                      updateRentalDateExtensionRequest = updateRentalDateExtensionRequest
                  )
            }

            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
              
              Data.invoke(it)
            }
        }
    }

    companion object {
        /**
         * A fixed identifier for this operation, returned by operationId() and used when a body is
         * composed with persisted queries.
         */
        const val OPERATION_ID: String =
                "e222fd189f5c088edfe67faff3cd11c4a7d84792b4aa720b454d7dc9d5f86c8e"
        /**
         * The document is minified once, when the companion is initialized. ${'$'} inserts a
         * literal dollar sign so Kotlin does not treat it as a string template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
              "mutation EditExtensionRequest(${'$'}id: ID!, ${'$'}dropOffDate: String!, ${'$'}dropOffTime: String!) {\n"
                  + "  updateRentalDateExtensionRequest(id: ${'$'}id, dropOffDate: ${'$'}dropOffDate, dropOffTime: ${'$'}dropOffTime) {\n"
                  + "    __typename\n"
                  + "    rentalDateExtensionRequest {\n"
                  + "      __typename\n"
                  + "      id\n"
                  + "      status\n"
                  + "      isPaid\n"
                  + "      dropOffDate\n"
                  + "      dropOffTime\n"
                  + "      extensionDays\n"
                  + "      totalRemainingPrice\n"
                  + "    }\n"
                  + "  }\n"
                  + "}"
          )
        /**
         * The operation name must match the name declared in QUERY_DOCUMENT, EditExtensionRequest.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
          override fun name(): String = "EditExtensionRequest"
        }
    }
}
