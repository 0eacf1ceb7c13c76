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

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "USELESS_CAST", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "PublicApiImplicitType")
data class CreateExtensionRequestMutation(
        val rentalId: String,
        val dropOffDate: String,
        val dropOffTime: String,
        val paymentMethod: PaymentMethod,
        val withWallet: Boolean
) : Mutation<CreateExtensionRequestMutation.Data, CreateExtensionRequestMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("rentalId", rentalId)
            put("dropOffDate", dropOffDate)
            put("dropOffTime", dropOffTime)
            put("paymentMethod", paymentMethod)
            put("withWallet", withWallet)
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            writer ->
            writer.writeCustom("rentalId", CustomType.ID, this@CreateExtensionRequestMutation.rentalId)
            writer.writeString("dropOffDate", this@CreateExtensionRequestMutation.dropOffDate)
            writer.writeString("dropOffTime", this@CreateExtensionRequestMutation.dropOffTime)
            // The enum is sent as its rawValue string, the name the server schema uses.
            writer.writeString("paymentMethod", this@CreateExtensionRequestMutation.paymentMethod.rawValue)
            writer.writeBoolean("withWallet", this@CreateExtensionRequestMutation.withWallet)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    /**
     * Entry point for parsing the top-level data object, which delegates to Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        val reader = it
        Data(reader)
    }

    /**
     * Data is both the raw and the wrapped type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are copied into a Buffer so the BufferedSource overload does the parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Without adapters, DEFAULT is used. The ID field is read as String, which needs no custom
     * mapping.
     */
    override fun parse(source: BufferedSource): Response<Data> =
            parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> =
            parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The full query document is always sent and persisted queries are off. Only the
     * three-argument overload lets a caller change either flag.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = scalarTypeAdapters
            )

    /**
     * Same as the overload above, but with ScalarTypeAdapters.DEFAULT, which knows only the
     * built-in scalar mappings.
     */
    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(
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
            val createRentalDateExtensionRequest: CreateRentalDateExtensionRequest
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.createRentalDateExtensionRequest.marshaller())
        }

        companion object {
            /**
             * Each argument is bound by name to an operation variable. The variable names must
             * match the keys put in valueMap and the $-names declared in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("createRentalDateExtensionRequest", "createRentalDateExtensionRequest",
                    mapOf("rentalId" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "rentalId"
                      ),
 
                      "dropOffDate" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "dropOffDate"
                      ),
 
                      "dropOffTime" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "dropOffTime"
                      ),
 
                      "paymentMethod" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "paymentMethod"
                      ),
 
                      "withWallet" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "withWallet"
                      )
                    ), false, null)
            )

            /**
             * The payload field is non-optional (false), so a missing or null object throws here
             * rather than producing a Data with a null field.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
            reader.readObject<CreateRentalDateExtensionRequest>(RESPONSE_FIELDS[0]) { reader ->
            CreateRentalDateExtensionRequest(reader)
            }!!
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
                val reader = it
                Data(reader)
            }
        }
    }

    /**
     * The __typename default applies only when the class is built directly. invoke always passes
     * the value read from the response.
     */
    data class CreateRentalDateExtensionRequest(
            val __typename: String = "CreateRentalDateExtensionRequestPayload",
            /**
             * Returns created rental date extension request.
             */
            val rentalDateExtensionRequest: RentalDateExtensionRequest?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@CreateRentalDateExtensionRequest.__typename)
            // A null request writes a null object, which round-trips with invoke.
            writer.writeObject(RESPONSE_FIELDS[1], this@CreateRentalDateExtensionRequest.rentalDateExtensionRequest?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("rentalDateExtensionRequest", "rentalDateExtensionRequest", null, true, null)
            )

            /**
             * The nested request is optional (true), so readObject may return null and no !! is
             * applied.
             */
            operator fun invoke(reader: ResponseReader): CreateRentalDateExtensionRequest = CreateRentalDateExtensionRequest(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readObject<RentalDateExtensionRequest>(RESPONSE_FIELDS[1]) { reader ->
            RentalDateExtensionRequest(reader)
            }
            )

            fun Mapper(): ResponseFieldMapper<CreateRentalDateExtensionRequest> = ResponseFieldMapper {
                val reader = it
                CreateRentalDateExtensionRequest(reader)
            }
        }
    }

    data class RentalDateExtensionRequest(
            val __typename: String = "RentalDateExtensionRequest",
            /**
             * A unique identifier of the rental date extension.
             */
            val id: String,
            /**
             * The status of this rental date extension request.
             */
            val status: RentalDateExtensionStatus?,
            /**
             * Returns `true` if the payment was done for this rental date extension request.
             */
            val isPaid: Boolean?,
            /**
             * The new drop-off date.
             */
            val dropOffDate: String,
            /**
             * The new drop-off time.
             */
            val dropOffTime: String,
            /**
             * Number of days that the rental should be extended with, if applicable.
             */
            val extensionDays: Double?,
            /**
             * The total remaining price that needs to be paid for this extension request.
             */
            val totalRemainingPrice: Double?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@RentalDateExtensionRequest.__typename)
            // writeCustom needs a CustomTypeField. The cast holds only while index 1 is built with
            // forCustomType, otherwise it throws ClassCastException.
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
             * The marshaller and invoke both use these indices. Reordering, adding or removing an
             * entry means updating both, and the selection set in QUERY_DOCUMENT should list the
             * same fields.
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

            /**
             * Reads go by index into RESPONSE_FIELDS, and the arguments are positional, so their
             * order must match the constructor's. The !! reads back fields declared non-optional
             * (false) and throw if the response lacks them. A null status stays null and is never
             * passed to safeValueOf.
             */
            operator fun invoke(reader: ResponseReader): RentalDateExtensionRequest = RentalDateExtensionRequest(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            reader.readString(RESPONSE_FIELDS[2])?.let { RentalDateExtensionStatus.safeValueOf(it) },
            reader.readBoolean(RESPONSE_FIELDS[3]),
            reader.readString(RESPONSE_FIELDS[4])!!,
            reader.readString(RESPONSE_FIELDS[5])!!,
            reader.readDouble(RESPONSE_FIELDS[6]),
            reader.readDouble(RESPONSE_FIELDS[7])
            )

            fun Mapper(): ResponseFieldMapper<RentalDateExtensionRequest> = ResponseFieldMapper {
                val reader = it
                RentalDateExtensionRequest(reader)
            }
        }
    }

    companion object {
        /**
         * ${'$'} puts a literal $ into the string so GraphQL variables are not read as Kotlin
         * templates. trimMargin strips up to the | markers before minify runs.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
                |mutation CreateExtensionRequest(${'$'}rentalId: ID!, ${'$'}dropOffDate:String!, ${'$'}dropOffTime: String!, ${'$'}paymentMethod: PaymentMethod!, ${'$'}withWallet: Boolean!) {
                |  createRentalDateExtensionRequest(rentalId: ${'$'}rentalId, dropOffDate: ${'$'}dropOffDate, dropOffTime: ${'$'}dropOffTime, paymentMethod: ${'$'}paymentMethod, withWallet: ${'$'}withWallet) {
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
         * Returned by operationId(). It is only used for requests that enable persisted queries.
         */
        const val OPERATION_ID: String =
                "aae8b0decfab87dc2fd02cdf7c00d99f2b4cc5fed39240a48863c848e534039c"

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "CreateExtensionRequest"
        }
    }
}
