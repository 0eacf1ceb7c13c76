/*
 * Builds the GraphQL query for the branch markers, returning each branch's id and coordinates,
 * with lat and lng as optional arguments. The variables object feeds composeRequestBody, and every
 * parse overload ends in SimpleOperationResponseParser, which turns the response into Data.
 * Data.invoke reads the branchesForMap list and builds each element with BranchesForMap.invoke.
 * The marshallers write the same fields back. In each class, reading and writing both index into
 * one RESPONSE_FIELDS array, so its order and nullability flags must stay in step with those
 * indices.
 */
package com.pelrovo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Query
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The branches around a point, drawn as markers on the home map. lat and lng are left out when absent.
 */
data class BranchesForMapQuery(
  val lat: Input<Double> = Input.absent(),
  val lng: Input<Double> = Input.absent()
) : Query<BranchesForMapQuery.Data, BranchesForMapQuery.Data, Operation.Variables> {
  /**
   * Transient keeps this anonymous object out of Java serialisation. Each time it is called it
   * reads lat and lng from the enclosing instance.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A key is added only when its Input is defined. For example, lat absent and lng = 2.5 gives
    // {"lng": 2.5}. An Input that is defined with a null value still adds its key, mapped to null.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (lat.defined) {
        result["lat"] = lat.value
      }
      if (lng.defined) {
        result["lng"] = lng.value
      }
      return result
    }

    // Uses the same defined checks as valueMap, so the request body carries exactly the variables
    // that valueMap lists.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      if (lat.defined) {
        writer.writeDouble("lat", lat.value)
      }
      if (lng.defined) {
        writer.writeDouble("lng", lng.value)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped type, so it passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  /**
   * The ByteString overloads wrap their bytes in a Buffer, and the overloads without adapters
   * supply ScalarTypeAdapters.DEFAULT. All of them end here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short forms pass autoPersistQueries = false and withQueryDocument = true, so the body
   * carries the full query text. Only the three-argument form lets a caller change these.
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
   * Every field is non-nullable in RESPONSE_FIELDS. The "Branch" default for __typename applies
   * only to direct construction, because invoke always passes the value it read.
   */
  data class BranchesForMap(
    val __typename: String = "Branch",
    val id: String,
    val lat: Double,
    val lng: Double
  ) {
    // Writes by the same indices that invoke reads. Index 1 is cast to CustomTypeField because it
    // was built with forCustomType.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeDouble(RESPONSE_FIELDS[2], lat)
        writer.writeDouble(RESPONSE_FIELDS[3], lng)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forDouble("lat", "lat", null, false, null),
        ResponseField.forDouble("lng", "lng", null, false, null)
      )

      /**
       * Each !! throws if the response omits or nulls that field. A branch missing lat therefore
       * fails the whole parse instead of being skipped.
       */
      operator fun invoke(reader: ResponseReader): BranchesForMap = reader.run {
        BranchesForMap(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            lat = readDouble(RESPONSE_FIELDS[2])!!,
            lng = readDouble(RESPONSE_FIELDS[3])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<BranchesForMap> = ResponseFieldMapper.invoke { BranchesForMap(it) }
    }
  }
  data class Data(
    val branchesForMap: List<BranchesForMap>
  ) : Operation.Data {
    /**
     * The list is non-null by type; the ?. only covers the callback's nullable parameter. Items
     * are written in list order, each through its own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeList(RESPONSE_FIELDS[0], branchesForMap) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
        }
    }

    companion object {
      /**
       * The argument map binds the field's lat and lng arguments to the operation variables of the
       * same names. The false flag makes the list non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("branchesForMap", "branchesForMap", mapOf<String, Any>(
            "lat" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lat"),
            "lng" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lng")), false, null)
      )

      /**
       * The !! on readList throws on a null list, and map { it!! } throws on a null element, so
       * [b1, null] fails rather than yielding one branch. An empty list yields an empty
       * branchesForMap.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
            branchesForMap = readList<BranchesForMap>(RESPONSE_FIELDS[0]) { reader ->
              reader.readObject<BranchesForMap> { reader -> BranchesForMap(reader) }
            }!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String = "768934f7c28b7b6a311d9808c7ca6241d1ae8dc93dae06685664c0bc0463cc09"

    /**
     * ${'$'} puts a literal dollar sign inside the raw string. Both variables are nullable Float,
     * matching Input values that may be absent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query BranchesForMap(${'$'}lat: Float, ${'$'}lng: Float) {
        |  branchesForMap(lat: ${'$'}lat, lng: ${'$'}lng) {
        |    __typename
        |    id
        |    lat
        |    lng
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Returns the same operation name that QUERY_DOCUMENT declares.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "BranchesForMap"
    }
  }
}
