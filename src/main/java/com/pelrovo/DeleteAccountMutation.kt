/*
 * Runs a GraphQL mutation that takes no variables, calls deleteProfile with a literal null
 * clientMutationId, and reads back __typename, clientMutationId, status and errors. Apollo takes
 * the document, name and id from the companion and composes the request body. On a response,
 * responseFieldMapper sends the reader into Data, which builds DeleteProfile from its own field
 * table. The marshallers write the same fields back by the same table indexes, so each
 * RESPONSE_FIELDS order must match both invoke and marshaller.
 */
package com.pelrovo

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class DeleteAccountMutation : Mutation<DeleteAccountMutation.Data, DeleteAccountMutation.Data, Operation.Variables> {

    companion object {
        const val OPERATION_ID = "40e337b26293373083f377f97192157c7374f19df266dc12dabc9fe22d318854"
        /**
         * Minified once when the class loads; the input is written inline in the text, which is
         * why variables() returns EMPTY_VARIABLES and the deleteProfile field below repeats the
         * same argument map.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "mutation DeleteAccount {\n" +
        "  deleteProfile(input: {clientMutationId: null}) {\n" +
        "    __typename\n" +
        "    clientMutationId\n" +
        "    status\n" +
        "    errors\n" +
        "  }\n" +
        "}")

        val OPERATION_NAME = object : OperationName {
            override fun name() = "DeleteAccount"
        }
    }

    override fun queryDocument() = QUERY_DOCUMENT

    override fun variables() = Operation.EMPTY_VARIABLES

    override fun name() = OPERATION_NAME

    override fun responseFieldMapper() = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader) = Data(responseReader)
        }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters) =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh okio Buffer so the ByteString overloads reuse the BufferedSource
     * path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) = parse(Buffer().write(
        byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The two short overloads pass autoPersistQueries false and withQueryDocument true, so the
     * full document text goes into the request body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody() =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this, autoPersistQueries,
        withQueryDocument, scalarTypeAdapters)

    override fun operationId() = OPERATION_ID

    /**
     * Data is already the result type, so it is returned as is, null included.
     */
    override fun wrapData(data: Data?) = data

    data class Data(
        val deleteProfile: DeleteProfile?
    ): Operation.Data {
        /**
         * A null deleteProfile writes a null object for the field.
         */
        override fun marshaller() = ResponseFieldMarshaller {
            writer -> writer.writeObject(RESPONSE_FIELDS[0], deleteProfile?.marshaller())
        }

        companion object {
            /**
             * The argument map mirrors the inline input of the document; the true flag marks the
             * field optional, matching the nullable property.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("deleteProfile", "deleteProfile", mapOf<String, Any>(
                    "input" to mapOf<String, Any?>(
                        "clientMutationId" to null
                    )), true, null))

            /**
             * readObject runs the DeleteProfile block only when an object is present; otherwise
             * deleteProfile is null.
             */
            operator fun invoke(reader: ResponseReader) = Data(
                reader.readObject(RESPONSE_FIELDS[0]) { reader -> DeleteProfile(reader) }
            )

            fun Mapper() = object : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader) = Data(responseReader)
            }
        }
    }

    data class DeleteProfile(
        val __typename: String = "DeleteCustomerProfilePayload",
        val clientMutationId: String?,
        val status: String?,
        val errors: List<String>?
    ) {
        fun marshaller() = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], clientMutationId)
            writer.writeString(RESPONSE_FIELDS[2], status)
            // A null errors list still goes through writeList; the safe call then writes no items.
            writer.writeList(RESPONSE_FIELDS[3], errors) { list, listItemWriter ->
                list?.forEach { listItemWriter.writeString(it) }
            }
        }

        companion object {
            /**
             * Index order used by marshaller and invoke: 0 __typename, 1 clientMutationId, 2
             * status, 3 errors; only __typename is not optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("clientMutationId", "clientMutationId", null, true, null),
                ResponseField.forString("status", "status", null, true, null),
                ResponseField.forList("errors", "errors", null, true, null)
            )

            /**
             * __typename is asserted with !!, so a response without it throws
             * NullPointerException. Each errors item is asserted too, so a list such as ["a",
             * null] throws while parsing, whereas a missing errors list just gives null.
             */
            operator fun invoke(reader: ResponseReader) = DeleteProfile(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readString(RESPONSE_FIELDS[1]),
                reader.readString(RESPONSE_FIELDS[2]),
                reader.readList(RESPONSE_FIELDS[3]) { listItemReader -> listItemReader.readString() }?.map { it!! }
            )

            fun Mapper() = object : ResponseFieldMapper<DeleteProfile> {
                override fun map(responseReader: ResponseReader) = DeleteProfile(responseReader)
            }
        }
      }
}
