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
import com.pelrovo.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class SetSeenConfirmedExtendedRentalsMutation(val rentalId: String) :
    Mutation<SetSeenConfirmedExtendedRentalsMutation.Data, SetSeenConfirmedExtendedRentalsMutation.Data, Operation.Variables> {
    /**
     * This object is built from rentalId and is marked transient, so JVM serialization skips it.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["rentalId"] = this@SetSeenConfirmedExtendedRentalsMutation.rentalId

            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeCustom("rentalId", CustomType.ID, this@SetSeenConfirmedExtendedRentalsMutation.rentalId)
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    /**
     * Data is both the raw and the wrapped type, so the data passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Wraps the bytes in a Buffer so they go through the stream parser.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Without explicit flags, the body carries the full query document and does not use
        // automatic persisted queries.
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

    data class SeenExtenstionRentals(
        val __typename: String = "SeenExtenstionRentalsPayload",
        val status: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(SeenExtenstionRentals.RESPONSE_FIELDS[0], __typename)
            writer.writeString(SeenExtenstionRentals.RESPONSE_FIELDS[1], status)
        }

        companion object {
            /**
             * The reader and the marshaller reach these fields by position: index 0 is __typename
             * and 1 is status. Reordering the array breaks both.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("status", "status", null, true, null)
                )

            operator fun invoke(reader: ResponseReader): SeenExtenstionRentals {
                // __typename is declared non-null, so a response without it throws here instead of
                // producing a partial object.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val status = reader.readString(RESPONSE_FIELDS[1])
                return SeenExtenstionRentals(
                    __typename = __typename,
                    status = status
                )
            }

            fun Mapper(): ResponseFieldMapper<SeenExtenstionRentals> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class Data(val seenExtenstionRentals: SeenExtenstionRentals) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(
                SetSeenConfirmedExtendedRentalsMutation.Data.RESPONSE_FIELDS[0],
                seenExtenstionRentals.marshaller()
            )
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forObject(
                        "seenExtenstionRentals",
                        "seenExtenstionRentals",
                        mapOf("rentalId" to mapOf("kind" to "Variable", "variableName" to "rentalId")),
                        false,
                        null
                    )
                )

            operator fun invoke(reader: ResponseReader): Data {
                // The field is declared non-null, so a null payload in the response throws instead
                // of returning Data.
                val seenExtenstionRentals = reader.readObject<SeenExtenstionRentals>(RESPONSE_FIELDS[0]) {
                    SeenExtenstionRentals(it)
                }!!
                return Data(seenExtenstionRentals = seenExtenstionRentals)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        /**
         * This id identifies the operation alongside QUERY_DOCUMENT, so the two must be kept in
         * step.
         */
        const val OPERATION_ID: String = "2ebc39a18d1c185cd8c5659b10c2d495f090d184306739c6af85f8a983632709"

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "SetSeenConfirmedExtendedRentals"
        }

        /**
         * ${'$'} puts a literal dollar sign into the raw string, where a bare $ would start a
         * template. ${'_'}_typename comes out as __typename. The document is minified before use.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("""mutation SetSeenConfirmedExtendedRentals(${'$'}rentalId: ID!) {
  seenExtenstionRentals(rentalId: ${'$'}rentalId) {
    ${'_'}_typename
    status
  }
}""")
    }
}
