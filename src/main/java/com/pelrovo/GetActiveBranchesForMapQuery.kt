/*
 * Builds the GetActiveBranchesForMap GraphQL query for an Apollo client and turns its JSON reply
 * into typed objects. Each optional filter is an Input that is either absent or defined. The
 * Variables object reads these inputs to produce both a plain map and a marshaller that writes
 * them into the request body alongside QUERY_DOCUMENT. Replies go through the parse overloads into
 * SimpleOperationResponseParser, which calls Data's invoke, which then calls BranchesForMap's
 * invoke for each list item. The RESPONSE_FIELDS arrays are shared by the readers and marshallers,
 * so their order and argument maps must stay aligned with the query text.
 */
package com.pelrovo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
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
 * Every parameter defaults to Input.absent(), so a caller sets only the filters it wants. For
 * example, GetActiveBranchesForMapQuery(yearFrom = Input.fromNullable(2015)) leaves the other
 * twenty-two inputs out of both the variable map and the request body.
 */
data class GetActiveBranchesForMapQuery(
  val pickStartDate: Input<String> = Input.absent(), 
  val pickEndDate: Input<String> = Input.absent(), 
  val pickUpLocationLat: Input<Double> = Input.absent(), 
  val pickUpLocationLng: Input<Double> = Input.absent(), 
  val dropOffDeliverLat: Input<Double> = Input.absent(), 
  val dropOffDeliverLng: Input<Double> = Input.absent(), 
  val pickUpLocationId: Input<String> = Input.absent(), 
  val dropOffLocationId: Input<String> = Input.absent(), 
  val pickUpDeliverLat: Input<Double> = Input.absent(), 
  val pickUpDeliverLng: Input<Double> = Input.absent(), 
  val yearFrom: Input<Int> = Input.absent(), 
  val yearTo: Input<Int> = Input.absent(), 
  val isUnlimited: Input<Boolean> = Input.absent(), 
  val extraServiceIds: Input<List<String>> = Input.absent(), 
  val vehicleType: Input<String> = Input.absent(), 
  val transmission: Input<String> = Input.absent(), 
  val make: Input<String> = Input.absent(), 
  val modelId: Input<String> = Input.absent(), 
  val insuranceType: Input<Int> = Input.absent(), 
  val canDelivery: Input<Boolean> = Input.absent(), 
  val dailyPriceFrom: Input<Int> = Input.absent(), 
  val dailyPriceTo: Input<Int> = Input.absent(), 
  val airportId: Input<String> = Input.absent()
) : Query<GetActiveBranchesForMapQuery.Data, GetActiveBranchesForMapQuery.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Only defined inputs become keys. An absent Input is skipped, while one that is defined with
    // a null value still adds its key, mapped to null. With only yearFrom =
    // Input.fromNullable(2015) set, the result is {"yearFrom"=2015}. Keys are the query's variable
    // names, not the field argument names they are later bound to.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (pickStartDate.defined) {
        result["pickStartDate"] = pickStartDate.value
      }
      if (pickEndDate.defined) {
        result["pickEndDate"] = pickEndDate.value
      }
      if (pickUpLocationLat.defined) {
        result["pickUpLocationLat"] = pickUpLocationLat.value
      }
      if (pickUpLocationLng.defined) {
        result["pickUpLocationLng"] = pickUpLocationLng.value
      }
      if (dropOffDeliverLat.defined) {
        result["dropOffDeliverLat"] = dropOffDeliverLat.value
      }
      if (dropOffDeliverLng.defined) {
        result["dropOffDeliverLng"] = dropOffDeliverLng.value
      }
      if (pickUpLocationId.defined) {
        result["pickUpLocationId"] = pickUpLocationId.value
      }
      if (dropOffLocationId.defined) {
        result["dropOffLocationId"] = dropOffLocationId.value
      }
      if (pickUpDeliverLat.defined) {
        result["pickUpDeliverLat"] = pickUpDeliverLat.value
      }
      if (pickUpDeliverLng.defined) {
        result["pickUpDeliverLng"] = pickUpDeliverLng.value
      }
      if (yearFrom.defined) {
        result["yearFrom"] = yearFrom.value
      }
      if (yearTo.defined) {
        result["yearTo"] = yearTo.value
      }
      if (isUnlimited.defined) {
        result["isUnlimited"] = isUnlimited.value
      }
      if (extraServiceIds.defined) {
        result["extraServiceIds"] = extraServiceIds.value
      }
      if (vehicleType.defined) {
        result["vehicleType"] = vehicleType.value
      }
      if (transmission.defined) {
        result["transmission"] = transmission.value
      }
      if (make.defined) {
        result["make"] = make.value
      }
      if (modelId.defined) {
        result["modelId"] = modelId.value
      }
      if (insuranceType.defined) {
        result["insuranceType"] = insuranceType.value
      }
      if (canDelivery.defined) {
        result["canDelivery"] = canDelivery.value
      }
      if (dailyPriceFrom.defined) {
        result["dailyPriceFrom"] = dailyPriceFrom.value
      }
      if (dailyPriceTo.defined) {
        result["dailyPriceTo"] = dailyPriceTo.value
      }
      if (airportId.defined) {
        result["airportId"] = airportId.value
      }
      return result
    }

    // Writes the same defined inputs as valueMap, in the same order, using the writer call that
    // matches each variable's GraphQL type in QUERY_DOCUMENT. String uses writeString, Float uses
    // writeDouble, Int uses writeInt, Boolean uses writeBoolean, and ID uses writeCustom with
    // CustomType.ID. Adding or renaming a variable means changing the constructor, valueMap, this
    // block and the query text together.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      if (pickStartDate.defined) {
        writer.writeString("pickStartDate", pickStartDate.value)
      }
      if (pickEndDate.defined) {
        writer.writeString("pickEndDate", pickEndDate.value)
      }
      if (pickUpLocationLat.defined) {
        writer.writeDouble("pickUpLocationLat", pickUpLocationLat.value)
      }
      if (pickUpLocationLng.defined) {
        writer.writeDouble("pickUpLocationLng", pickUpLocationLng.value)
      }
      if (dropOffDeliverLat.defined) {
        writer.writeDouble("dropOffDeliverLat", dropOffDeliverLat.value)
      }
      if (dropOffDeliverLng.defined) {
        writer.writeDouble("dropOffDeliverLng", dropOffDeliverLng.value)
      }
      if (pickUpLocationId.defined) {
        // Location ids are declared as ID in the query, so they go through the custom ID type
        // rather than writeString.
        writer.writeCustom("pickUpLocationId", CustomType.ID, pickUpLocationId.value)
      }
      if (dropOffLocationId.defined) {
        writer.writeCustom("dropOffLocationId", CustomType.ID, dropOffLocationId.value)
      }
      if (pickUpDeliverLat.defined) {
        writer.writeDouble("pickUpDeliverLat", pickUpDeliverLat.value)
      }
      if (pickUpDeliverLng.defined) {
        writer.writeDouble("pickUpDeliverLng", pickUpDeliverLng.value)
      }
      if (yearFrom.defined) {
        writer.writeInt("yearFrom", yearFrom.value)
      }
      if (yearTo.defined) {
        writer.writeInt("yearTo", yearTo.value)
      }
      if (isUnlimited.defined) {
        writer.writeBoolean("isUnlimited", isUnlimited.value)
      }
      if (extraServiceIds.defined) {
        // If extraServiceIds is defined but its value is null, let is skipped and writeList
        // receives a null ListWriter. Otherwise each element is written as an ID, matching the
        // [ID!] declaration in the query.
        writer.writeList("extraServiceIds", extraServiceIds.value?.let { list ->
          InputFieldWriter.ListWriter { listItemWriter ->
            for (item in list) {
              listItemWriter.writeCustom(CustomType.ID, item)
            }
          }
        })
      }
      // vehicleType and make are String properties but ID variables in the query, so they are
      // written as custom ID values. The transmission input beside them is a String variable and
      // uses writeString.
      if (vehicleType.defined) {
        writer.writeCustom("vehicleType", CustomType.ID, vehicleType.value)
      }
      if (transmission.defined) {
        writer.writeString("transmission", transmission.value)
      }
      if (make.defined) {
        writer.writeCustom("make", CustomType.ID, make.value)
      }
      if (modelId.defined) {
        writer.writeCustom("modelId", CustomType.ID, modelId.value)
      }
      if (insuranceType.defined) {
        writer.writeInt("insuranceType", insuranceType.value)
      }
      if (canDelivery.defined) {
        writer.writeBoolean("canDelivery", canDelivery.value)
      }
      if (dailyPriceFrom.defined) {
        writer.writeInt("dailyPriceFrom", dailyPriceFrom.value)
      }
      if (dailyPriceTo.defined) {
        writer.writeInt("dailyPriceTo", dailyPriceTo.value)
      }
      if (airportId.defined) {
        writer.writeCustom("airportId", CustomType.ID, airportId.value)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Hands out the single Variables object created with this instance, not a fresh one per call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Builds Data from a reader by calling Data's companion invoke operator, which the Data(it)
   * syntax resolves to.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * Every parse overload ends here. This operation is passed to the parser so that it can build
   * Data through responseFieldMapper.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so the BufferedSource overload can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so no caller-supplied custom scalar adapters apply. Use the
   * two-argument form to supply them.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and turns automatic persisted queries off. Only the scalar adapters
   * come from the caller.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same choices as the overload above, but with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller choose whether to send the query text and whether to use automatic persisted
   * queries. The other two overloads fix these to true and false.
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

  /**
   * Data needs no wrapping for this operation, so it is returned as given, including null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the reply. The branchesForMap list and each of its items are non-null, as enforced by
   * invoke below.
   */
  data class Data(
    val branchesForMap: List<BranchesForMap>
  ) : Operation.Data {
    /**
     * Writes the reply shape back out from this object, passing each branch through its own
     * marshaller in list order.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], branchesForMap) { value, listItemWriter ->
          value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
        }
    }

    companion object {
      /**
       * Describes the single root field: a non-optional list whose argument map binds each field
       * argument to a query variable. Most names match, but lat, lng, extraServices and model take
       * pickUpLocationLat, pickUpLocationLng, extraServiceIds and modelId, as QUERY_DOCUMENT does.
       * This map and the query text must change together.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forList("branchesForMap", "branchesForMap", mapOf<String, Any>(
          "airportId" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "airportId"
          ), 
          "pickStartDate" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "pickStartDate"
          ), 
          "pickEndDate" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "pickEndDate"
          ), 
          "pickUpLocationId" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "pickUpLocationId"
          ), 
          "dropOffLocationId" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "dropOffLocationId"
          ), 
          "lat" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "pickUpLocationLat"
          ), 
          "lng" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "pickUpLocationLng"
          ), 
          "pickUpDeliverLat" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "pickUpDeliverLat"
          ), 
          "pickUpDeliverLng" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "pickUpDeliverLng"
          ), 
          "dropOffDeliverLat" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "dropOffDeliverLat"
          ), 
          "dropOffDeliverLng" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "dropOffDeliverLng"
          ), 
          "transmission" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "transmission"
          ), 
          "yearFrom" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "yearFrom"
          ), 
          "yearTo" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "yearTo"
          ), 
          "isUnlimited" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "isUnlimited"
          ), 
          "extraServices" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "extraServiceIds"
          ), 
          "vehicleType" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "vehicleType"
          ), 
          "make" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "make"
          ), 
          "model" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "modelId"
          ), 
          "insuranceType" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "insuranceType"
          ), 
          "canDelivery" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "canDelivery"
          ), 
          "dailyPriceFrom" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "dailyPriceFrom"
          ), 
          "dailyPriceTo" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "dailyPriceTo"
          )
          ), false, null)
        )

      /**
       * Reads the list through RESPONSE_FIELDS[0] and builds each item with BranchesForMap's
       * invoke. A null list or a null item fails a !! check with a NullPointerException rather
       * than giving an empty or partial result. An empty JSON array gives Data with an empty list.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val branchesForMap = reader.readList<GetActiveBranchesForMapQuery.BranchesForMap>(RESPONSE_FIELDS[0]) { reader ->
          reader.readObject<GetActiveBranchesForMapQuery.BranchesForMap> { reader ->
            BranchesForMap(reader)
          }
        }!!.map { it!! }

        return Data(
          branchesForMap = branchesForMap
        )
      }

      /**
       * Factory form of invoke, for callers that need a ResponseFieldMapper value.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One branch as returned for the map. __typename defaults to "Branch" only when the object is
   * built directly, because invoke always passes the value read from the reply. The two price
   * fields are the only nullable ones.
   */
  data class BranchesForMap(
    val __typename: String = "Branch",
    val isActive: Boolean,
    val id: String,
    val lat: Double,
    val lng: Double,
    val cheapestCarPrice: Double?,
    val totalCarMonthlyPrice: Double?
  ) {
    /**
     * Writes fields by index into RESPONSE_FIELDS, so the array order is the contract: 0
     * __typename, 1 isActive, 2 id, 3 lat, 4 lng, 5 cheapestCarPrice, 6 totalCarMonthlyPrice.
     * Reordering the array without updating these indices writes values under the wrong names.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], isActive)
      // Entry 2 is created with forCustomType, so this cast holds. It must stay that way for both
      // this write and the matching read in invoke.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
      writer.writeDouble(RESPONSE_FIELDS[3], lat)
      writer.writeDouble(RESPONSE_FIELDS[4], lng)
      // Nullable prices are passed through as they are, because both fields are declared optional
      // in RESPONSE_FIELDS.
      writer.writeDouble(RESPONSE_FIELDS[5], cheapestCarPrice)
      writer.writeDouble(RESPONSE_FIELDS[6], totalCarMonthlyPrice)
    }

    companion object {
      /**
       * The fourth argument of each entry is the optional flag. It is false for the first five
       * fields and true for the two prices.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("isActive", "isActive", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forDouble("lat", "lat", null, false, null),
        ResponseField.forDouble("lng", "lng", null, false, null),
        ResponseField.forDouble("cheapestCarPrice", "cheapestCarPrice", null, true, null),
        ResponseField.forDouble("totalCarMonthlyPrice", "totalCarMonthlyPrice", null, true, null)
        )

      /**
       * Reads the seven fields in array order. The five required ones use !!, so a missing or null
       * value throws instead of producing a branch with a default. A null cheapestCarPrice or
       * totalCarMonthlyPrice is kept as null.
       */
      operator fun invoke(reader: ResponseReader): BranchesForMap {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val isActive = reader.readBoolean(RESPONSE_FIELDS[1])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val lat = reader.readDouble(RESPONSE_FIELDS[3])!!
        val lng = reader.readDouble(RESPONSE_FIELDS[4])!!
        val cheapestCarPrice = reader.readDouble(RESPONSE_FIELDS[5])
        val totalCarMonthlyPrice = reader.readDouble(RESPONSE_FIELDS[6])

        return BranchesForMap(
          __typename = __typename,
          isActive = isActive,
          id = id,
          lat = lat,
          lng = lng,
          cheapestCarPrice = cheapestCarPrice,
          totalCarMonthlyPrice = totalCarMonthlyPrice
        )
      }

      /**
       * Factory returning a mapper that delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<BranchesForMap> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Returned as is by operationId. It is treated here as an opaque string.
     */
    const val OPERATION_ID: String =
        "ac0049bf143f178b44a13d6b9181f37a4a69ab0bb92cf765901fc18ccdde8d68"

    /**
     * Minified once, when the companion object is initialised. The \$ escapes stop Kotlin from
     * reading the variable names as string templates. The variable list and argument bindings must
     * match the constructor, the Variables writers and Data's RESPONSE_FIELDS.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query GetActiveBranchesForMap(\$pickStartDate: String, \$pickEndDate: String, \$pickUpLocationLat: Float, \$pickUpLocationLng: Float, \$dropOffDeliverLat: Float, \$dropOffDeliverLng: Float, \$pickUpLocationId: ID, \$dropOffLocationId: ID, \$pickUpDeliverLat: Float, \$pickUpDeliverLng: Float, \$yearFrom: Int, \$yearTo: Int, \$isUnlimited: Boolean, \$extraServiceIds: [ID!], \$vehicleType: ID, \$transmission: String, \$make: ID, \$modelId: ID, \$insuranceType: Int, \$canDelivery: Boolean, \$dailyPriceFrom: Int, \$dailyPriceTo: Int, \$airportId: ID) {\n" +
          "  branchesForMap(airportId: \$airportId, pickStartDate: \$pickStartDate, pickEndDate:" +
          " \$pickEndDate, pickUpLocationId: \$pickUpLocationId, dropOffLocationId:" +
          " \$dropOffLocationId, lat: \$pickUpLocationLat, lng: \$pickUpLocationLng, pickUpDeliverLat:" +
          " \$pickUpDeliverLat, pickUpDeliverLng: \$pickUpDeliverLng, dropOffDeliverLat:" +
          " \$dropOffDeliverLat, dropOffDeliverLng: \$dropOffDeliverLng, transmission: \$transmission," +
          " yearFrom: \$yearFrom, yearTo: \$yearTo, isUnlimited: \$isUnlimited, extraServices:" +
          " \$extraServiceIds, vehicleType: \$vehicleType, make: \$make, model: \$modelId," +
          " insuranceType: \$insuranceType, canDelivery: \$canDelivery, dailyPriceFrom:" +
          " \$dailyPriceFrom, dailyPriceTo: \$dailyPriceTo) {\n" +
          "    __typename\n" +
          "    isActive\n" +
          "    id\n" +
          "    lat\n" +
          "    lng\n" +
          "    cheapestCarPrice\n" +
          "    totalCarMonthlyPrice\n" +
          "  }\n" +
          "}"
        )

    /**
     * Returned by name(). It is one shared instance for every query of this type.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetActiveBranchesForMap"
    }
  }
}
