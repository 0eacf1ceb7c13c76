/*
 * Defines a GraphQL query that looks up an area from a latitude and longitude and turns the JSON
 * reply back into Kotlin objects. The two coordinates are exposed twice by the variables object,
 * as a plain map and through a marshaller, and OperationRequestBodyComposer puts them into the
 * request body along with the minified QUERY_DOCUMENT. Replies go through
 * SimpleOperationResponseParser, which calls responseFieldMapper, then Data.invoke, which reads
 * the nested "area" object through Area.invoke. Each nested class has its own RESPONSE_FIELDS
 * array, and its marshaller and reader find fields by index in that array, so all three must list
 * fields in the same order.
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
 * Equality and hashing come only from lat and lng, because the variables field is declared in the
 * body rather than the constructor.
 */
data class AreaByLocationQuery(val lat: Double, val lng: Double) :
    Query<AreaByLocationQuery.Data, AreaByLocationQuery.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun name(): OperationName = OPERATION_NAME

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A fresh map is built on every call, and its keys match the $lat and $lng variables
        // declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["lat"] = lat
            result["lng"] = lng
            return result
        }

        // Writes the same two values as doubles to match the Float! types of the query variables,
        // so the field names must stay in step with valueMap.
        override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller {
            return com.apollographql.apollo.api.internal.InputFieldMarshaller { writer ->
                writer.writeDouble("lat", lat)
                writer.writeDouble("lng", lng)
            }
        }
    }

    /**
     * Returns its argument unchanged, because Data is both the raw and the wrapped result type.
     */
    override fun wrapData(data: Data?): Data? = data
    override fun variables(): Operation.Variables = variables
    override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> =
        ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer so the BufferedSource overload does the parsing, and the
     * other overloads fall through to that one too.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(source = Buffer().write(byteString), scalarTypeAdapters = scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Always sends the full query text and never uses automatic persisted queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    /**
     * Passes the caller's flags straight to the composer.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )

    data class Data(
        val area: Area
    ) : Operation.Data {
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], area.marshaller())
            }

        companion object {
            /**
             * The arguments map binds the field's lat and lng arguments to the query variables of
             * the same names, and the false marks the field as not optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "area",
                    "area",
                    mapOf("lat" to mapOf("kind" to "Variable","variableName" to "lat"),"lng" to mapOf("kind" to "Variable","variableName" to "lng")),
                    false,
                    null
                )
            )

            /**
             * The !! makes parsing throw a NullPointerException when the reply has no area or a
             * null one.
             */
            operator fun invoke(responseReader: ResponseReader): Data {
                return Data(
                    area = responseReader.readObject<Area>(RESPONSE_FIELDS[0]) { reader ->
                        Area.invoke(reader) }!!
                )
            }

            /**
             * Wraps invoke as a mapper, the same way responseFieldMapper does for the whole query.
             */
            fun Mapper(): ResponseFieldMapper<Data> =
                ResponseFieldMapper { responseReader ->
                    invoke(
                        responseReader
                    )
                }
        }
    }

    /**
     * __typename defaults to "Area", but when parsing it always comes from the reply.
     */
    data class Area(
        val __typename: String = "Area",
        val arName: String,
        val enName: String,
        val id: String,
        val isAirport: Boolean,
        val name: String
    ) {
        /**
         * Writes fields in RESPONSE_FIELDS order, so for example index 3 must remain the id field.
         */
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], arName)
                writer.writeString(RESPONSE_FIELDS[2], enName)
                // The cast is needed because writeCustom accepts only a CustomTypeField, and index
                // 3 is created with forCustomType and CustomType.ID.
                writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField,
                    id
                )
                writer.writeBoolean(RESPONSE_FIELDS[4], isAirport)
                writer.writeString(RESPONSE_FIELDS[5], name)
            }

        companion object {
            /**
             * Reordering these entries would make the index lookups in marshaller and invoke read
             * or write the wrong fields.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("arName", "arName", null, false, null),
                ResponseField.forString("enName", "enName", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forBoolean("isAirport", "isAirport", null, false, null),
                ResponseField.forString("name", "name", null, false, null)
            )

            /**
             * Every read ends in !!, so any missing or null field fails the whole parse instead of
             * giving a partial Area.
             */
            operator fun invoke(responseReader: ResponseReader): Area {
                return Area(
                    __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                    arName = responseReader.readString(RESPONSE_FIELDS[1])!!,
                    enName = responseReader.readString(RESPONSE_FIELDS[2])!!,
                    id = responseReader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
                    isAirport = responseReader.readBoolean(RESPONSE_FIELDS[4])!!,
                    name = responseReader.readString(RESPONSE_FIELDS[5])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Area> =
                ResponseFieldMapper { responseReader ->
                    invoke(
                        responseReader
                    )
                }
        }
    }

    companion object {
        /**
         * Returned by operationId() as a fixed identifier for this operation.
         */
        const val OPERATION_ID: String =
            "aa954fcd872aee6a85426838fd3cf5257001114b0ffcda595cc02892c5170481"

        /**
         * The ${'$'} produces a literal dollar sign inside the raw string so Kotlin does not treat
         * $lat as a template, and minify compacts the trimmed text before it is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        |query AreaByLocation(${'$'}lat: Float!, ${'$'}lng: Float!) {
        |  area(lat: ${'$'}lat, lng: ${'$'}lng) {
        |    __typename
        |    arName
        |    enName
        |    id
        |    isAirport
        |    name
        |  }
        |}
        """.trimMargin()
        )

        /**
         * Gives the operation name "AreaByLocation", matching the name in the query text.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "AreaByLocation"
        }
    }
}
