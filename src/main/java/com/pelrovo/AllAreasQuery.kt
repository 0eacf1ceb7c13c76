/*
 * Fetches every area, with its center coordinates and, for airport clusters, its airports, through
 * one GraphQL query with no variables. It then turns the JSON reply into typed objects and can
 * write them back. composeRequestBody sends the query text from the companion. parse hands the
 * reply to the Apollo parser, which calls responseFieldMapper, so Data reads the areas list, each
 * Area reads its fields and each Airport nested in it. The marshaller functions walk the same tree
 * in reverse. Each class keeps a RESPONSE_FIELDS array that reads and writes index by position, so
 * the order must agree in both directions.
 */
package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class AllAreasQuery : Query<AllAreasQuery.Data, AllAreasQuery.Data, Operation.Variables> {
    override fun queryDocument() = QUERY_DOCUMENT

    /**
     * The query declares no arguments, so the shared empty variables object is returned.
     */
    override fun variables() = Operation.EMPTY_VARIABLES

    override fun name() = OPERATION_NAME

    /**
     * The parser calls this mapper with a reader over the response's data object, and Data.invoke
     * builds the whole tree from it.
     */
    override fun responseFieldMapper() = ResponseFieldMapper {
            Data.invoke(it)}

    /**
     * Data already is the result type, so the parsed value is passed through unchanged, including
     * null.
     */
    override fun wrapData(data: Data?) = data

    /**
     * The four parse overloads funnel into one another. A ByteString is copied into an okio
     * Buffer, and missing adapters default to ScalarTypeAdapters.DEFAULT. The last overload hands
     * the source, this operation and the adapters to SimpleOperationResponseParser.
     */
    @Throws(IOException::class)
            override fun parse(byteString: ByteString): Response<Data> =
            parse(byteString, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
            override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
            override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
            override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The shorter forms always send the full query text with automatic persisted queries off. Only
     * the three-argument overload lets the caller choose both flags.
     */
    override fun composeRequestBody() = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = scalarTypeAdapters
            )

    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    )  =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = autoPersistQueries,
                    withQueryDocument = withQueryDocument,
                    scalarTypeAdapters = scalarTypeAdapters
            )

    override fun operationId() = OPERATION_ID

    /**
     * A airport in a cluster
     */
    data class Airport(
            val __typename: String = "Airport",
            val id: String,
            val name: String,
            /**
             * Center latitude
             */
            val centerLat: Double?,
            /**
             * Center longitude
             */
            val centerLng: Double?
    ) {
        /**
         * Writes the five values in the order of RESPONSE_FIELDS. id goes through writeCustom
         * because it is declared as the ID custom scalar, so its conversion depends on the scalar
         * adapters in use.
         */
        fun marshaller() = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[2], name)
            writer.writeDouble(RESPONSE_FIELDS[3], centerLat)
            writer.writeDouble(RESPONSE_FIELDS[4], centerLng)
        }

        companion object {
            /**
             * Each entry gives the response name, the field name, no arguments, whether the field
             * may be null, and no conditions. Only centerLat and centerLng are marked nullable,
             * matching the Double? properties.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false,
                            null), ResponseField.forCustomType("id", "id", null, false, CustomType.ID,
                    null), ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forDouble("centerLat", "centerLat", null, true, null),
                    ResponseField.forDouble("centerLng", "centerLng", null, true, null))

            /**
             * Reads each field by its descriptor. The !! on __typename, id and name throws a
             * NullPointerException if the response holds null for them or omits them, while
             * missing coordinates simply become null.
             */
            operator fun invoke(reader: ResponseReader): Airport = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val name = readString(RESPONSE_FIELDS[2])!!
                val centerLat = readDouble(RESPONSE_FIELDS[3])
                val centerLng = readDouble(RESPONSE_FIELDS[4])
                Airport(
                        __typename = __typename,
                        id = id,
                        name = name,
                        centerLat = centerLat,
                        centerLng = centerLng)
            }

            /**
             * Wraps invoke so callers that need a ResponseFieldMapper can read an Airport from a
             * reader.
             */
            fun Mapper(): ResponseFieldMapper<AllAreasQuery.Airport> = ResponseFieldMapper {
                    invoke(it) }
        }
    }

    data class Area(
            val __typename: String = "Area",
            val id: String,
            /**
             * Whether the area is airport cluster
             */
            val isAirport: Boolean,
            /**
             * Name of Area
             */
            val name: String,
            /**
             * Arabic Name of Area
             */
            val arName: String,
            /**
             * English Name of Area
             */
            val enName: String,
            /**
             * Center latitude
             */
            val centerLat: Double?,
            /**
             * Center longitude
             */
            val centerLng: Double?,
            /**
             * Airports of this cluster
             */
            val airports: List<Airport>?
    ) {
        /**
         * Field order follows RESPONSE_FIELDS. A null airports list is passed to writeList as is
         * and the lambda writes no items; otherwise each Airport writes itself through its own
         * marshaller.
         */
        fun marshaller() = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeBoolean(RESPONSE_FIELDS[2], isAirport)
            writer.writeString(RESPONSE_FIELDS[3], name)
            writer.writeString(RESPONSE_FIELDS[4], arName)
            writer.writeString(RESPONSE_FIELDS[5], enName)
            writer.writeDouble(RESPONSE_FIELDS[6], centerLat)
            writer.writeDouble(RESPONSE_FIELDS[7], centerLng)
            writer.writeList(RESPONSE_FIELDS[8], airports) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        }

        companion object {
            /**
             * Nine descriptors, indexed by position in both invoke and marshaller. Only the
             * coordinates and airports are nullable, and inserting a field means shifting every
             * later index in both places.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false,
                            null), ResponseField.forCustomType("id", "id", null, false, CustomType.ID,
                    null), ResponseField.forBoolean("isAirport", "isAirport", null, false,
                    null), ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forString("arName", "arName", null, false, null),
                    ResponseField.forString("enName", "enName", null, false, null),
                    ResponseField.forDouble("centerLat", "centerLat", null, true, null),
                    ResponseField.forDouble("centerLng", "centerLng", null, true, null),
                    ResponseField.forList("airports", "airports", null, true, null))

            /**
             * As in Airport, the !! calls make a null or missing id, isAirport or any of the three
             * names fail the whole parse with a NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): Area = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val isAirport = readBoolean(RESPONSE_FIELDS[2])!!
                val name = readString(RESPONSE_FIELDS[3])!!
                val arName = readString(RESPONSE_FIELDS[4])!!
                val enName = readString(RESPONSE_FIELDS[5])!!
                val centerLat = readDouble(RESPONSE_FIELDS[6])
                val centerLng = readDouble(RESPONSE_FIELDS[7])
                // A null airports field leaves the property null. A non-null list is read item by
                // item through Airport.invoke, and !! rejects any null element, so a list like
                // [airport, null] throws instead of keeping a hole.
                val airports = readList<Airport>(RESPONSE_FIELDS[8]) {
                    it.readObject<AllAreasQuery.Airport> {
                        Airport(it) }
                }?.map { it!! }
                Area(
                        __typename = __typename,
                        id = id,
                        isAirport = isAirport,
                        name = name,
                        arName = arName,
                        enName = enName,
                        centerLat = centerLat,
                        centerLng = centerLng,
                        airports = airports)
            }

            fun Mapper(): ResponseFieldMapper<AllAreasQuery.Area> = ResponseFieldMapper {
                    invoke(it) }
        }
    }

    data class Data(
            val areas: List<Area>
    ):Operation.Data {
        /**
         * Writes areas as a list whose items each serialize through Area.marshaller, which in turn
         * writes the nested airports.
         */
        override fun marshaller() = ResponseFieldMarshaller { writer ->
            writer.writeList(RESPONSE_FIELDS[0], areas) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        }

        companion object {
            /**
             * areas is the only top-level field and is declared non-nullable.
             */
            private val RESPONSE_FIELDS =
                    arrayOf(ResponseField.forList("areas", "areas", null, false, null))

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // Unlike airports, the areas list itself is asserted non-null, so a null or
                // missing areas field fails the parse. An empty list gives a Data with no areas.
                val areas = readList<Area>(RESPONSE_FIELDS[0]) {
                    it.readObject<AllAreasQuery.Area> { Area(it) }
                }!!.map { it!! }
                Data(
                        areas = areas)
            }

            fun Mapper(): ResponseFieldMapper<AllAreasQuery.Data> = ResponseFieldMapper {
                    invoke(it) }
        }
    }

    companion object {
        const val OPERATION_ID =
                "23e4d1676d7460c01aa4a06b47afb6ea8fe61886c48b14829433bd76a2976e86"

        /**
         * trimMargin strips the leading spaces and bar characters, then minify compacts the
         * whitespace. The selected fields and their nesting must match the RESPONSE_FIELDS arrays
         * and readers above, or the non-null reads throw.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
      |query AllAreas {
      |  areas {
      |    __typename
      |    id
      |    isAirport
      |    name
      |    arName
      |    enName
      |    centerLat
      |    centerLng
      |    airports {
      |      __typename
      |      id
      |      name
      |      centerLat
      |      centerLng
      |    }
      |  }
      |}
    """.trimMargin())

        /**
         * The name returned here matches the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "AllAreas"
        }
    }
}
