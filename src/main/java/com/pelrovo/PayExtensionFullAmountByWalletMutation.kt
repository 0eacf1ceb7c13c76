/*
 * Sends a GraphQL mutation that calls extensionPayByWallet with one extension request ID as its
 * only variable. The Apollo client takes the minified query document, the variables and the
 * operation name from the outer class to build the request body. It then parses the JSON response
 * through responseFieldMapper into Data, which reads the nested ExtensionPayByWallet and
 * RentalDateExtensionRequest objects in turn. Each nested class keeps a RESPONSE_FIELDS array
 * whose index order is shared by its invoke reader and its marshaller, which writes the parsed
 * tree back out in the same shape.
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

data class PayExtensionFullAmountByWalletMutation(
    val extensionRequestId: String
) : Mutation<PayExtensionFullAmountByWalletMutation.Data, PayExtensionFullAmountByWalletMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A new map is built on each call, with the one entry keyed by the same name as the
        // $extensionRequestId variable in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also {
            it["extensionRequestId"] = extensionRequestId
        }

        // The ID is written through the ID custom scalar, so the ScalarTypeAdapters in use decide
        // how it is encoded in the request JSON.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeCustom("extensionRequestId", CustomType.ID, extensionRequestId)
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Each response is mapped by handing the reader for the top-level data object to the invoke
     * operator of Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
            ResponseFieldMapper { responseReader -> Data(responseReader) }

    /**
     * The ByteString overload and the overloads that use default adapters all end up here; the
     * parser uses this operation's responseFieldMapper to build the Response.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> =
            parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both shorter overloads pass autoPersistQueries = false and withQueryDocument = true, so the
     * body carries the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun operationId(): String = OPERATION_ID

    /**
     * Data is returned unchanged, which is why the first two type parameters of the mutation are
     * both Data.
     */
    override fun wrapData(data: Data?): Data? = data

    companion object {
        /**
         * Returned by operationId() and handed to the body composer along with the query document.
         */
        const val OPERATION_ID: String = "61d85e95256bffd66f426737a703167067f12463ff77eae036f49eb3a6d219df"

        /**
         * Minified once when the companion loads; the ${'$'} escape stops Kotlin from treating
         * $extensionRequestId as string interpolation.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
                mutation PayExtensionFullAmountByWallet(${'$'}extensionRequestId: ID!) {
                  extensionPayByWallet(extensionRequestId: ${'$'}extensionRequestId) {
                    __typename
                    rentalDateExtensionRequest {
                      __typename
                      id
                      status
                    }
                  }
                }
                """.trimIndent()
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "PayExtensionFullAmountByWallet"
        }
    }

    data class Data(
        val extensionPayByWallet: ExtensionPayByWallet?
    ) : Operation.Data {
        /**
         * A null extensionPayByWallet is written as a null object rather than being skipped.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], extensionPayByWallet?.marshaller())
        }

        companion object {
            /**
             * The argument map binds the field's extensionRequestId argument to the variable of
             * the same name, matching QUERY_DOCUMENT; the true flag marks the field as nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("extensionPayByWallet", "extensionPayByWallet",
                        mapOf<String, Any>(
                                "extensionRequestId" to mapOf<String, Any>(
                                        "kind" to "Variable",
                                        "variableName" to "extensionRequestId"
                                )
                        ), true, null)
            )

            /**
             * The nested reader is passed to ExtensionPayByWallet only when the field is present;
             * a null field leaves the property null.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                extensionPayByWallet = reader.readObject<ExtensionPayByWallet>(RESPONSE_FIELDS[0]) { reader ->
                        ExtensionPayByWallet(reader) }
            )

            /**
             * Wraps invoke in a ResponseFieldMapper for callers that need a mapper object rather
             * than the operator.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * The __typename default applies only when an instance is built directly; invoke always passes
     * the value read from the response.
     */
    data class ExtensionPayByWallet(
        val __typename: String = "ExtensionPayByWalletPayload",
        val rentalDateExtensionRequest: RentalDateExtensionRequest?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], rentalDateExtensionRequest?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("rentalDateExtensionRequest", "rentalDateExtensionRequest",
                        null, true, null)
            )

            /**
             * __typename is declared non-null in RESPONSE_FIELDS, so the !! throws if the response
             * lacks it, while a null rentalDateExtensionRequest is allowed.
             */
            operator fun invoke(reader: ResponseReader): ExtensionPayByWallet = ExtensionPayByWallet(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                rentalDateExtensionRequest = reader.readObject<RentalDateExtensionRequest>(RESPONSE_FIELDS[1]) { reader ->
                        RentalDateExtensionRequest(reader) }
            )

            fun Mapper(): ResponseFieldMapper<ExtensionPayByWallet> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class RentalDateExtensionRequest(
        val __typename: String = "RentalDateExtensionRequest",
        val id: String,
        val status: RentalDateExtensionStatus?
    ) {
        /**
         * The writes must follow the RESPONSE_FIELDS indices: 0 is __typename, 1 is id and 2 is
         * status.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast is needed because the array is typed as plain ResponseField; index 1 is
            // built by forCustomType, so the cast holds.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            // The enum is written as its rawValue string, and a null status writes null.
            writer.writeString(RESPONSE_FIELDS[2], status?.rawValue)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forEnum("status", "status", null, true, null)
            )

            /**
             * status arrives as a string and is turned into the enum by
             * RentalDateExtensionStatus.safeValueOf, and a missing status stays null, while a
             * missing id or __typename makes the !! throw.
             */
            operator fun invoke(reader: ResponseReader): RentalDateExtensionRequest = RentalDateExtensionRequest(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                status = reader.readString(RESPONSE_FIELDS[2])?.let { RentalDateExtensionStatus.safeValueOf(it) }
            )

            fun Mapper(): ResponseFieldMapper<RentalDateExtensionRequest> = ResponseFieldMapper { invoke(it) }
        }
    }
}
