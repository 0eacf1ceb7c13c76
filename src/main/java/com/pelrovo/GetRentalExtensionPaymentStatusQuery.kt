/*
 * Defines a GraphQL query that fetches the payment status of a rental extension, using a checkout
 * id and a rental extension id, on top of the Apollo Android runtime. Outgoing, the two
 * constructor values go through the variables object into the request body that composeRequestBody
 * builds next to QUERY_DOCUMENT. Incoming, each parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data, and Data in turn
 * reads the nested ExtensionGetPaymentStatus. The marshallers run the reverse path through a
 * ResponseWriter. Both directions index each RESPONSE_FIELDS array by position, so field order
 * must stay the same in reading and writing.
 */
package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GetRentalExtensionPaymentStatusQuery(
    val checkoutId: String,
    val rentalExtensionId: String
) : Query<GetRentalExtensionPaymentStatusQuery.Data, GetRentalExtensionPaymentStatusQuery.Data, Operation.Variables> {
    /**
     * Transient keeps this anonymous object out of Java serialization, and since it is not a
     * constructor property the data class equals and hashCode ignore it.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            // These keys must match the $checkoutId and $rentalExtensionId names declared in
            // QUERY_DOCUMENT, or the server gets unbound variables.
            result["checkoutId"] = checkoutId
            result["rentalExtensionId"] = rentalExtensionId
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeString("checkoutId", checkoutId)
                // checkoutId goes out as a plain string but rentalExtensionId goes through
                // CustomType.ID, mirroring the String! and ID! types declared in the query, so any
                // adapter registered for ID applies only to the second value.
                writer.writeCustom("rentalExtensionId", CustomType.ID, rentalExtensionId)
            }
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // The parser calls this with a reader positioned at the response's data object.
        return ResponseFieldMapper { responseReader -> Data(responseReader) }
    }

    /**
     * Every parse overload ends here: ByteString input is first copied into an okio Buffer, and
     * the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * This form always embeds the full query text and never uses automatic persisted queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Passes both flags through unchanged, for callers that need a request body other than the
     * default one.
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

    override fun operationId(): String = OPERATION_ID

    /**
     * Data is used both as the raw and the wrapped type, so nothing is converted.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(
        val extensionGetPaymentStatus: ExtensionGetPaymentStatus
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], extensionGetPaymentStatus.marshaller())
            }
        }

        companion object {
            /**
             * The argument entries of kind Variable bind the field arguments to the operation
             * variables by name, and the false marks the field as non-nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "extensionGetPaymentStatus",
                    "extensionGetPaymentStatus",
                    mapOf<String, Any>("checkoutId" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "checkoutId"
                ),
                "rentalExtensionId" to mapOf<String, Any>("kind" to "Variable",
                    "variableName" to "rentalExtensionId")),
                    false,
                    null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    extensionGetPaymentStatus = reader.readObject(RESPONSE_FIELDS[0]) { reader2 ->
                        ExtensionGetPaymentStatus(reader2)
                    }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
                Data(responseReader)
            }
        }
    }

    data class ExtensionGetPaymentStatus(
        val __typename: String = "RentalExtensionPaymentStatus",
        val status: String?,
        val errors: List<String>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this.status)
                writer.writeList(RESPONSE_FIELDS[2], this.errors, object:
                    Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
                    override fun invoke(
                        list: List<String>?,
                        listItemWriter: ResponseWriter.ListItemWriter
                    ) {
                        // A null errors list writes no items, because the list itself is already
                        // passed to writeList as null.
                        if (list != null) {
                            for (_str: String in list) {
                                listItemWriter.writeString(_str)
                            }
                        }
                    }
                })
            }
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<ExtensionGetPaymentStatus> = ResponseFieldMapper { responseReader ->
                ExtensionGetPaymentStatus(responseReader)
            }
            /**
             * Indexes 0, 1 and 2 are used in both marshaller and invoke, so reordering this array
             * breaks both.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("status", "status", null, true, null),
                ResponseField.forList("errors", "errors", null, true, null)
            )
            operator fun invoke(reader: ResponseReader): ExtensionGetPaymentStatus {
                // __typename is declared non-nullable and so asserted, while status is allowed to
                // be null.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val status = reader.readString(RESPONSE_FIELDS[1])
                return ExtensionGetPaymentStatus(
                    __typename = __typename,
                    status = status,
                    errors = reader.readList(RESPONSE_FIELDS[2],
                        object: Function1<ResponseReader.ListItemReader, String> {
                            override fun invoke(listItemReader: ResponseReader.ListItemReader): String {
                                return listItemReader.readString()
                            }
                        })?.map { it!! }
                )
            }
        }
    }

    companion object {
        /**
         * The minifier compacts whitespace in the text before it is sent as the query document.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
"query GetRentalExtensionPaymentStatus(\$checkoutId: String!, \$rentalExtensionId: ID!) {\n" +
        "  extensionGetPaymentStatus(checkoutId: \$checkoutId, rentalExtensionId: \$rentalExtensionId) {\n" +
        "    __typename\n" +
        "    status\n" +
        "    errors\n" +
        "  }\n" +
        "}"
        )

        /**
         * Fixed identifier returned by operationId().
         */
        const val OPERATION_ID: String = "77b2edbe5957c0c29d7df50195324d19b453b3eebef4f877093316a42b195de5"

        /**
         * Name reported by name() for this operation.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetRentalExtensionPaymentStatus"
        }
    }
}
