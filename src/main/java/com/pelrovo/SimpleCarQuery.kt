/*
 * Describes one GraphQL query that searches for cars using 44 optional filter arguments, and maps
 * the server's answer into typed Kotlin objects through the Apollo runtime API. SimpleCarQuery
 * holds each argument as an Input. Its Variables object turns the defined ones either into a map
 * or into typed writer calls, renaming some Kotlin properties to the variable names that the query
 * text declares. The query text, its identifier and its name live in the companion object;
 * OperationRequestBodyComposer sends them, and SimpleOperationResponseParser reads the reply back
 * through responseFieldMapper into Data. Data, SimpleCars, Metadata and Collection each pair a
 * RESPONSE_FIELDS array with a reader-based factory and a marshaller, and both use the same array
 * indexes.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Every constructor parameter defaults to Input.absent(), so a caller sets only the filters it
 * wants, for example SimpleCarQuery(page = Input.optional(2)). An absent Input is left out of the
 * request entirely, whereas a defined Input holding null is still sent, as an explicit null. As a
 * data class, equals, hashCode and copy cover all of these inputs, but not the variables object
 * declared in the body.
 */
data class SimpleCarQuery(
        val carModelName: Input<String> = Input.absent(),
        val carVersionName: Input<String> = Input.absent(),
        val distance: Input<Double> = Input.absent(),
        val dropOffLocationId: Input<String> = Input.absent(),
        val filter: Input<String> = Input.absent(),
        val isActive: Input<Boolean> = Input.absent(),
        val kmFrom: Input<Double> = Input.absent(),
        val kmTo: Input<Double> = Input.absent(),
        val lat: Input<Double> = Input.absent(),
        val limit: Input<Int> = Input.absent(),
        val lng: Input<Double> = Input.absent(),
        val makeName: Input<String> = Input.absent(),
        val page: Input<Int> = Input.absent(),
        val pickEndDate: Input<String> = Input.absent(),
        val pickEndTime: Input<String> = Input.absent(),
        val pickStartDate: Input<String> = Input.absent(),
        val pickStartTime: Input<String> = Input.absent(),
        val pickUpLocationId: Input<String> = Input.absent(),
        val sortBy: Input<String> = Input.absent(),
        val userLat: Input<Double> = Input.absent(),
        val userLng: Input<Double> = Input.absent(),
        val pickUpDeliverLat: Input<Double> = Input.absent(),
        val pickUpDeliverLng: Input<Double> = Input.absent(),
        val dropOffDeliverLat: Input<Double> = Input.absent(),
        val dropOffDeliverLng: Input<Double> = Input.absent(),
        val version: Input<String> = Input.absent(),
        val canDelivery: Input<Boolean> = Input.absent(),
        val dailyPriceFrom: Input<Int> = Input.absent(),
        val dailyPriceTo: Input<Int> = Input.absent(),
        val insuranceId: Input<Int> = Input.absent(),
        val make: Input<String> = Input.absent(),
        val model: Input<String> = Input.absent(),
        val transmissionType: Input<String> = Input.absent(),
        val vehicleType: Input<String> = Input.absent(),
        val yearFrom: Input<Int> = Input.absent(),
        val yearTo: Input<Int> = Input.absent(),
        val isUnlimited: Input<Boolean> = Input.absent(),
        val isInstantConfirmation: Input<Boolean> = Input.absent(),
        val enabled: Input<Boolean> = Input.absent(),
        val extraServiceIdList: Input<List<String>> = Input.absent(),
        val couponId: Input<String> = Input.absent(),
        val handoverAnotherCity: Input<Boolean> = Input.absent(),
        val airportId: Input<String> = Input.absent(),
        val bannerId: Input<String> = Input.absent()
): Query<SimpleCarQuery.Data, SimpleCarQuery.Data, Operation.Variables> {
  // The variables object holds no values of its own: valueMap and marshaller read the outer vals
  // on each call, so repeated calls on one query instance give the same result. @Transient keeps
  // this anonymous object out of Java serialization of the query.
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Adds a key only when its Input is defined, so absent filters never appear and defined nulls
    // appear with a null value. Keys are the GraphQL variable names, not the property names:
    // userLat becomes user_lat, insuranceId becomes insuranceType, model becomes modelId,
    // transmissionType becomes transmission, and extraServiceIdList becomes extraServiceIds. For
    // example, limit = 10 and page = 2 with everything else absent yields {limit=10, page=2}, in
    // the order of the checks below.
    override fun valueMap(): Map<String, Any?> {        
    
      // mutableMapOf returns an insertion-ordered LinkedHashMap, so the map iterates in the order
      // in which the checks below run, not in constructor order.
      val map = mutableMapOf<String, Any?>()
      // {"required":false,"description":"","name":"carModelName","type":"String"}
      if (this@SimpleCarQuery.carModelName.defined) {
      // The value is copied as is; defined is the only gate, so Input.optional(null) puts a null
      // entry under this key.
      map["carModelName"] = this@SimpleCarQuery.carModelName.value
      }
      // {"required":false,"description":"","name":"carVersionName","type":"String"}
      if (this@SimpleCarQuery.carVersionName.defined) {
      map["carVersionName"] = this@SimpleCarQuery.carVersionName.value
      }
      // {"required":false,"description":"","name":"distance","type":"Float"}
      if (this@SimpleCarQuery.distance.defined) {
      // The schema type Float corresponds to the Kotlin Double held in this Input.
      map["distance"] = this@SimpleCarQuery.distance.value
      }
      // {"required":false,"description":"","name":"dropOffLocationId","type":"ID"}
      if (this@SimpleCarQuery.dropOffLocationId.defined) {
      // ID variables are stored here as plain Strings; only marshaller routes them through
      // CustomType.ID.
      map["dropOffLocationId"] = this@SimpleCarQuery.dropOffLocationId.value
      }
      // {"required":false,"description":"","name":"filter","type":"String"}
      if (this@SimpleCarQuery.filter.defined) {
      map["filter"] = this@SimpleCarQuery.filter.value
      }
      // {"required":false,"description":"","name":"isActive","type":"Boolean"}
      if (this@SimpleCarQuery.isActive.defined) {
      map["isActive"] = this@SimpleCarQuery.isActive.value
      }
      // {"required":false,"description":"","name":"kmFrom","type":"Float"}
      if (this@SimpleCarQuery.kmFrom.defined) {
      map["kmFrom"] = this@SimpleCarQuery.kmFrom.value
      }
      // {"required":false,"description":"","name":"kmTo","type":"Float"}
      if (this@SimpleCarQuery.kmTo.defined) {
      map["kmTo"] = this@SimpleCarQuery.kmTo.value
      }
      // {"required":false,"description":"","name":"lat","type":"Float"}
      if (this@SimpleCarQuery.lat.defined) {
      map["lat"] = this@SimpleCarQuery.lat.value
      }
      // {"required":false,"description":"","name":"limit","type":"Int"}
      if (this@SimpleCarQuery.limit.defined) {
      map["limit"] = this@SimpleCarQuery.limit.value
      }
      // {"required":false,"description":"","name":"lng","type":"Float"}
      if (this@SimpleCarQuery.lng.defined) {
      map["lng"] = this@SimpleCarQuery.lng.value
      }
      // {"required":false,"description":"","name":"makeName","type":"String"}
      if (this@SimpleCarQuery.makeName.defined) {
      map["makeName"] = this@SimpleCarQuery.makeName.value
      }
      // {"required":false,"description":"","name":"page","type":"Int"}
      if (this@SimpleCarQuery.page.defined) {
      map["page"] = this@SimpleCarQuery.page.value
      }
      // {"required":false,"description":"","name":"pickEndDate","type":"String"}
      if (this@SimpleCarQuery.pickEndDate.defined) {
      map["pickEndDate"] = this@SimpleCarQuery.pickEndDate.value
      }
      // {"required":false,"description":"","name":"pickEndTime","type":"String"}
      if (this@SimpleCarQuery.pickEndTime.defined) {
      map["pickEndTime"] = this@SimpleCarQuery.pickEndTime.value
      }
      // {"required":false,"description":"","name":"pickStartDate","type":"String"}
      if (this@SimpleCarQuery.pickStartDate.defined) {
      map["pickStartDate"] = this@SimpleCarQuery.pickStartDate.value
      }
      // {"required":false,"description":"","name":"pickStartTime","type":"String"}
      if (this@SimpleCarQuery.pickStartTime.defined) {
      map["pickStartTime"] = this@SimpleCarQuery.pickStartTime.value
      }
      // {"required":false,"description":"","name":"pickUpLocationId","type":"ID"}
      if (this@SimpleCarQuery.pickUpLocationId.defined) {
      map["pickUpLocationId"] = this@SimpleCarQuery.pickUpLocationId.value
      }
      // {"required":false,"description":"","name":"sortBy","type":"String"}
      if (this@SimpleCarQuery.sortBy.defined) {
      map["sortBy"] = this@SimpleCarQuery.sortBy.value
      }
      // {"required":false,"description":"","name":"user_lat","type":"Float"}
      if (this@SimpleCarQuery.userLat.defined) {
      // The key uses the underscore spelling, matching the $user_lat variable in QUERY_DOCUMENT
      // and the variableName in Data's argument map.
      map["user_lat"] = this@SimpleCarQuery.userLat.value
      }
      // {"required":false,"description":"","name":"user_lng","type":"Float"}
      if (this@SimpleCarQuery.userLng.defined) {
      map["user_lng"] = this@SimpleCarQuery.userLng.value
      }
      // {"required":false,"description":"","name":"pickUpDeliverLat","type":"Float"}
      if (this@SimpleCarQuery.pickUpDeliverLat.defined) {
      map["pickUpDeliverLat"] = this@SimpleCarQuery.pickUpDeliverLat.value
      }
      // {"required":false,"description":"","name":"pickUpDeliverLng","type":"Float"}
      if (this@SimpleCarQuery.pickUpDeliverLng.defined) {
      map["pickUpDeliverLng"] = this@SimpleCarQuery.pickUpDeliverLng.value
      }
      // {"required":false,"description":"","name":"dropOffDeliverLat","type":"Float"}
      if (this@SimpleCarQuery.dropOffDeliverLat.defined) {
      map["dropOffDeliverLat"] = this@SimpleCarQuery.dropOffDeliverLat.value
      }
      // {"required":false,"description":"","name":"dropOffDeliverLng","type":"Float"}
      if (this@SimpleCarQuery.dropOffDeliverLng.defined) {
      map["dropOffDeliverLng"] = this@SimpleCarQuery.dropOffDeliverLng.value
      }
      // {"required":false,"description":"","name":"version","type":"ID"}
      if (this@SimpleCarQuery.version.defined) {
      map["version"] = this@SimpleCarQuery.version.value
      }
      // {"required":false,"description":"","name":"canDelivery","type":"Boolean"}
      if (this@SimpleCarQuery.canDelivery.defined) {
      map["canDelivery"] = this@SimpleCarQuery.canDelivery.value
      }
      // {"required":false,"description":"","name":"dailyPriceFrom","type":"Int"}
      if (this@SimpleCarQuery.dailyPriceFrom.defined) {
      map["dailyPriceFrom"] = this@SimpleCarQuery.dailyPriceFrom.value
      }
      // {"required":false,"description":"","name":"dailyPriceTo","type":"Int"}
      if (this@SimpleCarQuery.dailyPriceTo.defined) {
      map["dailyPriceTo"] = this@SimpleCarQuery.dailyPriceTo.value
      }
      // {"required":false,"description":"","name":"insuranceType","type":"Int"}
      if (this@SimpleCarQuery.insuranceId.defined) {
      // The property is insuranceId, but the map key and the query variable are insuranceType,
      // holding an Int.
      map["insuranceType"] = this@SimpleCarQuery.insuranceId.value
      }
      // {"required":false,"description":"","name":"make","type":"ID"}
      if (this@SimpleCarQuery.make.defined) {
      map["make"] = this@SimpleCarQuery.make.value
      }
      // {"required":false,"description":"","name":"modelId","type":"ID"}
      if (this@SimpleCarQuery.model.defined) {
      // The property model is sent under the variable name modelId, which the query then passes to
      // the server argument named model.
      map["modelId"] = this@SimpleCarQuery.model.value
      }
      // {"required":false,"description":"","name":"transmission","type":"String"}
      if (this@SimpleCarQuery.transmissionType.defined) {
      // transmissionType is stored under the variable name transmission.
      map["transmission"] = this@SimpleCarQuery.transmissionType.value
      }
      // {"required":false,"description":"","name":"vehicleType","type":"ID"}
      if (this@SimpleCarQuery.vehicleType.defined) {
      map["vehicleType"] = this@SimpleCarQuery.vehicleType.value
      }
      // {"required":false,"description":"","name":"yearFrom","type":"Int"}
      if (this@SimpleCarQuery.yearFrom.defined) {
      map["yearFrom"] = this@SimpleCarQuery.yearFrom.value
      }
      // {"required":false,"description":"","name":"yearTo","type":"Int"}
      if (this@SimpleCarQuery.yearTo.defined) {
      map["yearTo"] = this@SimpleCarQuery.yearTo.value
      }
      // {"required":false,"description":"","name":"isUnlimited","type":"Boolean"}
      if (this@SimpleCarQuery.isUnlimited.defined) {
      map["isUnlimited"] = this@SimpleCarQuery.isUnlimited.value
      }
      // {"required":false,"description":"","name":"isInstantConfirmation","type":"Boolean"}
      if (this@SimpleCarQuery.isInstantConfirmation.defined) {
      map["isInstantConfirmation"] = this@SimpleCarQuery.isInstantConfirmation.value
      }
      // The same defined check applies to enabled as to the other inputs, and it is declared as
      // $enabled: Boolean in QUERY_DOCUMENT.
      if (this@SimpleCarQuery.enabled.defined) {
      map["enabled"] = this@SimpleCarQuery.enabled.value
      }
      // {"required":false,"description":"","name":"extraServiceIds","type":"[ID!]"}
      if (this@SimpleCarQuery.extraServiceIdList.defined) {
      // The list is stored as the same List object, with no per-element conversion; marshaller is
      // where each element is written as an ID.
      map["extraServiceIds"] = this@SimpleCarQuery.extraServiceIdList.value
      }
      // {"required":false,"description":"","name":"couponId","type":"ID"}
      if (this@SimpleCarQuery.couponId.defined) {
      map["couponId"] = this@SimpleCarQuery.couponId.value
      }
      // {"required":false,"description":"","name":"handoverAnotherCity","type":"Boolean"}
      if (this@SimpleCarQuery.handoverAnotherCity.defined) {
      map["handoverAnotherCity"] = this@SimpleCarQuery.handoverAnotherCity.value
      }
      // {"required":false,"description":"","name":"airportId","type":"ID"}
      if (this@SimpleCarQuery.airportId.defined) {
      map["airportId"] = this@SimpleCarQuery.airportId.value
      }
      // {"required":false,"description":"","name":"bannerId","type":"ID"}
      if (this@SimpleCarQuery.bannerId.defined) {
      map["bannerId"] = this@SimpleCarQuery.bannerId.value
      }
    
      // Returns an empty map when no Input was defined, which is the result for SimpleCarQuery().
      return map
    }

    // Writes the same variables as valueMap, under the same keys and gated by the same defined
    // checks, but through typed writer calls. Adding an argument therefore means touching the
    // constructor, valueMap, this method, QUERY_DOCUMENT and Data's argument map together.
    // ID-typed variables go through writeCustom with CustomType.ID so that the ScalarTypeAdapters
    // passed to composeRequestBody encode them.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        if (this@SimpleCarQuery.carModelName.defined) {
          // writeString receives the Input's value, which may be null when the Input was defined
          // with null; only absent inputs are skipped.
          writer.writeString("carModelName", this@SimpleCarQuery.carModelName.value)
        }
        if (this@SimpleCarQuery.carVersionName.defined) {
          writer.writeString("carVersionName", this@SimpleCarQuery.carVersionName.value)
        }
        if (this@SimpleCarQuery.distance.defined) {
          // Float variables are written with writeDouble, matching the Double type of the
          // property.
          writer.writeDouble("distance", this@SimpleCarQuery.distance.value)
        }
        if (this@SimpleCarQuery.dropOffLocationId.defined) {
          // writeCustom hands the value to the adapter registered for CustomType.ID instead of
          // writing it as a raw string.
          writer.writeCustom("dropOffLocationId", CustomType.ID, this@SimpleCarQuery.dropOffLocationId.value)
        }
        if (this@SimpleCarQuery.filter.defined) {
          writer.writeString("filter", this@SimpleCarQuery.filter.value)
        }
        if (this@SimpleCarQuery.isActive.defined) {
          writer.writeBoolean("isActive", this@SimpleCarQuery.isActive.value)
        }
        if (this@SimpleCarQuery.kmFrom.defined) {
          writer.writeDouble("kmFrom", this@SimpleCarQuery.kmFrom.value)
        }
        if (this@SimpleCarQuery.kmTo.defined) {
          writer.writeDouble("kmTo", this@SimpleCarQuery.kmTo.value)
        }
        if (this@SimpleCarQuery.lat.defined) {
          writer.writeDouble("lat", this@SimpleCarQuery.lat.value)
        }
        if (this@SimpleCarQuery.limit.defined) {
          // limit and page are written as Ints and declared as Int in the query; the code puts no
          // range on them, so any Int, including zero or a negative value, is sent unchanged.
          writer.writeInt("limit", this@SimpleCarQuery.limit.value)
        }
        if (this@SimpleCarQuery.lng.defined) {
          writer.writeDouble("lng", this@SimpleCarQuery.lng.value)
        }
        if (this@SimpleCarQuery.makeName.defined) {
          writer.writeString("makeName", this@SimpleCarQuery.makeName.value)
        }
        if (this@SimpleCarQuery.page.defined) {
          writer.writeInt("page", this@SimpleCarQuery.page.value)
        }
        if (this@SimpleCarQuery.pickEndDate.defined) {
          writer.writeString("pickEndDate", this@SimpleCarQuery.pickEndDate.value)
        }
        if (this@SimpleCarQuery.pickEndTime.defined) {
          writer.writeString("pickEndTime", this@SimpleCarQuery.pickEndTime.value)
        }
        if (this@SimpleCarQuery.pickStartDate.defined) {
          writer.writeString("pickStartDate", this@SimpleCarQuery.pickStartDate.value)
        }
        if (this@SimpleCarQuery.pickStartTime.defined) {
          writer.writeString("pickStartTime", this@SimpleCarQuery.pickStartTime.value)
        }
        if (this@SimpleCarQuery.pickUpLocationId.defined) {
          writer.writeCustom("pickUpLocationId", CustomType.ID, this@SimpleCarQuery.pickUpLocationId.value)
        }
        if (this@SimpleCarQuery.sortBy.defined) {
          writer.writeString("sortBy", this@SimpleCarQuery.sortBy.value)
        }
        if (this@SimpleCarQuery.userLat.defined) {
          // Written under user_lat, the same key valueMap uses, so both serialization paths
          // produce the same variable names.
          writer.writeDouble("user_lat", this@SimpleCarQuery.userLat.value)
        }
        if (this@SimpleCarQuery.userLng.defined) {
          writer.writeDouble("user_lng", this@SimpleCarQuery.userLng.value)
        }
        if (this@SimpleCarQuery.pickUpDeliverLat.defined) {
          writer.writeDouble("pickUpDeliverLat", this@SimpleCarQuery.pickUpDeliverLat.value)
        }
        if (this@SimpleCarQuery.pickUpDeliverLng.defined) {
          writer.writeDouble("pickUpDeliverLng", this@SimpleCarQuery.pickUpDeliverLng.value)
        }
        if (this@SimpleCarQuery.dropOffDeliverLat.defined) {
          writer.writeDouble("dropOffDeliverLat", this@SimpleCarQuery.dropOffDeliverLat.value)
        }
        if (this@SimpleCarQuery.dropOffDeliverLng.defined) {
          writer.writeDouble("dropOffDeliverLng", this@SimpleCarQuery.dropOffDeliverLng.value)
        }
        if (this@SimpleCarQuery.version.defined) {
          writer.writeCustom("version", CustomType.ID, this@SimpleCarQuery.version.value)
        }
        if (this@SimpleCarQuery.canDelivery.defined) {
          writer.writeBoolean("canDelivery", this@SimpleCarQuery.canDelivery.value)
        }
        if (this@SimpleCarQuery.dailyPriceFrom.defined) {
          writer.writeInt("dailyPriceFrom", this@SimpleCarQuery.dailyPriceFrom.value)
        }
        if (this@SimpleCarQuery.dailyPriceTo.defined) {
          writer.writeInt("dailyPriceTo", this@SimpleCarQuery.dailyPriceTo.value)
        }
        if (this@SimpleCarQuery.insuranceId.defined) {
          // insuranceId is written as an Int under insuranceType, in line with valueMap and the
          // $insuranceType: Int declaration.
          writer.writeInt("insuranceType", this@SimpleCarQuery.insuranceId.value)
        }
        if (this@SimpleCarQuery.make.defined) {
          writer.writeCustom("make", CustomType.ID, this@SimpleCarQuery.make.value)
        }
        if (this@SimpleCarQuery.model.defined) {
          // Written as an ID under modelId, the variable the query passes to the model argument.
          writer.writeCustom("modelId", CustomType.ID, this@SimpleCarQuery.model.value)
        }
        if (this@SimpleCarQuery.transmissionType.defined) {
          // transmissionType goes out as a String under transmission, while most other identifiers
          // in this method use writeCustom.
          writer.writeString("transmission", this@SimpleCarQuery.transmissionType.value)
        }
        if (this@SimpleCarQuery.vehicleType.defined) {
          writer.writeCustom("vehicleType", CustomType.ID, this@SimpleCarQuery.vehicleType.value)
        }
        if (this@SimpleCarQuery.yearFrom.defined) {
          writer.writeInt("yearFrom", this@SimpleCarQuery.yearFrom.value)
        }
        if (this@SimpleCarQuery.yearTo.defined) {
          writer.writeInt("yearTo", this@SimpleCarQuery.yearTo.value)
        }
        if (this@SimpleCarQuery.isUnlimited.defined) {
          writer.writeBoolean("isUnlimited", this@SimpleCarQuery.isUnlimited.value)
        }
        if (this@SimpleCarQuery.isInstantConfirmation.defined) {
          writer.writeBoolean("isInstantConfirmation", this@SimpleCarQuery.isInstantConfirmation.value)
        }
        if (this@SimpleCarQuery.enabled.defined) {
          writer.writeBoolean("enabled", this@SimpleCarQuery.enabled.value)
        }
        if (this@SimpleCarQuery.extraServiceIdList.defined) {
          // If the Input is defined but holds null, the let returns null and writeList receives
          // null, so a null list is written. Otherwise a ListWriter writes each element as an ID
          // in list order; an empty list yields an empty array. The inner lambda parameter value
          // shadows the outer one and refers to a single element.
          writer.writeList("extraServiceIds", this@SimpleCarQuery.extraServiceIdList.value?.let { value ->
            InputFieldWriter.ListWriter { listItemWriter ->
              value.forEach { value ->
                listItemWriter.writeCustom(CustomType.ID, value)
              }
            }
          })
        }
        // couponId, airportId and bannerId are all ID-typed, so they take the same writeCustom
        // path as the other identifiers.
        if (this@SimpleCarQuery.couponId.defined) {
          writer.writeCustom("couponId", CustomType.ID, this@SimpleCarQuery.couponId.value)
        }
        if (this@SimpleCarQuery.handoverAnotherCity.defined) {
          writer.writeBoolean("handoverAnotherCity", this@SimpleCarQuery.handoverAnotherCity.value)
        }
        if (this@SimpleCarQuery.airportId.defined) {
          writer.writeCustom("airportId", CustomType.ID, this@SimpleCarQuery.airportId.value)
        }
        if (this@SimpleCarQuery.bannerId.defined) {
          writer.writeCustom("bannerId", CustomType.ID, this@SimpleCarQuery.bannerId.value)
        }
      }
    }
  }

  // Returns the fixed OPERATION_ID string. The three-argument composeRequestBody overload can send
  // this identifier in place of the full text when autoPersistQueries is true.
  override fun operationId(): String = OPERATION_ID

  // Returns the minified query text that the composeRequestBody overloads include when
  // withQueryDocument is true.
  override fun queryDocument(): String = QUERY_DOCUMENT

  // Returns the single variables object built for this instance, which reads the current Input
  // values whenever it is asked for them.
  override fun variables(): Operation.Variables = variables

  // The name returned here matches the operation name written after query in QUERY_DOCUMENT.
  override fun name(): OperationName = OPERATION_NAME

  // SimpleOperationResponseParser calls this mapper on the top-level data object of a response; it
  // delegates to Data.invoke, which walks the nested readers down to each Collection.
  override fun responseFieldMapper(): ResponseFieldMapper<SimpleCarQuery.Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  // This is the main parse path; the other overloads convert their input or fill in default
  // adapters and then end here. The parser uses this operation's responseFieldMapper and wrapData
  // to build the Response.
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<SimpleCarQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  // Wraps the bytes in an okio Buffer, which is a BufferedSource, so byte input follows the same
  // parsing path as a stream.
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<SimpleCarQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  // Uses ScalarTypeAdapters.DEFAULT, so only the adapters that the runtime registers by default
  // are available for custom scalars.
  override fun parse(source: BufferedSource): Response<SimpleCarQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  // Chains two overloads: ByteString to Buffer, then DEFAULT adapters, then the parser.
  override fun parse(byteString: ByteString): Response<SimpleCarQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  // Always sends the full query text and never the persisted-query form, while taking the caller's
  // adapters for ID values.
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )


  // Same request body as the one-argument overload, but with ScalarTypeAdapters.DEFAULT for
  // encoding custom scalars.
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  // The only overload that lets a caller choose persisted-query mode or leave out the query text;
  // the other two fix these flags to false and true.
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

  // Data is both the raw and the wrapped data type of this Query, so parsed data is passed through
  // unchanged, and a null stays null.
  override fun wrapData(data: SimpleCarQuery.Data?): SimpleCarQuery.Data? = data

  /**
   * Metadata about the collection of records returned by the GraphQL API.
   */
  data class Metadata(
    val __typename: String = "CollectionMetadata",
    val currentPage: Int,
    val limitValue: Int,
    val totalCount: Int,
    val totalPages: Int
  ) {
    /**
     * Writes the five fields in RESPONSE_FIELDS order. This mirrors invoke below, so a Metadata
     * instance can be written back in the same shape in which it was read.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], currentPage)
      writer.writeInt(RESPONSE_FIELDS[2], limitValue)
      writer.writeInt(RESPONSE_FIELDS[3], totalCount)
      writer.writeInt(RESPONSE_FIELDS[4], totalPages)
    }

    companion object {
      /**
       * Every entry is marked non-optional (the false argument), which matches the non-null
       * properties and the !! reads in invoke.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("currentPage", "currentPage", null, false, null),
        ResponseField.forInt("limitValue", "limitValue", null, false, null),
        ResponseField.forInt("totalCount", "totalCount", null, false, null),
        ResponseField.forInt("totalPages", "totalPages", null, false, null)
      )

      /**
       * Reads each paging field by its RESPONSE_FIELDS entry. Every read ends in !!, so a null
       * from the server for any of the five fields throws a NullPointerException instead of
       * producing a partial Metadata.
       */
      operator fun invoke(reader: ResponseReader): Metadata {
        // __typename is read from the response, so the default value in the constructor is used
        // only when Metadata is built directly in code.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val currentPage = reader.readInt(RESPONSE_FIELDS[1])!!
        val limitValue = reader.readInt(RESPONSE_FIELDS[2])!!
        val totalCount = reader.readInt(RESPONSE_FIELDS[3])!!
        val totalPages = reader.readInt(RESPONSE_FIELDS[4])!!
        return Metadata(
          __typename = __typename,
          currentPage = currentPage,
          limitValue = limitValue,
          totalCount = totalCount,
          totalPages = totalPages
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper, so callers that expect a mapper object can build
       * Metadata from a reader.
       */
      fun Mapper(): ResponseFieldMapper<Metadata> = ResponseFieldMapper.invoke {
        Metadata(it)
      }
    }
  }

  // Properties typed nullable correspond to RESPONSE_FIELDS entries marked optional (true) and are
  // read without !!. Every other property must be present in the response or construction fails.
  // ID fields such as carId and makeId are held as Strings produced by the ID scalar adapter.
  data class Collection(
    val __typename: String = "SimpleCar",
    val branchesCount: Int?,
    val allyClass: String,
    val carId: String,
    val makeName: String,
    val versionName: String?,
    val makeId: String,
    val images: List<String>?,
    val logo: String?,
    val canDelivery: Boolean,
    val carModelId: String,
    val count: Int,
    val maxDistance: Double,
    val minimumCarPrice: Double?,
    val minimumCarMonthsPrice: Double?,
    val carVersionId: String?,
    val modelName: String,
    val transmission: String,
    val isSameAlly: Boolean,
    val year: Int,
    val deliverToAirport: Boolean,
    val vehicleTypeId: String?,
    val vehicleName: String?,
    val vehicleImage: String?
  ) {
    /**
     * Writes all 24 fields in index order. ID fields are cast to CustomTypeField so that
     * writeCustom can look up their scalar type; nullable values are passed as they are.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], branchesCount)
      writer.writeString(RESPONSE_FIELDS[2], allyClass)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, carId)
      writer.writeString(RESPONSE_FIELDS[4], makeName)
      writer.writeString(RESPONSE_FIELDS[5], versionName)
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, makeId)
      // The ?. in the lambda handles a null images list, and each element is written as a plain
      // string.
      writer.writeList(RESPONSE_FIELDS[7], images) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
      writer.writeString(RESPONSE_FIELDS[8], logo)
      writer.writeBoolean(RESPONSE_FIELDS[9], canDelivery)
      writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, carModelId)
      writer.writeInt(RESPONSE_FIELDS[11], count)
      writer.writeDouble(RESPONSE_FIELDS[12], maxDistance)
      writer.writeDouble(RESPONSE_FIELDS[13], minimumCarPrice)
      writer.writeDouble(RESPONSE_FIELDS[14], minimumCarMonthsPrice)
      writer.writeCustom(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, carVersionId)
      writer.writeString(RESPONSE_FIELDS[16], modelName)
      writer.writeString(RESPONSE_FIELDS[17], transmission)
      writer.writeBoolean(RESPONSE_FIELDS[18], isSameAlly)
      writer.writeInt(RESPONSE_FIELDS[19], year)
      writer.writeBoolean(RESPONSE_FIELDS[20], deliverToAirport)
      writer.writeCustom(RESPONSE_FIELDS[21] as ResponseField.CustomTypeField, vehicleTypeId)
      writer.writeString(RESPONSE_FIELDS[22], vehicleName)
      writer.writeString(RESPONSE_FIELDS[23], vehicleImage)
    }

    companion object {
      /**
       * Indexes 0 to 23 are shared by invoke and marshaller. Inserting or reordering an entry
       * shifts every later index and must be matched in both methods, and in the selection set of
       * QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("branchesCount", "branchesCount", null, true, null),
        ResponseField.forString("allyClass", "allyClass", null, false, null),
        ResponseField.forCustomType("carId", "carId", null, false, CustomType.ID, null),
        ResponseField.forString("makeName", "makeName", null, false, null),
        ResponseField.forString("versionName", "versionName", null, true, null),
        ResponseField.forCustomType("makeId", "makeId", null, false, CustomType.ID, null),
        ResponseField.forList("images", "images", null, true, null),
        ResponseField.forString("logo", "logo", null, true, null),
        ResponseField.forBoolean("canDelivery", "canDelivery", null, false, null),
        ResponseField.forCustomType("carModelId", "carModelId", null, false, CustomType.ID, null),
        ResponseField.forInt("count", "count", null, false, null),
        ResponseField.forDouble("maxDistance", "maxDistance", null, false, null),
        ResponseField.forDouble("minimumCarPrice", "minimumCarPrice", null, true, null),
        ResponseField.forDouble("minimumCarMonthsPrice", "minimumCarMonthsPrice", null, true, null),
        ResponseField.forCustomType("carVersionId", "carVersionId", null, true, CustomType.ID, null),
        ResponseField.forString("modelName", "modelName", null, false, null),
        ResponseField.forString("transmission", "transmission", null, false, null),
        ResponseField.forBoolean("isSameAlly", "isSameAlly", null, false, null),
        ResponseField.forInt("year", "year", null, false, null),
        ResponseField.forBoolean("deliverToAirport", "deliverToAirport", null, false, null),
        ResponseField.forCustomType("vehicleTypeId", "vehicleTypeId", null, true, CustomType.ID, null),
        ResponseField.forString("vehicleName", "vehicleName", null, true, null),
        ResponseField.forString("vehicleImage", "vehicleImage", null, true, null)
      )

      /**
       * @param reader - Reader to read response from.
       * @return [Collection] instance
       */
      operator fun invoke(reader: ResponseReader): Collection {
        // Reads use the RESPONSE_FIELDS order. Each !! turns a missing required value into a
        // NullPointerException, which fails the whole parse of this item.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val branchesCount = reader.readInt(RESPONSE_FIELDS[1])
        val allyClass = reader.readString(RESPONSE_FIELDS[2])!!
        // readCustomType converts the raw value through the adapter for CustomType.ID and yields a
        // String; !! makes carId required.
        val carId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val makeName = reader.readString(RESPONSE_FIELDS[4])!!
        val versionName = reader.readString(RESPONSE_FIELDS[5])
        val makeId = reader.readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)!!
        // A null images list stays null. Each element is read as a string and then asserted
        // non-null by map { it!! }, so ["a", null] throws while null or an empty list does not.
        val images = reader.readList<String>(RESPONSE_FIELDS[7]) { reader ->
          reader.readString()
        }?.map { it!! }
        val logo = reader.readString(RESPONSE_FIELDS[8])
        // Boolean reads ending in !! mean that canDelivery, isSameAlly and deliverToAirport must
        // each be present and non-null.
        val canDelivery = reader.readBoolean(RESPONSE_FIELDS[9])!!
        val carModelId = reader.readCustomType<String>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField)!!
        val count = reader.readInt(RESPONSE_FIELDS[11])!!
        // maxDistance must be present; minimumCarPrice and minimumCarMonthsPrice below may be null
        // and are kept as null.
        val maxDistance = reader.readDouble(RESPONSE_FIELDS[12])!!
        val minimumCarPrice = reader.readDouble(RESPONSE_FIELDS[13])
        val minimumCarMonthsPrice = reader.readDouble(RESPONSE_FIELDS[14])
        // carVersionId and vehicleTypeId are the only ID fields read without !!, matching their
        // optional flags.
        val carVersionId = reader.readCustomType<String>(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField)
        val modelName = reader.readString(RESPONSE_FIELDS[16])!!
        val transmission = reader.readString(RESPONSE_FIELDS[17])!!
        val isSameAlly = reader.readBoolean(RESPONSE_FIELDS[18])!!
        val year = reader.readInt(RESPONSE_FIELDS[19])!!
        val deliverToAirport = reader.readBoolean(RESPONSE_FIELDS[20])!!
        val vehicleTypeId = reader.readCustomType<String>(RESPONSE_FIELDS[21] as ResponseField.CustomTypeField)
        val vehicleName = reader.readString(RESPONSE_FIELDS[22])
        val vehicleImage = reader.readString(RESPONSE_FIELDS[23])
        return Collection(
          __typename = __typename,
          branchesCount = branchesCount,
          allyClass = allyClass,
          carId = carId,
          makeName = makeName,
          versionName = versionName,
          makeId = makeId,
          images = images,
          logo = logo,
          canDelivery = canDelivery,
          carModelId = carModelId,
          count = count,
          maxDistance = maxDistance,
          minimumCarPrice = minimumCarPrice,
          minimumCarMonthsPrice = minimumCarMonthsPrice,
          carVersionId = carVersionId,
          modelName = modelName,
          transmission = transmission,
          isSameAlly = isSameAlly,
          year = year,
          deliverToAirport = deliverToAirport,
          vehicleTypeId = vehicleTypeId,
          vehicleName = vehicleName,
          vehicleImage = vehicleImage
        )
      }

      /**
       * Same wrapper as Metadata.Mapper, delegating to invoke with the reader it receives.
       */
      fun Mapper(): ResponseFieldMapper<Collection> = ResponseFieldMapper.invoke {
        Collection(it)
      }
    }
  }

  /**
   * A page of cars together with its paging metadata, as returned from the GraphQL API.
   */
  data class SimpleCars(
    val __typename: String = "SimpleCarCollection",
    val metadata: Metadata,
    val collection: List<Collection>
  ) {
    /**
     * Writes __typename, then metadata through its own marshaller as a nested object, then each
     * Collection as an object inside the list, in the order of collection.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], metadata.marshaller())
      writer.writeList(RESPONSE_FIELDS[2], collection) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * All three entries are required, so metadata and the collection list must both be non-null
       * in the response.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("metadata", "metadata", null, false, null),
        ResponseField.forList("collection", "collection", null, false, null)
      )

      /**
       * @param reader - Reader to read response from.
       * @return [SimpleCars] instance
       */
      operator fun invoke(reader: ResponseReader): SimpleCars {
        // __typename is read and asserted non-null like the other required fields.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readObject opens a nested reader positioned on the metadata object and hands it to
        // Metadata.invoke; !! enforces the required flag.
        val metadata = reader.readObject<Metadata>(RESPONSE_FIELDS[1]) { reader ->
          Metadata(reader)
        }!!
        // Each list item is read as an object through Collection.invoke. Both the list and every
        // item are asserted non-null, so a null list or a null entry throws, while an empty list
        // gives an empty collection.
        val collection = reader.readList<Collection>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Collection> { reader ->
            Collection(reader)
          }
        }!!.map { it!! }
        // Builds the page from the values read above; the list order of collection follows the
        // response.
        return SimpleCars(
          __typename = __typename,
          metadata = metadata,
          collection = collection
        )
      }

      /**
       * Mapper form of invoke, matching the helpers on Metadata and Collection.
       */
      fun Mapper(): ResponseFieldMapper<SimpleCars> = ResponseFieldMapper.invoke {
        SimpleCars(it)
      }
    }
  }

  /**
   * A container for holding the records returned from the GraphQL API.
   */
  data class Data(
    val simpleCars: SimpleCars
  ) : Operation.Data {
    /**
     * Writes only simpleCars, and the arguments attached to RESPONSE_FIELDS[0] travel with that
     * field into the writer.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], simpleCars.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the simpleCars(...) call in QUERY_DOCUMENT. Each key is the
       * server argument name, and each value refers to an operation variable, for example model to
       * modelId, userLat to user_lat, extraServices to extraServiceIds and canHandoverInAntherCity
       * to handoverAnotherCity. The runtime resolves these references against the variables
       * object, so every variableName here appears as a key that valueMap can produce.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("simpleCars", "simpleCars", mapOf<String, Any>(
          "airportId" to mapOf(
            "kind" to "Variable",
            "variableName" to "airportId"
          ),
          "canHandoverInAntherCity" to mapOf(
            "kind" to "Variable",
            "variableName" to "handoverAnotherCity"
          ),
          "isInstantConfirmation" to mapOf(
            "kind" to "Variable",
            "variableName" to "isInstantConfirmation"
          ),
          "enabled" to mapOf(
            "kind" to "Variable",
            "variableName" to "enabled"
          ),
          "canDelivery" to mapOf(
            "kind" to "Variable",
            "variableName" to "canDelivery"
          ),
          "couponId" to mapOf(
            "kind" to "Variable",
            "variableName" to "couponId"
          ),
          "carModelName" to mapOf(
            "kind" to "Variable",
            "variableName" to "carModelName"
          ),
          "carVersionName" to mapOf(
            "kind" to "Variable",
            "variableName" to "carVersionName"
          ),
          "dailyPriceFrom" to mapOf(
            "kind" to "Variable",
            "variableName" to "dailyPriceFrom"
          ),
          "dailyPriceTo" to mapOf(
            "kind" to "Variable",
            "variableName" to "dailyPriceTo"
          ),
          "distance" to mapOf(
            "kind" to "Variable",
            "variableName" to "distance"
          ),
          "dropOffDeliverLat" to mapOf(
            "kind" to "Variable",
            "variableName" to "dropOffDeliverLat"
          ),
          "dropOffDeliverLng" to mapOf(
            "kind" to "Variable",
            "variableName" to "dropOffDeliverLng"
          ),
          "dropOffLocationId" to mapOf(
            "kind" to "Variable",
            "variableName" to "dropOffLocationId"
          ),
          "filter" to mapOf(
            "kind" to "Variable",
            "variableName" to "filter"
          ),
          "insuranceType" to mapOf(
            "kind" to "Variable",
            "variableName" to "insuranceType"
          ),
          "isActive" to mapOf(
            "kind" to "Variable",
            "variableName" to "isActive"
          ),
          "kmFrom" to mapOf(
            "kind" to "Variable",
            "variableName" to "kmFrom"
          ),
          "kmTo" to mapOf(
            "kind" to "Variable",
            "variableName" to "kmTo"
          ),
          "lat" to mapOf(
            "kind" to "Variable",
            "variableName" to "lat"
          ),
          "limit" to mapOf(
            "kind" to "Variable",
            "variableName" to "limit"
          ),
          "lng" to mapOf(
            "kind" to "Variable",
            "variableName" to "lng"
          ),
          "make" to mapOf(
            "kind" to "Variable",
            "variableName" to "make"
          ),
          "makeName" to mapOf(
            "kind" to "Variable",
            "variableName" to "makeName"
          ),
          "model" to mapOf(
            "kind" to "Variable",
            "variableName" to "modelId"
          ),
          "page" to mapOf(
            "kind" to "Variable",
            "variableName" to "page"
          ),
          "pickEndDate" to mapOf(
            "kind" to "Variable",
            "variableName" to "pickEndDate"
          ),
          "pickEndTime" to mapOf(
            "kind" to "Variable",
            "variableName" to "pickEndTime"
          ),
          "pickStartDate" to mapOf(
            "kind" to "Variable",
            "variableName" to "pickStartDate"
          ),
          "pickStartTime" to mapOf(
            "kind" to "Variable",
            "variableName" to "pickStartTime"
          ),
          "pickUpDeliverLat" to mapOf(
            "kind" to "Variable",
            "variableName" to "pickUpDeliverLat"
          ),
          "pickUpDeliverLng" to mapOf(
            "kind" to "Variable",
            "variableName" to "pickUpDeliverLng"
          ),
          "pickUpLocationId" to mapOf(
            "kind" to "Variable",
            "variableName" to "pickUpLocationId"
          ),
          "sortBy" to mapOf(
            "kind" to "Variable",
            "variableName" to "sortBy"
          ),
          "transmission" to mapOf(
            "kind" to "Variable",
            "variableName" to "transmission"
          ),
          "userLat" to mapOf(
            "kind" to "Variable",
            "variableName" to "user_lat"
          ),
          "userLng" to mapOf(
            "kind" to "Variable",
            "variableName" to "user_lng"
          ),
          "vehicleType" to mapOf(
            "kind" to "Variable",
            "variableName" to "vehicleType"
          ),
          "version" to mapOf(
            "kind" to "Variable",
            "variableName" to "version"
          ),
          "yearFrom" to mapOf(
            "kind" to "Variable",
            "variableName" to "yearFrom"
          ),
          "yearTo" to mapOf(
            "kind" to "Variable",
            "variableName" to "yearTo"
          ),
          "isUnlimited" to mapOf(
            "kind" to "Variable",
            "variableName" to "isUnlimited"
          ),
          "extraServices" to mapOf(
            "kind" to "Variable",
            "variableName" to "extraServiceIds"
          ),
          "bannerId" to mapOf(
            "kind" to "Variable",
            "variableName" to "bannerId"
          )
        ), false, null)
      )

      /**
       * @param reader - Reader to read response from.
       * @return [Data] instance
       */
      operator fun invoke(reader: ResponseReader): Data {
        // The whole result hangs off this one required field; a null simpleCars throws before any
        // Data is built.
        val simpleCars = reader.readObject<SimpleCars>(RESPONSE_FIELDS[0]) { reader ->
          SimpleCars(reader)
        }!!
        // Data holds nothing but this page, so callers reach cars through
        // data.simpleCars.collection and paging through data.simpleCars.metadata.
        return Data(
          simpleCars = simpleCars
        )
      }

      /**
       * Mapper form of invoke; responseFieldMapper above builds the same mapping inline.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }
    }
  }

  // Shared by every SimpleCarQuery instance: the identifier, the text and the name do not depend
  // on the Input values, which are sent separately as variables.
  companion object {
    /**
     * Constant identifier returned by operationId(). It is paired with QUERY_DOCUMENT, so the two
     * must be updated together whenever the query text changes.
     */
    const val OPERATION_ID: String =
        "c523ae642049ae128cadc0aef11fb102a7955fd1a2cdf2e810d1db99ae2def1f"
    /**
     * ${'$'} puts a literal dollar sign into the Kotlin raw string, where a bare $ would start a
     * template. trimMargin strips each leading | margin, and QueryDocumentMinifier.minify compacts
     * the text before it is stored. The variable list must agree with the keys and types used in
     * valueMap and marshaller, and the selected fields must agree with the response names in each
     * RESPONSE_FIELDS array.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query SimpleCar(${'$'}carModelName: String, ${'$'}carVersionName: String, ${'$'}distance: Float, ${'$'}dropOffLocationId: ID, ${'$'}filter: String, ${'$'}isActive: Boolean, ${'$'}kmFrom: Float, ${'$'}kmTo: Float, ${'$'}lat: Float, ${'$'}limit: Int, ${'$'}lng: Float, ${'$'}makeName: String, ${'$'}page: Int, ${'$'}pickEndDate: String, ${'$'}pickEndTime: String, ${'$'}pickStartDate: String, ${'$'}pickStartTime: String, ${'$'}pickUpLocationId: ID, ${'$'}sortBy: String, ${'$'}user_lat: Float, ${'$'}user_lng: Float, ${'$'}pickUpDeliverLat: Float, ${'$'}pickUpDeliverLng: Float, ${'$'}dropOffDeliverLat: Float, ${'$'}dropOffDeliverLng: Float, ${'$'}version: ID, ${'$'}canDelivery: Boolean, ${'$'}dailyPriceFrom: Int, ${'$'}dailyPriceTo: Int, ${'$'}insuranceType: Int, ${'$'}make: ID, ${'$'}modelId: ID, ${'$'}transmission: String, ${'$'}vehicleType: ID, ${'$'}yearFrom: Int, ${'$'}yearTo: Int, ${'$'}isUnlimited: Boolean, ${'$'}isInstantConfirmation: Boolean, ${'$'}enabled: Boolean, ${'$'}extraServiceIds: [ID!], ${'$'}couponId: ID, ${'$'}handoverAnotherCity: Boolean, ${'$'}airportId: ID, ${'$'}bannerId: ID) {
          |  simpleCars(airportId: ${'$'}airportId, canHandoverInAntherCity: ${'$'}handoverAnotherCity, isInstantConfirmation: ${'$'}isInstantConfirmation, enabled: ${'$'}enabled, canDelivery: ${'$'}canDelivery, couponId: ${'$'}couponId, carModelName: ${'$'}carModelName, carVersionName: ${'$'}carVersionName, dailyPriceFrom: ${'$'}dailyPriceFrom, dailyPriceTo: ${'$'}dailyPriceTo, distance: ${'$'}distance, dropOffDeliverLat: ${'$'}dropOffDeliverLat, dropOffDeliverLng: ${'$'}dropOffDeliverLng, dropOffLocationId: ${'$'}dropOffLocationId, filter: ${'$'}filter, insuranceType: ${'$'}insuranceType, isActive: ${'$'}isActive, kmFrom: ${'$'}kmFrom, kmTo: ${'$'}kmTo, lat: ${'$'}lat, limit: ${'$'}limit, lng: ${'$'}lng, make: ${'$'}make, makeName: ${'$'}makeName, model: ${'$'}modelId, page: ${'$'}page, pickEndDate: ${'$'}pickEndDate, pickEndTime: ${'$'}pickEndTime, pickStartDate: ${'$'}pickStartDate, pickStartTime: ${'$'}pickStartTime, pickUpDeliverLat: ${'$'}pickUpDeliverLat, pickUpDeliverLng: ${'$'}pickUpDeliverLng, pickUpLocationId: ${'$'}pickUpLocationId, sortBy: ${'$'}sortBy, transmission: ${'$'}transmission, userLat: ${'$'}user_lat, userLng: ${'$'}user_lng, vehicleType: ${'$'}vehicleType, version: ${'$'}version, yearFrom: ${'$'}yearFrom, yearTo: ${'$'}yearTo, isUnlimited: ${'$'}isUnlimited, extraServices: ${'$'}extraServiceIds, bannerId: ${'$'}bannerId) {
          |    __typename
          |    metadata {
          |      __typename
          |      currentPage
          |      limitValue
          |      totalCount
          |      totalPages
          |    }
          |    collection {
          |      __typename
          |      branchesCount
          |      allyClass
          |      carId
          |      makeName
          |      versionName
          |      makeId
          |      images
          |      logo
          |      canDelivery
          |      carModelId
          |      count
          |      maxDistance
          |      minimumCarPrice
          |      minimumCarMonthsPrice
          |      carVersionId
          |      modelName
          |      transmission
          |      isSameAlly
          |      year
          |      deliverToAirport
          |      vehicleTypeId
          |      vehicleName
          |      vehicleImage
          |      minimumCarMonthsPrice
          |    }
          |  }
          |}
          """.trimMargin()
        )
    /**
     * name() returns SimpleCar, the operation name declared at the start of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SimpleCar"
    }
  }
}
