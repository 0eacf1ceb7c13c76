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

/**
 * One search request for the cars field. Each constructor value is a GraphQL variable. To add a
 * variable, change four places together: this constructor, valueMap, marshaller, and both the
 * declaration list and the cars argument list in QUERY_DOCUMENT.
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

  // Kept out of serialization. It is also not a constructor parameter, so the data class equals
  // and hashCode ignore it.
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    // Only defined inputs get a key, so an undefined input is left out of the map entirely. A
    // defined input whose value is null is still put in, with a null value, so "not sent" and
    // "sent as null" stay distinct.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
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
      // The whole list goes in as one entry, including an empty list, rather than one entry per
      // item.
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
      return result
    }

    // Must write the same set of variables as valueMap. The writer method for each one must match
    // the type declared in QUERY_DOCUMENT: Double for Float, Int for Int, Boolean for Boolean,
    // writeString for String, and writeCustom with CustomType.ID for ID.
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
        // dropOffLocationId is a Kotlin String but is declared ID in the document, so it goes
        // through the ID custom type rather than writeString. The same applies to
        // pickUpLocationId, version, vehicleType, make, modelId, couponId and airportId.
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
          // A defined input holding null passes null here, because let only runs for a non-null
          // list. In that case no ListWriter is built.
          writer.writeList("extraServiceId", extraServiceId.value?.let { itList ->
              object : InputFieldWriter.ListWriter {
                  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                      // itList is already known to be non-null inside let, so the !! cannot throw
                      // here.
                      for (item_extraServiceId in itList!!) {
                          // The document declares [ID!]. Each item is written as a non-null ID and
                          // the list itself may be null.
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

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  // The response data is already the wrapped type, so it is returned unchanged, null included.
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  // Builds Data from the response reader. The fields Data reads must stay in step with the
  // selection set in QUERY_DOCUMENT.
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data(it) }

  companion object {
    /**
     * Identifies this exact document text. It is a fixed constant, so any edit to QUERY_DOCUMENT
     * needs a matching new value, or the two fall out of step.
     */
    const val OPERATION_ID: String =
        "c5ea15a50d2af64701ce2c647254ca29406750a1f8e3b2b09738353c94715059"

    /**
     * The raw string uses ${'$'} so that a literal dollar sign reaches GraphQL instead of starting
     * a Kotlin template. trimMargin strips everything up to each leading '|' before minify
     * collapses the whitespace.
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
     * Must equal the operation name after "query" in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Cars"
    }
  }
}
