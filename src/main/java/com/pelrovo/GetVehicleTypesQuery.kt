/*
 * Defines a GraphQL query with no variables that fetches a list of vehicle types, each with an id
 * and a name. A response is parsed by SimpleOperationResponseParser, which calls Data.invoke.
 * Data.invoke reads the list and hands each element to VehicleType.invoke. Marshalling reverses
 * this, with Data writing the list and each VehicleType writing its own fields. The id is the ID
 * custom scalar, so it passes through the scalar type adapters.
 */
package com.pelrovo

import com.apollographql.apollo.api.Query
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The vehicle types the car search filters by.
 */
class GetVehicleTypesQuery : Query<GetVehicleTypesQuery.Data, GetVehicleTypesQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Takes no arguments, so the empty variables object is sent.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the data unchanged, since the query's data type and result type are the same.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so the BufferedSource overload does the actual
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Defaults to persisted queries off and the query text included, per the parameter order of the
   * three-flag overload below.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * One vehicle type; every field is non-null.
   */
  data class VehicleType(
    val __typename: String = "VehicleType",
    val id: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast to CustomTypeField is required by writeCustom, because the array element is
        // typed as plain ResponseField.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Reads by index into RESPONSE_FIELDS, so reordering that array without updating these
       * indices would read the wrong field. A null field throws a NullPointerException through !!.
       */
      operator fun invoke(reader: ResponseReader): VehicleType = reader.run {
        VehicleType(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            name = readString(RESPONSE_FIELDS[2])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<VehicleType> = ResponseFieldMapper.invoke { VehicleType(it) }
    }
  }
  data class Data(
    val vehicleTypes: List<VehicleType>
  ) : Operation.Data {
    /**
     * Each list element is written through its own marshaller, in list order.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeList(RESPONSE_FIELDS[0], vehicleTypes) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
        }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("vehicleTypes", "vehicleTypes", null, false, null)
      )

      /**
       * Fails with a NullPointerException if the list is null or holds a null entry. An empty list
       * is accepted and gives an empty vehicleTypes.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
            vehicleTypes = readList<VehicleType>(RESPONSE_FIELDS[0]) { reader ->
              reader.readObject<VehicleType> { reader -> VehicleType(reader) }
            }!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId(); the request composer uses it when persisted queries are
     * requested.
     */
    const val OPERATION_ID: String = "85a732a443b2b1480dba6d098177c15d010dc1ec6ed3b211fc3e90f674adfce2"

    /**
     * The selected fields must match the RESPONSE_FIELDS arrays; trimMargin strips the "|" markers
     * and minify compacts the text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetVehicleTypes {
        |  vehicleTypes {
        |    __typename
        |    id
        |    name
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Must match the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetVehicleTypes"
    }
  }
}
