/*
 * Builds and parses one GraphQL query for the Apollo runtime. The query sends a single Float
 * amount and reads back the tabbyPreScoringCheck object with its status, error and errorType
 * strings. The outer class supplies the query text, operation name, operation id and variables,
 * and the composeRequestBody overloads pass these to OperationRequestBodyComposer to build the
 * request body. Responses flow the other way: every parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data, and Data in turn
 * reads the nested TabbyPreScoringCheck. Each nested type shares its RESPONSE_FIELDS array between
 * its reader and its marshaller, so the index order must match in both.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class CheckTabbyAvailabilityQuery(
    val amount: Double
) : Query<CheckTabbyAvailabilityQuery.Data, CheckTabbyAvailabilityQuery.Data, Operation.Variables> {

    companion object {
        const val OPERATION_ID = "51f17b3363e3bd0110462c969a269555fc887d2042c94b6be2c8b243f2d520da"
        /**
         * The ${'$'} form puts a literal dollar sign into the Kotlin string, so $amount reaches
         * the server as a GraphQL variable instead of being interpolated; minify strips the
         * newlines and indentation before sending.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("query CheckTabbyAvailability(${'$'}amount: Float!) {\n  tabbyPreScoringCheck(amount: ${'$'}amount) {\n    __typename\n    status\n    error\n    errorType\n  }\n}")
        val OPERATION_NAME = object : OperationName {
            override fun name(): String = "CheckTabbyAvailability"
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // valueMap and marshaller must both expose the same "amount" key, and that key must match
        // $amount in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["amount"] = amount
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeDouble("amount", amount)
            }
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader ->
            Data(responseReader)
        }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the
        // actual parsing.
        return parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // These defaults turn off automatic persisted queries (false) and include the full query
        // document (true).
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun operationId(): String = OPERATION_ID

    /**
     * Data is also the wrapped type, so the value passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(
        val tabbyPreScoringCheck: TabbyPreScoringCheck
    ) : Operation.Data {

        companion object {
            /**
             * The arguments map tells Apollo that the amount argument refers to the variable named
             * amount rather than a literal; the false flag marks the field as non-nullable.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("tabbyPreScoringCheck", "tabbyPreScoringCheck", mapOf("amount" to mapOf("kind" to "Variable", "variableName" to "amount")), false, null)
            )

            /**
             * The !! turns a missing tabbyPreScoringCheck object into a NullPointerException,
             * which keeps the non-null property declared above.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    tabbyPreScoringCheck = reader.readObject<TabbyPreScoringCheck>(RESPONSE_FIELDS[0]) { reader ->
                        TabbyPreScoringCheck(reader)
                    }!!
                )
            }

            /**
             * Gives the same mapping as the outer responseFieldMapper, for callers that hold only
             * the Data type.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { responseReader ->
                    Data(responseReader)
                }
            }
        }

        /**
         * Writes Data back into response form by handing the nested object to its own marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], tabbyPreScoringCheck.marshaller())
            }
        }
    }

    /**
     * __typename defaults to "TabbyCheckout", but invoke always passes the value read from the
     * response, so the default only applies when the class is built by hand. The other three
     * fields are nullable, matching the true flags in RESPONSE_FIELDS.
     */
    data class TabbyPreScoringCheck(
        val __typename: String = "TabbyCheckout",
        val status: String?,
        val error: String?,
        val errorType: String?
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("status", "status", null, true, null),
                ResponseField.forString("error", "error", null, true, null),
                ResponseField.forString("errorType", "errorType", null, true, null)
            )

            /**
             * Reads the fields by index into RESPONSE_FIELDS. __typename is forced non-null with
             * !!, while the other three may be null. For example, a response with status set and
             * error absent gives error = null.
             */
            operator fun invoke(reader: ResponseReader): TabbyPreScoringCheck {
                return TabbyPreScoringCheck(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    status = reader.readString(RESPONSE_FIELDS[1]),
                    error = reader.readString(RESPONSE_FIELDS[2]),
                    errorType = reader.readString(RESPONSE_FIELDS[3])
                )
            }

            fun Mapper(): ResponseFieldMapper<TabbyPreScoringCheck> {
                return ResponseFieldMapper { responseReader ->
                    TabbyPreScoringCheck(responseReader)
                }
            }
        }

        /**
         * Writes the four fields using the same indexes as invoke, so a value read and then
         * written keeps its shape.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], status)
                writer.writeString(RESPONSE_FIELDS[2], error)
                writer.writeString(RESPONSE_FIELDS[3], errorType)
            }
        }
    }
}
