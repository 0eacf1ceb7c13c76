/*
 * Describes one GraphQL query that searches cars by up to 42 optional filters and maps its reply
 * into nested Kotlin data classes. The variables object turns the defined filters into a map and
 * into typed writes. composeRequestBody sends them with the fixed query text, and parse passes the
 * reply to the library parser, which builds Data through responseFieldMapper. Data reads Cars,
 * which reads Metadata and a list of Collection, and each type reads its own children through a
 * companion invoke. Each response type keeps one RESPONSE_FIELDS array whose indices its reader
 * and its marshaller share.
 */
package com.pelrovo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.pelrovo.type.CustomType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.ResponseField.CustomTypeField

/**
 * Every filter is an Input rather than a plain nullable, so three states can be told apart: absent
 * (not defined, left out of the request), defined with a value, and defined with null. To add or
 * rename a filter, change it in all of these places together: this constructor, valueMap,
 * marshaller, the variable list and the cars arguments in QUERY_DOCUMENT, the argument map in
 * Data.RESPONSE_FIELDS, equals, hashCode and toString.
 */
data class CarsQuery(
   val carVersionName: Input<String>,
   val pickUpDeliverLat: Input<Double>,
   val pickUpDeliverLng: Input<Double>,
   val dropOffDeliverLat: Input<Double>,
   val dropOffDeliverLng: Input<Double>,
   val dailyPriceFrom: Input<Int>,
   val dailyPriceTo: Input<Int>,
   val distance: Input<Double>,
   val dropOffLocationId: Input<String>,
   val filter: Input<String>,
   val isActive: Input<Boolean>,
   val kmFrom: Input<Double>,
   val kmTo: Input<Double>,
   val lat: Input<Double>,
   val limit: Input<Int>,
   val lng: Input<Double>,
   val page: Input<Int>,
   val carModelName: Input<String>,
   val makeName: Input<String>,
   val pickEndDate: Input<String>,
   val pickEndTime: Input<String>,
   val pickStartDate: Input<String>,
   val pickStartTime: Input<String>,
   val pickUpLocationId: Input<String>,
   val user_lat: Input<Double>,
   val user_lng: Input<Double>,
   val version: Input<String>,
   val sortBy: Input<String>,
   val insuranceType: Input<Int>,
   val transmission: Input<String>,
   val vehicleType: Input<String>,
   val yearFrom: Input<Int>,
   val yearTo: Input<Int>,
   val isUnlimited: Input<Boolean>,
   val make: Input<String>,
   val modelId: Input<String>,
   val canDelivery: Input<Boolean>,
   val isInstantConfirmation: Input<Boolean>,
   val extraServiceId: Input<List<String>>,
   val couponId: Input<String>,
   val handoverAnotherCity: Input<Boolean>,
   val airportId: Input<String>
) : Query<CarsQuery.Data, CarsQuery.Data, Operation.Variables> {
  // One Variables object is built per query instance and reads the outer Input fields each time it
  // is asked. Because those fields are vals, every call returns the same content. @Transient keeps
  // this backing field out of Java serialization of the query.
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds the variable map key by key, in constructor order. Only inputs whose defined flag is
    // set become keys, so an absent filter leaves no key at all.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // A defined input whose value is null still gets its key, with a null value. This is how an
      // explicit null differs from an omitted filter.
      if (carVersionName.defined) {
        result["carVersionName"] = carVersionName.value
      }
      if (pickUpDeliverLat.defined) {
        result["pickUpDeliverLat"] = pickUpDeliverLat.value
      }
      if (pickUpDeliverLng.defined) {
        result["pickUpDeliverLng"] = pickUpDeliverLng.value
      }
      if (dropOffDeliverLat.defined) {
        result["dropOffDeliverLat"] = dropOffDeliverLat.value
      }
      if (dropOffDeliverLng.defined) {
        result["dropOffDeliverLng"] = dropOffDeliverLng.value
      }
      if (dailyPriceFrom.defined) {
        result["dailyPriceFrom"] = dailyPriceFrom.value
      }
      if (dailyPriceTo.defined) {
        result["dailyPriceTo"] = dailyPriceTo.value
      }
      if (distance.defined) {
        result["distance"] = distance.value
      }
      if (dropOffLocationId.defined) {
        result["dropOffLocationId"] = dropOffLocationId.value
      }
      if (filter.defined) {
        result["filter"] = filter.value
      }
      if (isActive.defined) {
        result["isActive"] = isActive.value
      }
      if (kmFrom.defined) {
        result["kmFrom"] = kmFrom.value
      }
      if (kmTo.defined) {
        result["kmTo"] = kmTo.value
      }
      if (lat.defined) {
        result["lat"] = lat.value
      }
      if (limit.defined) {
        result["limit"] = limit.value
      }
      if (lng.defined) {
        result["lng"] = lng.value
      }
      if (page.defined) {
        result["page"] = page.value
      }
      if (carModelName.defined) {
        result["carModelName"] = carModelName.value
      }
      if (makeName.defined) {
        result["makeName"] = makeName.value
      }
      if (pickEndDate.defined) {
        result["pickEndDate"] = pickEndDate.value
      }
      if (pickEndTime.defined) {
        result["pickEndTime"] = pickEndTime.value
      }
      if (pickStartDate.defined) {
        result["pickStartDate"] = pickStartDate.value
      }
      if (pickStartTime.defined) {
        result["pickStartTime"] = pickStartTime.value
      }
      if (pickUpLocationId.defined) {
        result["pickUpLocationId"] = pickUpLocationId.value
      }
      if (user_lat.defined) {
        result["user_lat"] = user_lat.value
      }
      if (user_lng.defined) {
        result["user_lng"] = user_lng.value
      }
      if (version.defined) {
        result["version"] = version.value
      }
      if (sortBy.defined) {
        result["sortBy"] = sortBy.value
      }
      if (insuranceType.defined) {
        result["insuranceType"] = insuranceType.value
      }
      if (transmission.defined) {
        result["transmission"] = transmission.value
      }
      if (vehicleType.defined) {
        result["vehicleType"] = vehicleType.value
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
      if (make.defined) {
        result["make"] = make.value
      }
      if (modelId.defined) {
        result["modelId"] = modelId.value
      }
      if (canDelivery.defined) {
        result["canDelivery"] = canDelivery.value
      }
      if (isInstantConfirmation.defined) {
        result["isInstantConfirmation"] = isInstantConfirmation.value
      }
      // The list is put in the map as it is, without copying it or checking its items. Only
      // marshaller below walks the items one by one.
      if (extraServiceId.defined) {
        result["extraServiceId"] = extraServiceId.value
      }
      if (couponId.defined) {
        result["couponId"] = couponId.value
      }
      if (handoverAnotherCity.defined) {
        result["handoverAnotherCity"] = handoverAnotherCity.value
      }
      if (airportId.defined) {
        result["airportId"] = airportId.value
      }
      // mutableMapOf keeps insertion order, so keys come out in the order of the checks above. For
      // example, if only page = 2 and limit = 10 are defined, the result is {limit=10, page=2}:
      // limit is checked before lng and page.
      return result
    }

    // Writes the same defined inputs as valueMap, but with a typed call for each one: writeString
    // for String, writeDouble for Float, writeInt for Int, writeBoolean for Boolean, and
    // writeCustom with CustomType.ID for the variables that QUERY_DOCUMENT declares as ID. Each
    // writer type must match the declared variable type in the query text, or the request and the
    // document disagree.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      if (carVersionName.defined) {
        writer.writeString("carVersionName", carVersionName.value)
      }
      if (pickUpDeliverLat.defined) {
        writer.writeDouble("pickUpDeliverLat", pickUpDeliverLat.value)
      }
      if (pickUpDeliverLng.defined) {
        writer.writeDouble("pickUpDeliverLng", pickUpDeliverLng.value)
      }
      if (dropOffDeliverLat.defined) {
        writer.writeDouble("dropOffDeliverLat", dropOffDeliverLat.value)
      }
      if (dropOffDeliverLng.defined) {
        writer.writeDouble("dropOffDeliverLng", dropOffDeliverLng.value)
      }
      if (dailyPriceFrom.defined) {
        writer.writeInt("dailyPriceFrom", dailyPriceFrom.value)
      }
      if (dailyPriceTo.defined) {
        writer.writeInt("dailyPriceTo", dailyPriceTo.value)
      }
      if (distance.defined) {
        writer.writeDouble("distance", distance.value)
      }
      if (dropOffLocationId.defined) {
        // dropOffLocationId is a String in Kotlin but is declared ID in the query, so it goes
        // through the scalar adapter for CustomType.ID instead of writeString.
        writer.writeCustom("dropOffLocationId", CustomType.ID, dropOffLocationId.value)
      }
      if (filter.defined) {
        writer.writeString("filter", filter.value)
      }
      if (isActive.defined) {
        writer.writeBoolean("isActive", isActive.value)
      }
      if (kmFrom.defined) {
        writer.writeDouble("kmFrom", kmFrom.value)
      }
      if (kmTo.defined) {
        writer.writeDouble("kmTo", kmTo.value)
      }
      if (lat.defined) {
        writer.writeDouble("lat", lat.value)
      }
      if (limit.defined) {
        writer.writeInt("limit", limit.value)
      }
      if (lng.defined) {
        writer.writeDouble("lng", lng.value)
      }
      if (page.defined) {
        writer.writeInt("page", page.value)
      }
      if (carModelName.defined) {
        writer.writeString("carModelName", carModelName.value)
      }
      if (makeName.defined) {
        writer.writeString("makeName", makeName.value)
      }
      if (pickEndDate.defined) {
        writer.writeString("pickEndDate", pickEndDate.value)
      }
      if (pickEndTime.defined) {
        writer.writeString("pickEndTime", pickEndTime.value)
      }
      if (pickStartDate.defined) {
        writer.writeString("pickStartDate", pickStartDate.value)
      }
      if (pickStartTime.defined) {
        writer.writeString("pickStartTime", pickStartTime.value)
      }
      if (pickUpLocationId.defined) {
        writer.writeCustom("pickUpLocationId", CustomType.ID, pickUpLocationId.value)
      }
      if (user_lat.defined) {
        writer.writeDouble("user_lat", user_lat.value)
      }
      if (user_lng.defined) {
        writer.writeDouble("user_lng", user_lng.value)
      }
      if (version.defined) {
        // version is written as an ID, not a String, because QUERY_DOCUMENT declares
        // ${'$'}version: ID. carVersionName, a separate filter, stays a String.
        writer.writeCustom("version", CustomType.ID, version.value)
      }
      if (sortBy.defined) {
        writer.writeString("sortBy", sortBy.value)
      }
      if (insuranceType.defined) {
        writer.writeInt("insuranceType", insuranceType.value)
      }
      if (transmission.defined) {
        writer.writeString("transmission", transmission.value)
      }
      if (vehicleType.defined) {
        // This vehicleType input is an ID variable. It is a separate thing from the vehicleType
        // object selected in the response, which Collection reads into VehicleType.
        writer.writeCustom("vehicleType", CustomType.ID, vehicleType.value)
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
      if (make.defined) {
        writer.writeCustom("make", CustomType.ID, make.value)
      }
      if (modelId.defined) {
        writer.writeCustom("modelId", CustomType.ID, modelId.value)
      }
      if (canDelivery.defined) {
        writer.writeBoolean("canDelivery", canDelivery.value)
      }
      if (isInstantConfirmation.defined) {
        writer.writeBoolean("isInstantConfirmation", isInstantConfirmation.value)
      }
      if (extraServiceId.defined) {
          // When the input is defined but its value is null, let returns null, and writeList
          // receives no list writer. When the value is a list, the anonymous ListWriter writes
          // each element as an ID, matching the [ID!] declaration in QUERY_DOCUMENT.
          writer.writeList("extraServiceId", extraServiceId.value?.let { itList ->
              object : InputFieldWriter.ListWriter {
                  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                      // Items are written in list order. An empty list produces an empty list in
                      // the request, which is not the same as null or an absent input.
                      for (item_extraServiceId in itList!!) {
                          listItemWriter.writeCustom(CustomType.ID, item_extraServiceId)
                      }
                  }
              }
          })
      }
      if (couponId.defined) {
        writer.writeCustom("couponId", CustomType.ID, couponId.value)
      }
      if (handoverAnotherCity.defined) {
        writer.writeBoolean("handoverAnotherCity", handoverAnotherCity.value)
      }
      if (airportId.defined) {
        writer.writeCustom("airportId", CustomType.ID, airportId.value)
      }
    }
  }

  // Returns the fixed companion constant. It is not computed from the query text at run time, so
  // editing QUERY_DOCUMENT does not change it.
  override fun operationId(): String = OPERATION_ID

  // Returns the minified text built once in the companion. composeRequestBody includes it whenever
  // withQueryDocument is true.
  override fun queryDocument(): String = QUERY_DOCUMENT

  // Identity: Data serves as both the raw data type and the wrapped type in the Query signature,
  // so nothing is converted.
  override fun wrapData(data: Data?): Data? = data

  // Returns the single object built at construction rather than a new one, so repeated calls share
  // it.
  override fun variables(): Operation.Variables = variables

  // Returns the shared companion OperationName, whose name() is "Cars", matching the operation
  // name in QUERY_DOCUMENT.
  override fun name(): OperationName = OPERATION_NAME

  // Entry point for reading a reply. The parser calls this mapper with a reader positioned on the
  // data object, and Data(it) resolves to Data.invoke in its companion, which starts the nested
  // reading chain.
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data(it) }

  companion object {
    /**
     * Returned by operationId(). Its value must stay in step with whatever identifier the server
     * side expects for this operation.
     */
    const val OPERATION_ID: String =
        "c5ea15a50d2af64701ce2c647254ca29406750a1f8e3b2b09738353c94715059"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, since a bare $ would start a Kotlin
     * template. trimMargin removes everything up to each leading | so the text can be indented
     * here. minify then compacts the whitespace once, when the companion is first used. Four cars
     * arguments take differently named variables: canHandoverInAntherCity from
     * handoverAnotherCity, userLat and userLng from user_lat and user_lng, model from modelId, and
     * extraServices from extraServiceId.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query Cars(${'$'}carVersionName: String, ${'$'}pickUpDeliverLat: Float, ${'$'}pickUpDeliverLng: Float, ${'$'}dropOffDeliverLat: Float, ${'$'}dropOffDeliverLng: Float, ${'$'}dailyPriceFrom: Int, ${'$'}dailyPriceTo: Int, ${'$'}distance: Float, ${'$'}dropOffLocationId: ID, ${'$'}filter: String, ${'$'}isActive: Boolean, ${'$'}kmFrom: Float, ${'$'}kmTo: Float, ${'$'}lat: Float, ${'$'}limit: Int, ${'$'}lng: Float, ${'$'}page: Int, ${'$'}carModelName: String, ${'$'}makeName: String, ${'$'}pickEndDate: String, ${'$'}pickEndTime: String, ${'$'}pickStartDate: String, ${'$'}pickStartTime: String, ${'$'}pickUpLocationId: ID, ${'$'}user_lat: Float, ${'$'}user_lng: Float, ${'$'}version: ID, ${'$'}sortBy: String, ${'$'}insuranceType: Int, ${'$'}transmission: String, ${'$'}vehicleType: ID, ${'$'}yearFrom: Int, ${'$'}yearTo: Int, ${'$'}isUnlimited: Boolean, ${'$'}make: ID, ${'$'}modelId: ID, ${'$'}canDelivery: Boolean, ${'$'}isInstantConfirmation: Boolean, ${'$'}extraServiceId: [ID!], ${'$'}couponId: ID, ${'$'}handoverAnotherCity: Boolean, ${'$'}airportId: ID) {
          |  cars(airportId: ${'$'}airportId, canHandoverInAntherCity: ${'$'}handoverAnotherCity, isInstantConfirmation: ${'$'}isInstantConfirmation, couponId: ${'$'}couponId, carVersionName: ${'$'}carVersionName, dailyPriceFrom: ${'$'}dailyPriceFrom, dailyPriceTo: ${'$'}dailyPriceTo, distance: ${'$'}distance, dropOffDeliverLat: ${'$'}dropOffDeliverLat, dropOffDeliverLng: ${'$'}dropOffDeliverLng, dropOffLocationId: ${'$'}dropOffLocationId, filter: ${'$'}filter, isActive: ${'$'}isActive, kmFrom: ${'$'}kmFrom, kmTo: ${'$'}kmTo, lat: ${'$'}lat, limit: ${'$'}limit, lng: ${'$'}lng, page: ${'$'}page, pickEndDate: ${'$'}pickEndDate, pickEndTime: ${'$'}pickEndTime, pickStartDate: ${'$'}pickStartDate, pickStartTime: ${'$'}pickStartTime, pickUpDeliverLat: ${'$'}pickUpDeliverLat, pickUpDeliverLng: ${'$'}pickUpDeliverLng, pickUpLocationId: ${'$'}pickUpLocationId, sortBy: ${'$'}sortBy, makeName: ${'$'}makeName, version: ${'$'}version, userLat: ${'$'}user_lat, userLng: ${'$'}user_lng, carModelName: ${'$'}carModelName, insuranceType: ${'$'}insuranceType, canDelivery: ${'$'}canDelivery, make: ${'$'}make, model: ${'$'}modelId, transmission: ${'$'}transmission, vehicleType: ${'$'}vehicleType, yearFrom: ${'$'}yearFrom, yearTo: ${'$'}yearTo, isUnlimited: ${'$'}isUnlimited, extraServices: ${'$'}extraServiceId) {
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
          |      id
          |      carImages
          |      deliverToCustomerLocationCost
          |      make {
          |        __typename
          |        name
          |      }
          |      carModel {
          |        __typename
          |        name
          |      }
          |      carVersion {
          |        __typename
          |        name
          |      }
          |      transmissionName
          |      distanceByDay
          |      distanceBetweenCarUser
          |      year
          |      bookingStatus
          |      availabilityStatus
          |      carPrice
          |      carMonthsPrice
          |      unlimitedFeePerDay
          |      isUnlimited
          |      isUnlimitedFree
          |      additionalDistanceCost
          |      vehicleType {
          |        __typename
          |        id
          |        name
          |        image
          |      }
          |      carInsurances {
          |        __typename
          |        id
          |        carId
          |        insuranceDetails
          |        insuranceId
          |        insuranceName
          |        value
          |        monthlyValue
          |      }
          |      branch {
          |        __typename
          |        allyCompany {
          |          __typename
          |          rate
          |          allyRate {
          |            __typename
          |            name
          |          }
          |          allyExtraServicesForAlly {
          |            __typename
          |            id
          |            isActive
          |            extraService {
          |              __typename
          |              id
          |              title
          |              iconUrl
          |            }
          |          }
          |          canHandoverInAntherCity
          |        }
          |        branchExtraServices(isActive: true) {
          |          __typename
          |          id
          |          isActive
          |          allyExtraService {
          |            __typename
          |            extraService {
          |              __typename
          |              id
          |              title
          |              iconUrl
          |            }
          |          }
          |        }
          |        id
          |        name
          |        branchClass
          |        branchState
          |        area {
          |          __typename
          |          name
          |        }
          |        address
          |        deliverToAirport
          |        distanceBetweenBranchUser
          |        cheapestCarPrice
          |        canDelivery
          |        districtName
          |      }
          |      features {
          |        __typename
          |        id
          |        name
          |        icon
          |      }
          |    }
          |  }
          |}
         """.trimMargin()
        )

    /**
     * A single anonymous OperationName shared by every CarsQuery instance.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Cars"
    }
  }

  // One car entry from cars.collection. Non-null properties match fields marked non-optional in
  // RESPONSE_FIELDS, and nullable properties match optional ones. A property's nullability and its
  // flag there must change together, or reading either throws or lets nulls through.
  public data class Collection(
    public val __typename: String,
    public val id: String,
    public val carImages: List<String>?,
    public val deliverToCustomerLocationCost: Double?,
    public val make: Make,
    public val carModel: CarModel,
    public val carVersion: CarVersion,
    public val transmissionName: String,
    public val distanceByDay: Double,
    public val distanceBetweenCarUser: String?,
    public val year: Int,
    public val bookingStatus: Boolean,
    public val availabilityStatus: Boolean,
    public val carPrice: Double?,
    public val carMonthsPrice: Double?,
    public val unlimitedFeePerDay: Double,
    public val isUnlimited: Boolean,
    public val isUnlimitedFree: Boolean,
    public val additionalDistanceCost: Double,
    public val vehicleType: VehicleType?,
    public val carInsurances: List<CarInsurance>?,
    public val branch: Branch,
    public val features: List<Feature>?,
  ) {
    public companion object {
      /**
       * Reads the fields in RESPONSE_FIELDS order. Each `!!` turns a missing value in a required
       * field into a NullPointerException, so one bad entry makes the whole parse fail rather than
       * giving a partial Collection.
       */
      public operator fun invoke(reader: ResponseReader): Collection {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The cast is needed because readCustomType takes a CustomTypeField, while the array is
        // typed as plain ResponseField. It holds only because index 1 was built with
        // forCustomType. readCustomType<String> expects the adapter for CustomType.ID to yield a
        // String.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        // The list may be null, but its items may not: the reader yields nullable strings, and
        // `?.map { it!! }` throws on any null element while keeping a null list as null.
        val carImages = reader.readList<String>(RESPONSE_FIELDS[2]) { reader ->
          reader.readString()
        }?.map { it!! }
        // Optional numbers are read without `!!`. A JSON null, or a field left out, gives a Kotlin
        // null here.
        val deliverToCustomerLocationCost = reader.readDouble(RESPONSE_FIELDS[3])
        // Nested objects are read with a lambda that gets a reader scoped to the child object.
        // Make.invoke reads the name from it, and `!!` enforces that make is required.
        val make = reader.readObject<Make>(RESPONSE_FIELDS[4]) { reader ->
          Make(reader)
        }!!
        val carModel = reader.readObject<CarModel>(RESPONSE_FIELDS[5]) { reader ->
          CarModel(reader)
        }!!
        val carVersion = reader.readObject<CarVersion>(RESPONSE_FIELDS[6]) { reader ->
          CarVersion(reader)
        }!!
        val transmissionName = reader.readString(RESPONSE_FIELDS[7])!!
        val distanceByDay = reader.readDouble(RESPONSE_FIELDS[8])!!
        val distanceBetweenCarUser = reader.readString(RESPONSE_FIELDS[9])
        val year = reader.readInt(RESPONSE_FIELDS[10])!!
        val bookingStatus = reader.readBoolean(RESPONSE_FIELDS[11])!!
        val availabilityStatus = reader.readBoolean(RESPONSE_FIELDS[12])!!
        val carPrice = reader.readDouble(RESPONSE_FIELDS[13])
        val carMonthsPrice = reader.readDouble(RESPONSE_FIELDS[14])
        val unlimitedFeePerDay = reader.readDouble(RESPONSE_FIELDS[15])!!
        val isUnlimited = reader.readBoolean(RESPONSE_FIELDS[16])!!
        val isUnlimitedFree = reader.readBoolean(RESPONSE_FIELDS[17])!!
        val additionalDistanceCost = reader.readDouble(RESPONSE_FIELDS[18])!!
        // Unlike make, carModel and carVersion, vehicleType is optional. A null object skips the
        // lambda and stays null.
        val vehicleType = reader.readObject<VehicleType>(RESPONSE_FIELDS[19]) { reader ->
          VehicleType(reader)
        }
        // Each list item is read as an object through its own CarInsurance.invoke. As with
        // carImages, a null list is allowed but a null element throws.
        val carInsurances = reader.readList<CarInsurance>(RESPONSE_FIELDS[20]) { reader ->
          reader.readObject<CarInsurance> { reader ->
            CarInsurance(reader)
          }
        }?.map { it!! }
        val branch = reader.readObject<Branch>(RESPONSE_FIELDS[21]) { reader ->
          Branch(reader)
        }!!
        val features = reader.readList<Feature>(RESPONSE_FIELDS[22]) { reader ->
          reader.readObject<Feature> { reader ->
            Feature(reader)
          }
        }?.map { it!! }
        // Named arguments tie each local value to its property, so the order of the read calls
        // above can differ from the constructor order without mixing values up.
        return Collection(
          __typename = __typename,
          id = id,
          carImages = carImages,
          deliverToCustomerLocationCost = deliverToCustomerLocationCost,
          make = make,
          carModel = carModel,
          carVersion = carVersion,
          transmissionName = transmissionName,
          distanceByDay = distanceByDay,
          distanceBetweenCarUser = distanceBetweenCarUser,
          year = year,
          bookingStatus = bookingStatus,
          availabilityStatus = availabilityStatus,
          carPrice = carPrice,
          carMonthsPrice = carMonthsPrice,
          unlimitedFeePerDay = unlimitedFeePerDay,
          isUnlimited = isUnlimited,
          isUnlimitedFree = isUnlimitedFree,
          additionalDistanceCost = additionalDistanceCost,
          vehicleType = vehicleType,
          carInsurances = carInsurances,
          branch = branch,
          features = features
        )
      }

      /**
       * Wraps invoke in a ResponseFieldMapper, for callers that need a mapper for Collection
       * alone.
       */
      public fun Mapper(): ResponseFieldMapper<Collection> = ResponseFieldMapper { invoke(it) }

      /**
       * Index order here is the contract for invoke and marshaller. Each forX call takes a
       * response name, a field name, arguments, an optional flag and conditions. The optional flag
       * (fourth argument) must match whether the property is nullable. Inserting a field in the
       * middle shifts every later index used in both methods.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false,
                    CustomType.ID
                , null),
        ResponseField.forList("carImages", "carImages", null, true, null),
        ResponseField.forDouble("deliverToCustomerLocationCost", "deliverToCustomerLocationCost",
                null, true, null),
        ResponseField.forObject("make", "make", null, false, null),
        ResponseField.forObject("carModel", "carModel", null, false, null),
        ResponseField.forObject("carVersion", "carVersion", null, false, null),
        ResponseField.forString("transmissionName", "transmissionName", null, false, null),
        ResponseField.forDouble("distanceByDay", "distanceByDay", null, false, null),
        ResponseField.forString("distanceBetweenCarUser", "distanceBetweenCarUser", null, true,
                null),
        ResponseField.forInt("year", "year", null, false, null),
        ResponseField.forBoolean("bookingStatus", "bookingStatus", null, false, null),
        ResponseField.forBoolean("availabilityStatus", "availabilityStatus", null, false, null),
        ResponseField.forDouble("carPrice", "carPrice", null, true, null),
        ResponseField.forDouble("carMonthsPrice", "carMonthsPrice", null, true, null),
        ResponseField.forDouble("unlimitedFeePerDay", "unlimitedFeePerDay", null, false, null),
        ResponseField.forBoolean("isUnlimited", "isUnlimited", null, false, null),
        ResponseField.forBoolean("isUnlimitedFree", "isUnlimitedFree", null, false, null),
        ResponseField.forDouble("additionalDistanceCost", "additionalDistanceCost", null, false,
                null),
        ResponseField.forObject("vehicleType", "vehicleType", null, true, null),
        ResponseField.forList("carInsurances", "carInsurances", null, true, null),
        ResponseField.forObject("branch", "branch", null, false, null),
        ResponseField.forList("features", "features", null, true, null)
      )
    }

    /**
     * Writes every field back through the same RESPONSE_FIELDS indices used by invoke, so a
     * Collection can be turned back into response form. Nested objects are written by calling each
     * child's own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The same cast as in invoke: index 1 must stay a CustomTypeField for writeCustom to
        // accept it.
        writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
        writer.writeList(RESPONSE_FIELDS[2], carImages) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeString(value) }
        }
        writer.writeDouble(RESPONSE_FIELDS[3], deliverToCustomerLocationCost)
        writer.writeObject(RESPONSE_FIELDS[4], make.marshaller())
        writer.writeObject(RESPONSE_FIELDS[5], carModel.marshaller())
        writer.writeObject(RESPONSE_FIELDS[6], carVersion.marshaller())
        writer.writeString(RESPONSE_FIELDS[7], transmissionName)
        writer.writeDouble(RESPONSE_FIELDS[8], distanceByDay)
        writer.writeString(RESPONSE_FIELDS[9], distanceBetweenCarUser)
        writer.writeInt(RESPONSE_FIELDS[10], year)
        writer.writeBoolean(RESPONSE_FIELDS[11], bookingStatus)
        writer.writeBoolean(RESPONSE_FIELDS[12], availabilityStatus)
        writer.writeDouble(RESPONSE_FIELDS[13], carPrice)
        writer.writeDouble(RESPONSE_FIELDS[14], carMonthsPrice)
        writer.writeDouble(RESPONSE_FIELDS[15], unlimitedFeePerDay)
        writer.writeBoolean(RESPONSE_FIELDS[16], isUnlimited)
        writer.writeBoolean(RESPONSE_FIELDS[17], isUnlimitedFree)
        writer.writeDouble(RESPONSE_FIELDS[18], additionalDistanceCost)
        // A null vehicleType passes a null marshaller, which writes the field as null instead of
        // throwing.
        writer.writeObject(RESPONSE_FIELDS[19], vehicleType?.marshaller())
        // A null list is written as null; items are written in list order.
        writer.writeList(RESPONSE_FIELDS[20], carInsurances) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
        }
        // branch is non-null, so its marshaller is called directly. Branch in turn writes
        // allyCompany, its extra services and area.
        writer.writeObject(RESPONSE_FIELDS[21], branch.marshaller())
        writer.writeList(RESPONSE_FIELDS[22], features) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
        }
      }
    }
  }

  // Root of the reply: holds the single required cars field and implements Operation.Data so the
  // library can parse and marshal it.
  data class Data(
    val cars: Cars
  ) : Operation.Data {
    /**
     * Writes cars under the same ResponseField that carries the argument map. Reading and writing
     * therefore use identical field metadata.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], cars.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the arguments given to cars in QUERY_DOCUMENT. Each key is a
       * field argument name, and each value marks that argument as taken from a variable, naming
       * the variable. The keys canHandoverInAntherCity, userLat, userLng, model and extraServices
       * point at differently named variables, just as in the query text, and both places must be
       * edited together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("cars", "cars", mapOf<String, Any>(
        "airportId" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "airportId"
        ), 
        "canHandoverInAntherCity" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "handoverAnotherCity"
        ), 
        "isInstantConfirmation" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "isInstantConfirmation"
        ), 
        "couponId" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "couponId"
        ), 
        "carVersionName" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "carVersionName"
        ), 
        "dailyPriceFrom" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "dailyPriceFrom"
        ), 
        "dailyPriceTo" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "dailyPriceTo"
        ), 
        "distance" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "distance"
        ), 
        "dropOffDeliverLat" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "dropOffDeliverLat"
        ), 
        "dropOffDeliverLng" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "dropOffDeliverLng"
        ), 
        "dropOffLocationId" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "dropOffLocationId"
        ), 
        "filter" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "filter"
        ), 
        "isActive" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "isActive"
        ), 
        "kmFrom" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "kmFrom"
        ), 
        "kmTo" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "kmTo"
        ), 
        "lat" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "lat"
        ), 
        "limit" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "limit"
        ), 
        "lng" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "lng"
        ), 
        "page" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "page"
        ), 
        "pickEndDate" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "pickEndDate"
        ), 
        "pickEndTime" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "pickEndTime"
        ), 
        "pickStartDate" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "pickStartDate"
        ), 
        "pickStartTime" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "pickStartTime"
        ), 
        "pickUpDeliverLat" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "pickUpDeliverLat"
        ), 
        "pickUpDeliverLng" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "pickUpDeliverLng"
        ), 
        "pickUpLocationId" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "pickUpLocationId"
        ), 
        "sortBy" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "sortBy"
        ), 
        "makeName" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "makeName"
        ), 
        "version" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "version"
        ), 
        "userLat" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "user_lat"
        ), 
        "userLng" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "user_lng"
        ), 
        "carModelName" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "carModelName"
        ), 
        "insuranceType" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "insuranceType"
        ), 
        "canDelivery" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "canDelivery"
        ), 
        "make" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "make"
        ), 
        "model" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "modelId"
        ), 
        "transmission" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "transmission"
        ), 
        "vehicleType" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "vehicleType"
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
        "variableName" to "extraServiceId"
        )), false, null)
      )

      /**
       * reader.run lets readObject be called without a receiver. cars is required, so a null cars
       * throws before Data is built.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val cars = readObject<Cars>(RESPONSE_FIELDS[0]) { reader ->
          Cars(reader)
        }!!

        Data(
          cars = cars
        )
      }

      /**
       * Same entry as responseFieldMapper on the query, exposed on the companion.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  // The paged result of the search: metadata describes the page, and collection holds the cars on
  // it. The default __typename applies only when an instance is built directly; invoke always
  // passes the value read from the reply.
  data class Cars(
    val __typename: String = "CarCollection",
    val metadata: Metadata,
    val collection: List<Collection>
  ) {
    /**
     * The list lambda gets the collection and writes each Collection through its own marshaller,
     * in list order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], metadata.marshaller())
      it.writeList(RESPONSE_FIELDS[2], collection) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("metadata", "metadata", null, false, null),
        ResponseField.forList("collection", "collection", null, false, null)
      )

      /**
       * All three fields are required. Unlike the other lists in this document, the collection
       * list itself may not be null, so the `!!` before map throws if it is.
       */
      operator fun invoke(reader: ResponseReader): Cars = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Metadata is read before the collection, matching the RESPONSE_FIELDS order.
        val metadata = readObject<Metadata>(RESPONSE_FIELDS[1]) { reader ->
          Metadata(reader)
        }!!
        // Every list item is required, so null entries are rejected
        val collection = readList<Collection>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Collection> { reader ->
            Collection(reader)
          }
        }!!.map { it!! }

        Cars(
          __typename = __typename,
          metadata = metadata,
          collection = collection
        )
      }

      fun Mapper(): ResponseFieldMapper<Cars> = ResponseFieldMapper { invoke(it) }
    }
  }

  // Main parse path: the library parser reads the JSON from source and uses this operation's
  // responseFieldMapper, and with it the adapters given here for ID values, to build Data inside a
  // Response.
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<CarsQuery.Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  // Copies the bytes into an okio Buffer so they can be read as a BufferedSource, then uses the
  // overload above.
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<CarsQuery.Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  // Same as the adapter-taking overload, but with ScalarTypeAdapters.DEFAULT. That is enough only
  // if the default adapters turn CustomType.ID values into String, as the readCustomType<String>
  // calls expect.
  override fun parse(source: BufferedSource): Response<CarsQuery.Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<CarsQuery.Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  // Always sends the full query text and never asks for automatic persisted queries. Only the
  // scalar adapters are up to the caller.
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  // As above, with ScalarTypeAdapters.DEFAULT for encoding the ID variables.
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false, withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  // The only overload where the caller chooses both whether to use persisted queries and whether
  // to include the query text. Everything else goes straight to the composer.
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

  // Two queries are equal when all 42 Input fields compare equal pairwise. The private variables
  // object is not compared, since it derives only from those fields. Identity short-circuits
  // first, and any object that is not a CarsQuery is unequal.
  override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is CarsQuery) {
          return false
      }
      // Fields are compared in constructor order, and the method returns at the first difference.
      // The order affects speed only, not the result.
      if (carVersionName != other.carVersionName) {
          return false
      }
      if (pickUpDeliverLat != other.pickUpDeliverLat) {
          return false
      }
      if (pickUpDeliverLng != other.pickUpDeliverLng) {
          return false
      }
      if (dropOffDeliverLat != other.dropOffDeliverLat) {
          return false
      }
      if (dropOffDeliverLng != other.dropOffDeliverLng) {
          return false
      }
      if (dailyPriceFrom != other.dailyPriceFrom) {
          return false
      }
      if (dailyPriceTo != other.dailyPriceTo) {
          return false
      }
      if (distance != other.distance) {
          return false
      }
      if (dropOffLocationId != other.dropOffLocationId) {
          return false
      }
      if (filter != other.filter) {
          return false
      }
      if (isActive != other.isActive) {
          return false
      }
      if (kmFrom != other.kmFrom) {
          return false
      }
      if (kmTo != other.kmTo) {
          return false
      }
      if (lat != other.lat) {
          return false
      }
      if (limit != other.limit) {
          return false
      }
      if (lng != other.lng) {
          return false
      }
      if (page != other.page) {
          return false
      }
      if (carModelName != other.carModelName) {
          return false
      }
      if (makeName != other.makeName) {
          return false
      }
      if (pickEndDate != other.pickEndDate) {
          return false
      }
      if (pickEndTime != other.pickEndTime) {
          return false
      }
      if (pickStartDate != other.pickStartDate) {
          return false
      }
      if (pickStartTime != other.pickStartTime) {
          return false
      }
      if (pickUpLocationId != other.pickUpLocationId) {
          return false
      }
      if (user_lat != other.user_lat) {
          return false
      }
      if (user_lng != other.user_lng) {
          return false
      }
      if (version != other.version) {
          return false
      }
      if (sortBy != other.sortBy) {
          return false
      }
      if (insuranceType != other.insuranceType) {
          return false
      }
      if (transmission != other.transmission) {
          return false
      }
      if (vehicleType != other.vehicleType) {
          return false
      }
      if (yearFrom != other.yearFrom) {
          return false
      }
      if (yearTo != other.yearTo) {
          return false
      }
      if (isUnlimited != other.isUnlimited) {
          return false
      }
      if (make != other.make) {
          return false
      }
      if (modelId != other.modelId) {
          return false
      }
      if (canDelivery != other.canDelivery) {
          return false
      }
      if (isInstantConfirmation != other.isInstantConfirmation) {
          return false
      }
      if (extraServiceId != other.extraServiceId) {
          return false
      }
      if (couponId != other.couponId) {
          return false
      }
      if (handoverAnotherCity != other.handoverAnotherCity) {
          return false
      }
      if (airportId != other.airportId) {
          return false
      }
      // Reached only when every field matched.
      return true
  }

  // Folds the same 42 fields as equals with the usual 31 multiplier, so equal queries always hash
  // alike. For example, if the first two fields hashed to 1 and 2, result would be 31 * 1 + 2 = 33
  // after the second step. Int overflow wraps silently, which is harmless for a hash.
  override fun hashCode(): Int {
      var result = carVersionName.hashCode()
      result = 31 * result + pickUpDeliverLat.hashCode()
      result = 31 * result + pickUpDeliverLng.hashCode()
      result = 31 * result + dropOffDeliverLat.hashCode()
      result = 31 * result + dropOffDeliverLng.hashCode()
      result = 31 * result + dailyPriceFrom.hashCode()
      result = 31 * result + dailyPriceTo.hashCode()
      result = 31 * result + distance.hashCode()
      result = 31 * result + dropOffLocationId.hashCode()
      result = 31 * result + filter.hashCode()
      result = 31 * result + isActive.hashCode()
      result = 31 * result + kmFrom.hashCode()
      result = 31 * result + kmTo.hashCode()
      result = 31 * result + lat.hashCode()
      result = 31 * result + limit.hashCode()
      result = 31 * result + lng.hashCode()
      result = 31 * result + page.hashCode()
      result = 31 * result + carModelName.hashCode()
      result = 31 * result + makeName.hashCode()
      result = 31 * result + pickEndDate.hashCode()
      result = 31 * result + pickEndTime.hashCode()
      result = 31 * result + pickStartDate.hashCode()
      result = 31 * result + pickStartTime.hashCode()
      result = 31 * result + pickUpLocationId.hashCode()
      result = 31 * result + user_lat.hashCode()
      result = 31 * result + user_lng.hashCode()
      result = 31 * result + version.hashCode()
      result = 31 * result + sortBy.hashCode()
      result = 31 * result + insuranceType.hashCode()
      result = 31 * result + transmission.hashCode()
      result = 31 * result + vehicleType.hashCode()
      result = 31 * result + yearFrom.hashCode()
      result = 31 * result + yearTo.hashCode()
      result = 31 * result + isUnlimited.hashCode()
      result = 31 * result + make.hashCode()
      result = 31 * result + modelId.hashCode()
      result = 31 * result + canDelivery.hashCode()
      result = 31 * result + isInstantConfirmation.hashCode()
      result = 31 * result + extraServiceId.hashCode()
      result = 31 * result + couponId.hashCode()
      result = 31 * result + handoverAnotherCity.hashCode()
      result = 31 * result + airportId.hashCode()
      return result
  }

  // Lists all 42 inputs in constructor order, each shown through its own Input toString. The
  // variables object is not included.
  override fun toString(): String = "CarsQuery(carVersionName=$carVersionName, pickUpDeliverLat=$pickUpDeliverLat, pickUpDeliverLng=$pickUpDeliverLng, dropOffDeliverLat=$dropOffDeliverLat, dropOffDeliverLng=$dropOffDeliverLng, dailyPriceFrom=$dailyPriceFrom, dailyPriceTo=$dailyPriceTo, distance=$distance, dropOffLocationId=$dropOffLocationId, filter=$filter, isActive=$isActive, kmFrom=$kmFrom, kmTo=$kmTo, lat=$lat, limit=$limit, lng=$lng, page=$page, carModelName=$carModelName, makeName=$makeName, pickEndDate=$pickEndDate, pickEndTime=$pickEndTime, pickStartDate=$pickStartDate, pickStartTime=$pickStartTime, pickUpLocationId=$pickUpLocationId, user_lat=$user_lat, user_lng=$user_lng, version=$version, sortBy=$sortBy, insuranceType=$insuranceType, transmission=$transmission, vehicleType=$vehicleType, yearFrom=$yearFrom, yearTo=$yearTo, isUnlimited=$isUnlimited, make=$make, modelId=$modelId, canDelivery=$canDelivery, isInstantConfirmation=$isInstantConfirmation, extraServiceId=$extraServiceId, couponId=$couponId, handoverAnotherCity=$handoverAnotherCity, airportId=$airportId)"

  // Paging figures for the current result. All four numbers are required Ints, so a null in any of
  // them fails the parse.
  data class Metadata(
    val __typename: String = "CollectionMetadata",
    val currentPage: Int,
    val limitValue: Int,
    val totalCount: Int,
    val totalPages: Int
  ) {
    /**
     * Writes the five fields at the same indices invoke reads them from.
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
       * Each `!!` enforces the non-optional flag set for that index in RESPONSE_FIELDS.
       */
      operator fun invoke(reader: ResponseReader): Metadata {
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
       * Metadata(it) calls the companion invoke above, not the constructor, because a
       * ResponseReader argument only matches invoke.
       */
      fun Mapper(): ResponseFieldMapper<Metadata> = ResponseFieldMapper { Metadata(it) }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("currentPage", "currentPage", null, false, null),
        ResponseField.forInt("limitValue", "limitValue", null, false, null),
        ResponseField.forInt("totalCount", "totalCount", null, false, null),
        ResponseField.forInt("totalPages", "totalPages", null, false, null)
      )
    }
  }

  // Maker name of a car. Both fields are required, and the default __typename is used only when an
  // instance is built directly.
  data class Make(
    val __typename: String = "Make",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Make {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        return Make(
            __typename = __typename,
            name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Make> = ResponseFieldMapper { Make(it) }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )
    }
  }

  // Model name of a car. Same shape and rules as Make, but kept as its own type because it comes
  // from a different selection.
  data class CarModel(
    val __typename: String = "CarModel",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      operator fun invoke(reader: ResponseReader): CarModel {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        return CarModel(
            __typename = __typename,
            name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<CarModel> = ResponseFieldMapper { CarModel(it) }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )
    }
  }

  // Version of a car. Unlike Make and CarModel, its name is optional.
  data class CarVersion(
    val __typename: String = "CarVersion",
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      operator fun invoke(reader: ResponseReader): CarVersion {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // No `!!` here, because RESPONSE_FIELDS marks name as optional. A null name is kept as
        // null, and the marshaller writes it back as null.
        val name = reader.readString(RESPONSE_FIELDS[1])
        return CarVersion(
            __typename = __typename,
            name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<CarVersion> = ResponseFieldMapper { CarVersion(it) }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null)
      )
    }
  }

  data class Rate(
    val __typename: String = "Rate",
    val name: String,
    val nominalRate: Double,
    val effectiveRate: Double,
    val value: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
        writer.writeDouble(RESPONSE_FIELDS[2], nominalRate)
        writer.writeDouble(RESPONSE_FIELDS[3], effectiveRate)
        writer.writeDouble(RESPONSE_FIELDS[4], value)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forDouble("nominalRate", "nominalRate", null, false, null),
        ResponseField.forDouble("effectiveRate", "effectiveRate", null, false, null),
        ResponseField.forDouble("value", "value", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Rate = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        val nominalRate = readDouble(RESPONSE_FIELDS[2])!!
        val effectiveRate = readDouble(RESPONSE_FIELDS[3])!!
        val value = readDouble(RESPONSE_FIELDS[4])!!
        Rate(__typename, name, nominalRate, effectiveRate, value)
      }

      fun Mapper(): ResponseFieldMapper<Rate> = ResponseFieldMapper.invoke { reader ->
        Rate.invoke(reader)
      }
    }
  }

  // Vehicle category attached to a car. The whole object may be null on Collection, but when it is
  // present, all four fields are required.
  data class VehicleType(
    val __typename: String = "VehicleType",
    val id: String,
    val name: String,
    val image: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as (ResponseField.CustomTypeField), id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeString(RESPONSE_FIELDS[3], image)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("image", "image", null, false, null)
      )

      /**
       * Builds the instance positionally, so the argument order must follow the constructor:
       * __typename, id, name, image.
       */
      operator fun invoke(reader: ResponseReader): VehicleType = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as (ResponseField.CustomTypeField))!!
        val name = readString(RESPONSE_FIELDS[2])!!
        val image = readString(RESPONSE_FIELDS[3])!!
        VehicleType(__typename, id, name, image)
      }

      fun Mapper(): ResponseFieldMapper<VehicleType> = ResponseFieldMapper.invoke { reader ->
        VehicleType.invoke(reader)
      }
    }
  }

  // One insurance option offered for a car. All ids are read as CustomType.ID values, and
  // monthlyValue is the only optional field.
  data class CarInsurance(
    val __typename: String = "CarInsurance",
    val id: String,
    val carId: String,
    val insuranceDetails: String,
    val insuranceId: String,
    val insuranceName: String,
    val value: Double,
    val monthlyValue: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as (ResponseField.CustomTypeField), id)
        writer.writeCustom(RESPONSE_FIELDS[2] as (ResponseField.CustomTypeField), carId)
        writer.writeString(RESPONSE_FIELDS[3], insuranceDetails)
        writer.writeCustom(RESPONSE_FIELDS[4] as (ResponseField.CustomTypeField), insuranceId)
        writer.writeString(RESPONSE_FIELDS[5], insuranceName)
        writer.writeDouble(RESPONSE_FIELDS[6], value)
        writer.writeDouble(RESPONSE_FIELDS[7], monthlyValue)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forCustomType("carId", "carId", null, false, CustomType.ID, null),
        ResponseField.forString("insuranceDetails", "insuranceDetails", null, false, null),
        ResponseField.forCustomType("insuranceId", "insuranceId", null, false, CustomType.ID, null),
        ResponseField.forString("insuranceName", "insuranceName", null, false, null),
        ResponseField.forDouble("value", "value", null, false, null),
        ResponseField.forDouble("monthlyValue", "monthlyValue", null, true, null)
      )

      /**
       * The ids at indices 1, 2 and 4 are custom-typed, so each read casts to CustomTypeField. The
       * positional constructor call at the end relies on the local values being passed in
       * constructor order.
       */
      operator fun invoke(reader: ResponseReader): CarInsurance = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as (ResponseField.CustomTypeField))!!
        val carId = readCustomType<String>(RESPONSE_FIELDS[2] as (ResponseField.CustomTypeField))!!
        val insuranceDetails = readString(RESPONSE_FIELDS[3])!!
        val insuranceId = readCustomType<String>(RESPONSE_FIELDS[4] as (ResponseField.CustomTypeField))!!
        val insuranceName = readString(RESPONSE_FIELDS[5])!!
        val value = readDouble(RESPONSE_FIELDS[6])!!
        // Read without `!!`, so a car whose insurance has no monthly value still parses.
        val monthlyValue = readDouble(RESPONSE_FIELDS[7])
        CarInsurance(__typename, id, carId, insuranceDetails, insuranceId, insuranceName, value,
            monthlyValue)
      }

      fun Mapper(): ResponseFieldMapper<CarInsurance> = ResponseFieldMapper.invoke { reader ->
        CarInsurance.invoke(reader)
      }
    }
  }

  // Holds only the name of the rate selected under allyCompany.allyRate. Its default __typename is
  // "Rate".
  data class AllyRate(
    val __typename: String = "Rate",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AllyRate = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        AllyRate(__typename, name)
      }

      fun Mapper(): ResponseFieldMapper<AllyRate> = ResponseFieldMapper.invoke { reader ->
        AllyRate.invoke(reader)
      }
    }
  }

  // An extra service reached through AllyCompany.allyExtraServicesForAlly. It has the same fields
  // as ExtraService1, but the two are separate types, one for each place the selection appears, so
  // neither can be passed where the other is expected.
  data class ExtraService(
    public val __typename: String = "ExtraService",
    public val id: String,
    public val title: String,
    public val iconUrl: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
          writer.writeString(RESPONSE_FIELDS[2], title)
          writer.writeString(RESPONSE_FIELDS[3], iconUrl)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("iconUrl", "iconUrl", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ExtraService {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val title = reader.readString(RESPONSE_FIELDS[2])!!
        val iconUrl = reader.readString(RESPONSE_FIELDS[3])
        return ExtraService(
          __typename = __typename,
          id = id,
          title = title,
          iconUrl = iconUrl
        )
      }

      fun Mapper(): ResponseFieldMapper<ExtraService> = ResponseFieldMapper.invoke { reader ->
          ExtraService(reader)
        }
    }
  }

  // One extra service entry of the company, with its required id and active flag. The service
  // details may be null.
  data class AllyExtraServicesForAlly(
    public val __typename: String = "AllyExtraService",
    public val id: String,
    public val isActive: Boolean,
    public val extraService: ExtraService?
  ) {
    public fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
          writer.writeBoolean(RESPONSE_FIELDS[2], isActive)
          writer.writeObject(RESPONSE_FIELDS[3], extraService?.marshaller())
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("isActive", "isActive", null, false, null),
        ResponseField.forObject("extraService", "extraService", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AllyExtraServicesForAlly {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val isActive = reader.readBoolean(RESPONSE_FIELDS[2])!!
        // A null extraService object leaves the property null, and the marshaller writes it back
        // as null through `extraService?.marshaller()`.
        val extraService = reader.readObject<ExtraService>(RESPONSE_FIELDS[3]) { reader ->
            ExtraService(reader)
          }
        return AllyExtraServicesForAlly(
          __typename = __typename,
          id = id,
          isActive = isActive,
          extraService = extraService
        )
      }

      fun Mapper(): ResponseFieldMapper<AllyExtraServicesForAlly> = ResponseFieldMapper.invoke { reader ->
          AllyExtraServicesForAlly(reader)
        }
    }
  }

  // Company data for a branch. Every field except __typename is optional, so any of them may be
  // null after parsing.
  data class AllyCompany(
    public val __typename: String = "AllyCompany",
    public val rate: Double?,
    public val allyRate: AllyRate?,
    public val allyExtraServicesForAlly: List<AllyExtraServicesForAlly>?,
    public val canHandoverInAntherCity: Boolean?
  ) {
    public fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeDouble(RESPONSE_FIELDS[1], rate)
          writer.writeObject(RESPONSE_FIELDS[2], allyRate?.marshaller())
          // Each entry is written as an object through its own marshaller, and the safe call on
          // value skips the loop when the list is null.
          writer.writeList(RESPONSE_FIELDS[3], allyExtraServicesForAlly) { value, listItemWriter ->
              value?.forEach { item ->
                  listItemWriter.writeObject(item?.marshaller())
              }
            }
          writer.writeBoolean(RESPONSE_FIELDS[4], canHandoverInAntherCity)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("rate", "rate", null, true, null),
        ResponseField.forObject("allyRate", "allyRate", null, true, null),
        ResponseField.forList("allyExtraServicesForAlly", "allyExtraServicesForAlly",
            null, true, null),
        ResponseField.forBoolean("canHandoverInAntherCity", "canHandoverInAntherCity",
            null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AllyCompany {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val rate = reader.readDouble(RESPONSE_FIELDS[1])
        val allyRate = reader.readObject<AllyRate>(RESPONSE_FIELDS[2]) { reader ->
            AllyRate(reader)
          }
        // A null list stays null, but a null entry inside a list throws, the same rule as for the
        // lists in Collection.
        val allyExtraServicesForAlly = reader.readList<AllyExtraServicesForAlly>(RESPONSE_FIELDS[3])
            { reader ->
            reader.readObject<AllyExtraServicesForAlly> { reader ->
                AllyExtraServicesForAlly(reader)
              }
          }?.map { it!! }
        val canHandoverInAntherCity = reader.readBoolean(RESPONSE_FIELDS[4])
        return AllyCompany(
          __typename = __typename,
          rate = rate,
          allyRate = allyRate,
          allyExtraServicesForAlly = allyExtraServicesForAlly,
          canHandoverInAntherCity = canHandoverInAntherCity
        )
      }

      fun Mapper(): ResponseFieldMapper<AllyCompany> = ResponseFieldMapper.invoke { reader ->
          AllyCompany(reader)
        }
    }
  }

  // An extra service reached through Branch.branchExtraServices and then allyExtraService. It has
  // the same shape and reading rules as ExtraService, but is a distinct type.
  data class ExtraService1(
    val __typename: String = "ExtraService",
    val id: String,
    val title: String,
    val iconUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], iconUrl)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("iconUrl", "iconUrl", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ExtraService1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = reader.readString(RESPONSE_FIELDS[2])!!
        val iconUrl = reader.readString(RESPONSE_FIELDS[3])
        return ExtraService1(
          __typename = __typename,
          id = id,
          title = title,
          iconUrl = iconUrl
        )
      }

      fun Mapper(): ResponseFieldMapper<ExtraService1> = ResponseFieldMapper { reader ->
        ExtraService1(reader)
      }
    }
  }

  // Wrapper between a branch extra service and its ExtraService1 details. Only __typename is
  // required.
  data class AllyExtraService(
    val __typename: String = "AllyExtraService",
    val extraService: ExtraService1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], extraService?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("extraService", "extraService", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AllyExtraService {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val extraService = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
          ExtraService1(reader)
        }
        return AllyExtraService(
          __typename = __typename,
          extraService = extraService
        )
      }

      fun Mapper(): ResponseFieldMapper<AllyExtraService> = ResponseFieldMapper { reader ->
        AllyExtraService(reader)
      }
    }
  }

  // A branch-level extra service. The branchExtraServices(isActive: true) argument in the query
  // selects these, and each entry also carries its own isActive flag as read from the reply.
  data class BranchExtraService(
    val __typename: String = "BranchExtraService",
    val id: String,
    val isActive: Boolean,
    val allyExtraService: AllyExtraService?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeBoolean(RESPONSE_FIELDS[2], isActive)
      writer.writeObject(RESPONSE_FIELDS[3], allyExtraService?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("isActive", "isActive", null, false, null),
        ResponseField.forObject("allyExtraService", "allyExtraService", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BranchExtraService {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val isActive = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val allyExtraService = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
          AllyExtraService(reader)
        }
        return BranchExtraService(
          __typename = __typename,
          id = id,
          isActive = isActive,
          allyExtraService = allyExtraService
        )
      }

      fun Mapper(): ResponseFieldMapper<BranchExtraService> = ResponseFieldMapper { reader ->
        BranchExtraService(reader)
      }
    }
  }

  // Area name of a branch. Both fields are required.
  data class Area(
    val __typename: String = "Area",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Area {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        return Area(
          __typename = __typename,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Area> = ResponseFieldMapper { reader ->
        Area(reader)
      }
    }
  }

  // The branch that offers a car. allyCompany and area are required objects, while
  // branchExtraServices, branchClass, distanceBetweenBranchUser, cheapestCarPrice and districtName
  // may be null.
  data class Branch(
    val __typename: String = "Branch",
    val allyCompany: AllyCompany,
    val branchExtraServices: List<BranchExtraService>?,
    val id: String,
    val name: String,
    val branchClass: String?,
    val branchState: String,
    val area: Area,
    val address: String,
    val deliverToAirport: Boolean,
    val distanceBetweenBranchUser: String?,
    val cheapestCarPrice: Double?,
    val canDelivery: Boolean,
    val districtName: String?
  ) {
    /**
     * Writes the 14 fields at the indices invoke reads them from. Nested objects are written
     * through their own marshallers.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], allyCompany.marshaller())
      writer.writeList(RESPONSE_FIELDS[2], branchExtraServices) { value, listItemWriter ->
        value!!.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[4], name)
      writer.writeString(RESPONSE_FIELDS[5], branchClass)
      writer.writeString(RESPONSE_FIELDS[6], branchState)
      writer.writeObject(RESPONSE_FIELDS[7], area.marshaller())
      writer.writeString(RESPONSE_FIELDS[8], address)
      writer.writeBoolean(RESPONSE_FIELDS[9], deliverToAirport)
      writer.writeString(RESPONSE_FIELDS[10], distanceBetweenBranchUser)
      writer.writeDouble(RESPONSE_FIELDS[11], cheapestCarPrice)
      writer.writeBoolean(RESPONSE_FIELDS[12], canDelivery)
      writer.writeString(RESPONSE_FIELDS[13], districtName)
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<Branch> = ResponseFieldMapper.invoke { reader ->
        Branch(reader)
      }

      /**
       * The argument map at index 2 mirrors branchExtraServices(isActive: true) in QUERY_DOCUMENT,
       * with the value given as the string "true". If the argument changes in the query text, this
       * entry must change with it.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("allyCompany", "allyCompany", null, false, null),
          ResponseField.forList("branchExtraServices", "branchExtraServices", mapOf<String,
          String>("isActive" to "true"), true, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("branchClass", "branchClass", null, true, null),
          ResponseField.forString("branchState", "branchState", null, false, null),
          ResponseField.forObject("area", "area", null, false, null),
          ResponseField.forString("address", "address", null, false, null),
          ResponseField.forBoolean("deliverToAirport", "deliverToAirport", null, false, null),
          ResponseField.forString("distanceBetweenBranchUser", "distanceBetweenBranchUser", null,
          true, null),
          ResponseField.forDouble("cheapestCarPrice", "cheapestCarPrice", null, true, null),
          ResponseField.forBoolean("canDelivery", "canDelivery", null, false, null),
          ResponseField.forString("districtName", "districtName", null, true, null)
      )

      /**
       * Reads in RESPONSE_FIELDS order and enforces required fields with `!!`. A branch without
       * allyCompany or area therefore fails the whole parse.
       */
      operator fun invoke(reader: ResponseReader): Branch = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val allyCompany = readObject<AllyCompany>(RESPONSE_FIELDS[1]) { reader ->
          AllyCompany(reader)
        }!!
        // A null list is allowed, but each element must be a non-null BranchExtraService.
        val branchExtraServices = readList<BranchExtraService>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<BranchExtraService> { reader ->
            BranchExtraService(reader)
          }
        }?.map { it!! }
        val id = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val name = readString(RESPONSE_FIELDS[4])!!
        val branchClass = readString(RESPONSE_FIELDS[5])
        val branchState = readString(RESPONSE_FIELDS[6])!!
        val area = readObject<Area>(RESPONSE_FIELDS[7]) { reader ->
          Area(reader)
        }!!
        val address = readString(RESPONSE_FIELDS[8])!!
        val deliverToAirport = readBoolean(RESPONSE_FIELDS[9])!!
        val distanceBetweenBranchUser = readString(RESPONSE_FIELDS[10])
        val cheapestCarPrice = readDouble(RESPONSE_FIELDS[11])
        val canDelivery = readBoolean(RESPONSE_FIELDS[12])!!
        val districtName = readString(RESPONSE_FIELDS[13])
        Branch(
          __typename = __typename,
          allyCompany = allyCompany,
          branchExtraServices = branchExtraServices,
          id = id,
          name = name,
          branchClass = branchClass,
          branchState = branchState,
          area = area,
          address = address,
          deliverToAirport = deliverToAirport,
          distanceBetweenBranchUser = distanceBetweenBranchUser,
          cheapestCarPrice = cheapestCarPrice,
          canDelivery = canDelivery,
          districtName = districtName
        )
      }
    }
  }

  // A listed feature of a car. All four fields are required when the features list contains the
  // entry.
  data class Feature(
    val __typename: String = "Feature",
    val id: String,
    val name: String,
    val icon: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeString(RESPONSE_FIELDS[3], icon)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false,
                    CustomType.ID
                , null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("icon", "icon", null, false, null)
      )

      /**
       * Reads the four required fields and calls the constructor positionally, so the local values
       * must stay in constructor order.
       */
      operator fun invoke(reader: ResponseReader): Feature = reader.run {
            val __typename = readString(RESPONSE_FIELDS[0])!!
            val id = readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
            val name = readString(RESPONSE_FIELDS[2])!!
            val icon = readString(RESPONSE_FIELDS[3])!!
            Feature(__typename, id, name, icon)
      }

          /**
           * Suppresses the naming warning for a function whose name starts with a capital, which
           * Mapper does like the other companions here.
           */
          @Suppress("FunctionName")
    fun Mapper(): ResponseFieldMapper<Feature> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }
}
