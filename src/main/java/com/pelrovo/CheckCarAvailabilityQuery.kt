/*
 * Describes one GraphQL query that asks whether a given car can be booked between a pick-up date
 * and time and a drop-off date and time, built on the Apollo runtime. The five constructor values
 * feed an anonymous variables object. That object supplies both a plain map and a typed
 * marshaller, which the request body composer combines with the minified query text or the
 * operation id. On the way back, every parse overload ends in SimpleOperationResponseParser, which
 * reads the JSON through responseFieldMapper into Data and then the nested CarAvailability. Nested
 * types mirror the selection set field by field, and each pairs a reader (invoke) with a writer
 * (marshaller) over one shared RESPONSE_FIELDS array.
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
import com.pelrovo.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Dates and times are passed through as raw strings with no format check here. Because this is a
 * data class, two queries with the same five values are equal.
 */
data class CheckCarAvailabilityQuery(
            val carId: String,
    val pickUpDate: String,
    val pickUpTime: String,
    val dropOffDate: String,
    val dropOffTime: String
    ) : Query<CheckCarAvailabilityQuery.Data, CheckCarAvailabilityQuery.Data, Operation.Variables> {


    /**
     * Kept out of Java serialization because it is rebuilt from the five properties and holds a
     * reference back to the enclosing query.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
            override fun valueMap(): Map<String, Any> {
                // Keys must match the variable names declared in QUERY_DOCUMENT, since the server
                // binds values by name. mutableMapOf keeps insertion order, so the map lists them
                // in declaration order.
                val result = mutableMapOf<String, Any>()
                result.put("carId", this@CheckCarAvailabilityQuery.carId)
        result.put("pickUpDate", this@CheckCarAvailabilityQuery.pickUpDate)
        result.put("pickUpTime", this@CheckCarAvailabilityQuery.pickUpTime)
        result.put("dropOffDate", this@CheckCarAvailabilityQuery.dropOffDate)
        result.put("dropOffTime", this@CheckCarAvailabilityQuery.dropOffTime)
                return result
            }

        // carId goes through writeCustom with CustomType.ID, so any adapter registered for the ID
        // scalar is applied to it. The other four are written as plain strings, matching their
        // String! declarations.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
                writer.writeCustom("carId", CustomType.ID, this@CheckCarAvailabilityQuery.carId)
                writer.writeString("pickUpDate", this@CheckCarAvailabilityQuery.pickUpDate)
                writer.writeString("pickUpTime", this@CheckCarAvailabilityQuery.pickUpTime)
                writer.writeString("dropOffDate", this@CheckCarAvailabilityQuery.dropOffDate)
                writer.writeString("dropOffTime", this@CheckCarAvailabilityQuery.dropOffTime)
        }
            }

    override fun queryDocument(): String {
                return QUERY_DOCUMENT
            }

    override fun variables() = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Parsing depends on this mapper, so Data.invoke is the entry point for turning a response
     * into objects.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
                Data.invoke(it)
            }

    /**
     * The four parse overloads funnel here. ByteString input is copied into an okio Buffer, and
     * callers without adapters get ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

        override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

        override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * This overload and the next always send the full query text and never use automatic persisted
     * queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters):
            ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller drop the query text, for example to send only OPERATION_ID with persisted
     * queries enabled.
     */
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
     * Data is both the raw and the wrapped type, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? = data


                data class Data(
                val carAvailability: CarAvailability
        ) : Operation.Data {
                    /**
                     * Writes fields in the same order and under the same ResponseField definitions
                     * used for reading, so the marshaller and invoke stay symmetric.
                     */
                    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                        writer.writeObject(RESPONSE_FIELDS[0], this@Data.carAvailability.marshaller())
                    }

                    companion object {
                        /**
                         * Each argument is a reference of kind Variable naming an operation
                         * variable rather than a literal value. Field identity therefore depends
                         * on the current variables.
                         */
                        private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forObject(
                                                        responseName = "carAvailability",
                                                        fieldName = "carAvailability",
                                                        arguments = mapOf("carId" to mapOf("kind" to "Variable", "variableName" to "carId"),
                                                         "pickUpDate" to mapOf("kind" to "Variable", "variableName" to "pickUpDate"),
                                                         "pickUpTime" to mapOf("kind" to "Variable", "variableName" to "pickUpTime"),
                                                         "dropOffDate" to mapOf("kind" to "Variable", "variableName" to "dropOffDate"),
                                                         "dropOffTime" to mapOf("kind" to "Variable", "variableName" to "dropOffTime")),
                                                                        optional = false,
                                                                        conditions = null
                                                )
                        )

                        operator fun invoke(reader: ResponseReader): Data = with(reader) {
                    // The !! turns a missing or null carAvailability into a NullPointerException,
                    // matching optional = false in its ResponseField.
                    val carAvailability = readObject<CarAvailability>(RESPONSE_FIELDS[0]) { reader ->
                                CarAvailability.invoke(reader)
                            }!!

                    Data(
                    carAvailability = carAvailability)
                }

                fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
                    }
                }


                /**
                 * __typename defaults to the schema type name, so instances built by hand still
                 * marshal a valid type name.
                 */
                data class CarAvailability(
                val __typename: String = "CarAvailability",
                val status: Boolean?
        ) {
                    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                        writer.writeString(RESPONSE_FIELDS[0], this@CarAvailability.__typename)
                        // status is written even when null, because the field is declared
                        // optional.
                        writer.writeBoolean(RESPONSE_FIELDS[1], this@CarAvailability.status)
                    }

                    companion object {
                        private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                        ResponseField.forBoolean(
                                                        responseName = "status",
                                                        fieldName = "status",
                                                        arguments = null,
                                                        optional = true,
                                                        conditions = null
                                                )
                        )

                        operator fun invoke(reader: ResponseReader): CarAvailability = with(reader) {
                    // __typename is required and fails with !! if absent. status is not forced, so
                    // a null status must be treated as unknown rather than as false.
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    val status = readBoolean(RESPONSE_FIELDS[1])
                    CarAvailability(
                    __typename = __typename,
                    status = status)
                }

                fun Mapper(): ResponseFieldMapper<CarAvailability> = ResponseFieldMapper { invoke(it) }
                    }
                }

    companion object {
            /**
             * Used only by the three-argument composeRequestBody when a caller opts into persisted
             * queries.
             */
            const val OPERATION_ID: String =
                    "1b47708623caa252fad13494b4b7d8f71433f1622632bf6038129f284c563bb9"

        /**
         * trimMargin strips the leading pipes, and ${'$'} yields a literal dollar sign inside the
         * raw string. The minifier then collapses the whitespace before the text is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
              """
              |query CheckCarAvailability(${'$'}carId: ID!, ${'$'}pickUpDate: String!, ${'$'}pickUpTime: String!, ${'$'}dropOffDate: String!, ${'$'}dropOffTime: String!) {
              |  carAvailability(carId: ${'$'}carId, pickUpDate: ${'$'}pickUpDate, pickUpTime: ${'$'}pickUpTime, dropOffDate: ${'$'}dropOffDate, dropOffTime: ${'$'}dropOffTime) {
              |    __typename
              |    status
              |  }
              |}
              """.trimMargin()
            )

                    /**
                     * Must match the operation name in QUERY_DOCUMENT, because the runtime uses it
                     * to label the request.
                     */
                    val OPERATION_NAME: OperationName = object : OperationName {
                override fun name() = "CheckCarAvailability"
            }
        }
    }
