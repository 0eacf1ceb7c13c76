/*
 * Defines one GraphQL mutation that sends a RequestPasscodeInput and reads back a payload made of
 * a type name, an optional list of error strings, an expiry string and a status. Each instance
 * supplies its query document, operation name, id and variables, and Apollo's
 * OperationRequestBodyComposer turns these into a request body. Every parse overload ends in
 * SimpleOperationResponseParser, which builds Data through the mapper. Data reads one nullable
 * requestPasscode object and hands it to RequestPasscode, whose marshaller writes the same four
 * fields back in the same order.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.RequestPasscodeInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class RequestPasscodeMutation(
        val input: RequestPasscodeInput
) : Mutation<RequestPasscodeMutation.Data, RequestPasscodeMutation.Data, Operation.Variables> {
    /**
     * Transient keeps this anonymous object out of Java serialization. Because it is a body
     * property, it also stays out of equals, hashCode and toString, which use only input.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map on every call with the single key "input", matching the $input
        // variable declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["input"] = input
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes input as a nested object under "input" and leaves its inner fields to
            // RequestPasscodeInput's own marshaller.
            return InputFieldMarshaller { writer -> writer.writeObject("input", input.marshaller()) }
        }
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }
    override fun variables(): Operation.Variables {
        return variables
    }
    override fun name(): OperationName {
        return OPERATION_NAME
    }
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Creates a new Data.Mapper on each call; the parser passes it the reader for the
        // top-level data object.
        return ResponseFieldMapper { response -> Data.Mapper().map(response) }
    }
    override fun parse(
            source: BufferedSource,
            scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }
    /**
     * Copies the bytes into an okio Buffer so this path reaches the BufferedSource overload, and
     * from there the shared parser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * Uses the default scalar adapters because this mutation declares no custom scalars in its
     * fields.
     */
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Always sends the full query text and never uses automatic persisted queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = false,
                withQueryDocument = true,
                scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = false,
                withQueryDocument = true,
                scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    /**
     * Only this overload lets the caller choose persisted-query mode and whether the query text is
     * included.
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

    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Data is both the raw and the wrapped type, so the value, including null, is returned
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }
    data class Data(
            val requestPasscode: RequestPasscode?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(
                                RESPONSE_FIELDS[0],
                                requestPasscode?.marshaller()
                        )
            }
        }

        companion object {
            /**
             * The argument map binds the field's input argument to the operation variable named
             * input. The true flag marks the field as nullable, so a null requestPasscode reads as
             * null instead of failing.
             */
            private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject(
                "requestPasscode", "requestPasscode",
                    mapOf(Pair("input", mapOf(Pair("kind" , "Variable"), Pair("variableName" , "input")))),
                    true, null)
            )
            /**
             * The nested reader lambda runs only when the field holds an object, and it builds
             * RequestPasscode from that object's fields.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        reader.readObject(RESPONSE_FIELDS[0]) { reader -> RequestPasscode(reader) }
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }
        }
    }
    data class RequestPasscode(
            val __typename: String = "RequestPasscodePayload",
            val errors: List<String>?,
            val expiredAt: String?,
            val status: String?
    ) {
        /**
         * Indices 0 to 3 must stay aligned with RESPONSE_FIELDS below; reordering one without the
         * other writes values under the wrong keys.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A null errors list is written as null; otherwise each string is written in list
                // order.
                writer.writeList(RESPONSE_FIELDS[1], errors) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeString(value) }
                }
                writer.writeString(RESPONSE_FIELDS[2], expiredAt)
                writer.writeString(RESPONSE_FIELDS[3], status)
            }
        }

        companion object {
            /**
             * Only __typename is declared non-null. The other three fields may be null or absent.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("errors", "errors", null, true, null),
                    ResponseField.forString("expiredAt", "expiredAt", null, true, null),
                    ResponseField.forString("status", "status", null, true, null)
            )
            /**
             * The !! on __typename throws NullPointerException when it is missing. The list may be
             * null, but an item is forced non-null, so ["a", null] throws.
             */
            operator fun invoke(reader: ResponseReader): RequestPasscode {
                return RequestPasscode(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readList<String>(RESPONSE_FIELDS[1]) { reader -> reader.readString() }?.map { it!! },
                        reader.readString(RESPONSE_FIELDS[2]),
                        reader.readString(RESPONSE_FIELDS[3])
                )
            }
            fun Mapper(): ResponseFieldMapper<RequestPasscode> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }
        }
    }

    companion object {
        /**
         * Returned as is by operationId(). The request composer uses it only when persisted
         * queries are enabled.
         */
        const val OPERATION_ID =
                "187ec9c252417c9f7e6152d5331346ef429c3b7d733a5ac9a4f49536134cd7ef"
        /**
         * The document is minified once, when the companion object initializes. The \$ escape
         * keeps a literal dollar sign, so $input stays a GraphQL variable rather than a Kotlin
         * string template.
         */
        val QUERY_DOCUMENT: String =
                QueryDocumentMinifier.minify(
                        "mutation requestPasscode(\$input: RequestPasscodeInput!) {\n"
                                + "  requestPasscode(input: \$input) {\n"
                                + "    __typename\n"
                                + "    errors\n"
                                + "    expiredAt\n"
                                + "    status\n"
                                + "  }\n"
                                + "}"
                )

        /**
         * The name returned here matches the mutation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "requestPasscode"
        }
    }
}
