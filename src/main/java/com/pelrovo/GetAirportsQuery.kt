/*
 * Describes one GraphQL query that takes no variables and fetches all airports, each with an id, a
 * name and a nested area, and maps the JSON response into Kotlin data classes. Parsing starts in
 * parse() and goes through SimpleOperationResponseParser, which is given this operation and so
 * reaches responseFieldMapper(). From there Data.invoke reads the airports list, Airport.invoke
 * reads each item, and Area.invoke reads each area. Marshalling runs the other way: each
 * marshaller() writes the same ResponseField descriptors, in the same order, that its invoke
 * reads. Request bodies come from OperationRequestBodyComposer, which receives this operation.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class GetAirportsQuery : Query<GetAirportsQuery.Data, GetAirportsQuery.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The response parser uses this mapper to turn the top-level data object into Data; it calls the
   * same Data.invoke that Data.Mapper() uses.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { responseReader ->
    Data.invoke(responseReader)
  }

  /**
   * Every other parse overload ends up here. The ByteString variants wrap the bytes in an okio
   * Buffer, and the one-argument variants pass ScalarTypeAdapters.DEFAULT, so custom scalars such
   * as ID use the default adapters unless the caller supplies others.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both default overloads send the full query text and do not ask for automatic persisted
   * queries; only the three-argument form lets the caller change either setting.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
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

  override fun operationId(): String = OPERATION_ID

  /**
   * Data and wrapped data are the same type here, so the value is returned as it came in,
   * including null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * This class will act like an actual response of the server.
   */
  data class Data(
    val airports: List<Airport>
  ) : Operation.Data {
    /**
     * Each airport is written as a nested object by its own marshaller, in list order. The null
     * check only covers the callback's nullable parameter, since the airports property itself is
     * never null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], airports) { value, listItemWriter ->
        if (value != null) {
          for (item in value) {
            listItemWriter.writeObject(item.marshaller())
          }
        }
      }
    }

    companion object {
      /**
       * The single field is marked non-optional (the false argument), matching the non-null
       * airports property; invoke and marshaller both look it up at index 0.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("airports", "airports", null, false, null)
      )

      /**
       * The !! on the list and map { it!! } turn a missing list or a null entry into a
       * NullPointerException rather than a partial result; for example, airports [a, null] fails
       * the whole read.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        airports = reader.readList<Airport>(RESPONSE_FIELDS[0]) { reader0 ->
          reader0.readObject<Airport> { reader ->
            Airport.invoke(reader)
          }
        }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { responseReader ->
        Data.invoke(responseReader)
      }
    }
  }

  /**
   * The __typename default applies only when an Airport is built in code; invoke always passes the
   * value read from the response.
   */
  data class Airport(
    val `__typename`: String = "Airport",
    val id: String,
    val name: String,
    val area: Area
  ) {
    /**
     * id goes through writeCustom, so the adapter for CustomType.ID turns the String back into its
     * wire form.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeObject(RESPONSE_FIELDS[3], area.marshaller())
    }

    companion object {
      /**
       * invoke and marshaller look up fields by index, so adding or reordering an entry means
       * updating both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forObject("area", "area", null, false, null)
      )

      /**
       * Each field is unwrapped with !!, so a response missing __typename, id, name or area throws
       * instead of producing an Airport.
       */
      operator fun invoke(reader: ResponseReader): Airport = Airport(
        `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        name = reader.readString(RESPONSE_FIELDS[2])!!,
        area = reader.readObject<Area>(RESPONSE_FIELDS[3]) { reader ->
          Area.invoke(reader)
        }!!
      )

      fun Mapper(): ResponseFieldMapper<Airport> = ResponseFieldMapper<Airport> { responseReader ->
        Airport.invoke(responseReader)
      }
    }
  }

  data class Area(
    val `__typename`: String = "Area",
    val id: String,
    val name: String,
    val centerLat: Double?,
    val centerLng: Double?
  ) {
    /**
     * centerLat and centerLng may be null and go to writeDouble unchanged; they are the only
     * fields in this query marked optional (true) in RESPONSE_FIELDS.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeDouble(RESPONSE_FIELDS[3], centerLat)
      writer.writeDouble(RESPONSE_FIELDS[4], centerLng)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forDouble("centerLat", "centerLat", null, true, null),
        ResponseField.forDouble("centerLng", "centerLng", null, true, null)
      )

      /**
       * Unlike the other fields, the coordinates are read without !!, so an area with no center
       * keeps null for both values, while a missing __typename, id or name still throws.
       */
      operator fun invoke(reader: ResponseReader): Area = Area(
        `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        name = reader.readString(RESPONSE_FIELDS[2])!!,
        centerLat = reader.readDouble(RESPONSE_FIELDS[3]),
        centerLng = reader.readDouble(RESPONSE_FIELDS[4])
      )

      fun Mapper(): ResponseFieldMapper<Area> = ResponseFieldMapper<Area> { responseReader ->
        Area.invoke(responseReader)
      }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetAirports"
    }

    /**
     * The query text is minified once, when the companion is initialised. Its selection set must
     * name the same fields as the RESPONSE_FIELDS arrays, because a required field the server
     * never sent reads as null and then fails its !!.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetAirports {
        |  airports {
        |    __typename
        |    id
        |    name
        |    area {
        |      __typename
        |      id
        |      name
        |      centerLat
        |      centerLng
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * A fixed identifier that operationId() returns unchanged for every instance.
     */
    const val OPERATION_ID: String = "eb4d769ba2bee5791373a566b76fa68192590c1eb4b579bbece9af18b83052e9"
  }
}
