/*
 * Defines the GetCities query, which selects __typename, id and name of cities and takes no
 * variables. Responses go through SimpleOperationResponseParser, which uses responseFieldMapper to
 * build Data. Data then reads the cities list item by item with CitiesListItemReader and
 * CityReader into City values. Serializing runs the other way: Data's marshaller writes the list
 * with CitiesWriter, which calls each City's marshaller. Request bodies come from
 * OperationRequestBodyComposer using this operation's id, minified document and empty variables.
 */
package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class GetCitiesQuery : Query<GetCitiesQuery.Data, GetCitiesQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the raw and wrapped type, so the data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { it -> Data.invoke(it) }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into an okio Buffer so that the BufferedSource overload does the parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = this.parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * These overloads without adapters parse with ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = this.parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = this.parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * By default the body is not auto-persisted (false) and it includes the query document (true).
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
      = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString
      = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString
      = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  @SuppressWarnings("all")
  data class Data(
      val cities: kotlin.collections.List<City>
  ) : Operation.Data {
    // Writes the cities list under RESPONSE_FIELDS[0], and CitiesWriter emits each entry.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], this@Data.cities, CitiesWriter)
    }

    companion object {
      /**
       * This is the only field, the non-null cities list; invoke and marshaller both reach it at
       * index 0.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("cities", "cities", null, false, null)
      )

      /**
       * The list and each of its entries must be present: a null list or a null item throws
       * NullPointerException at !!.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            cities = reader.readList(RESPONSE_FIELDS[0], CitiesListItemReader)!!.map { it!! }
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper, the same way responseFieldMapper does.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { it -> Data.invoke(it) }
    }
  }

  /**
   * __typename defaults to "City", but invoke always passes the value it read from the response.
   */
  @SuppressWarnings("all")
  data class City(
      val __typename: String = "City",
      val id: kotlin.String,
      val name: kotlin.String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@City.__typename)
      // The cast fits writeCustom's parameter type; index 1 is the forCustomType entry, so the
      // cast holds.
      writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this@City.id)
      writer.writeString(RESPONSE_FIELDS[2], this@City.name)
    }

    companion object {
      /**
       * Positions are fixed (0 __typename, 1 id, 2 name), and both invoke and marshaller index the
       * array by them.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * All three fields are required, so a null from the reader fails with NullPointerException
       * at !!.
       */
      operator fun invoke(reader: ResponseReader): City {
        return City(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as CustomTypeField)!!,
            name = reader.readString(RESPONSE_FIELDS[2])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<City> = ResponseFieldMapper.invoke { it -> City.invoke(it) }
    }
  }

  companion object {
    /**
     * operationId returns this value, so request composition takes the id from here.
     */
    const val OPERATION_ID: String = "495b480b3b9834e0828af9d81eb8c03c3444c1f94a358bfdc4771ad17f44b1af"

    /**
     * Minified once when the companion initializes, so queryDocument returns the compact form
     * every time.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query GetCities {\n  cities {\n    __typename\n    id\n    name\n  }\n}"
    )

    /**
     * Reports the name "GetCities" through name().
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetCities"
    }
  }
}
