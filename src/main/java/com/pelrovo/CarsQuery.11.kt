package com.pelrovo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Generated Apollo query for the cars search. Each argument is an Input, so a filter can be left
 * absent instead of being sent as null. Parsed and serialized results both use Data.
 */
class CarsQuery(
        val airportId: Input<String>,
        val handover_another_city: Input<Boolean>,
        val isInstantConfirmation: Input<Boolean>,
        val couponId: Input<String>,
        val carVersionName: Input<String>,
        val dailyPriceFrom: Input<Double>,
        val dailyPriceTo: Input<Double>,
        val distance: Input<Int>,
        val dropOffDeliverLat: Input<Double>,
        val dropOffDeliverLng: Input<Double>,
        val dropOffLocationId: Input<String>,
        val filter: Input<String>,
        val isActive: Input<Boolean>,
        val kmFrom: Input<Int>,
        val kmTo: Input<Int>,
        val lat: Input<Double>,
        val limit: Input<Int>,
        val lng: Input<Double>,
        val page: Input<Int>,
        val pickEndDate: Input<String>,
        val pickEndTime: Input<String>,
        val pickStartDate: Input<String>,
        val pickStartTime: Input<String>,
        val pickUpDeliverLat: Input<Double>,
        val pickUpDeliverLng: Input<Double>,
        val pickUpLocationId: Input<String>,
        val sortBy: Input<String>,
        val makeName: Input<String>,
        val version: Input<String>,
        val user_lat: Input<Double>,
        val user_lng: Input<Double>,
        val carModelName: Input<String>,
        val insuranceType: Input<String>,
        val canDelivery: Input<Boolean>,
        val make: Input<String>,
        val modelId: Input<String>,
        val transmission: Input<String>,
        val vehicleType: Input<String>,
        val yearFrom: Input<Int>,
        val yearTo: Input<Int>,
        val isUnlimited: Input<Boolean>,
        val extraServiceId: Input<String>
) : Query<CarsQuery.Data, CarsQuery.Data, Operation.Variables> {
  companion object {
    /**
     * ${'$'} puts a literal dollar sign into the text, because a bare dollar would start a Kotlin
     * string template. Some variables feed arguments with other names: $handover_another_city goes
     * to canHandoverInAntherCity, $user_lat and $user_lng go to userLat and userLng, $modelId goes
     * to model, and $extraServiceId goes to extraServices. The Double properties are declared as
     * GraphQL Float, which is double precision.
     */
    val QUERY_DOCUMENT: String = ("query Cars(${'$'}airportId: String, ${'$'}handover_another_city: Boolean, ${'$'}isInstantConfirmation: Boolean, ${'$'}couponId: String, ${'$'}carVersionName: String, ${'$'}dailyPriceFrom: Float, ${'$'}dailyPriceTo: Float, ${'$'}distance: Int, ${'$'}dropOffDeliverLat: Float, ${'$'}dropOffDeliverLng: Float, ${'$'}dropOffLocationId: String, ${'$'}filter: String, ${'$'}isActive: Boolean, ${'$'}kmFrom: Int, ${'$'}kmTo: Int, ${'$'}lat: Float, ${'$'}limit: Int, ${'$'}lng: Float, ${'$'}page: Int, ${'$'}pickEndDate: String, ${'$'}pickEndTime: String, ${'$'}pickStartDate: String, ${'$'}pickStartTime: String, ${'$'}pickUpDeliverLat: Float, ${'$'}pickUpDeliverLng: Float, ${'$'}pickUpLocationId: String, ${'$'}sortBy: String, ${'$'}makeName: String, ${'$'}version: String, ${'$'}user_lat: Float, ${'$'}user_lng: Float, ${'$'}carModelName: String, ${'$'}insuranceType: String, ${'$'}canDelivery: Boolean, ${'$'}make: String, ${'$'}modelId: String, ${'$'}transmission: String, ${'$'}vehicleType: String, ${'$'}yearFrom: Int, ${'$'}yearTo: Int, ${'$'}isUnlimited: Boolean, ${'$'}extraServiceId: String) {\n"
        + "  cars(airportId: ${'$'}airportId, canHandoverInAntherCity: ${'$'}handover_another_city, isInstantConfirmation: ${'$'}isInstantConfirmation, couponId: ${'$'}couponId, carVersionName: ${'$'}carVersionName, dailyPriceFrom: ${'$'}dailyPriceFrom, dailyPriceTo: ${'$'}dailyPriceTo, distance: ${'$'}distance, dropOffDeliverLat: ${'$'}dropOffDeliverLat, dropOffDeliverLng: ${'$'}dropOffDeliverLng, dropOffLocationId: ${'$'}dropOffLocationId, filter: ${'$'}filter, isActive: ${'$'}isActive, kmFrom: ${'$'}kmFrom, kmTo: ${'$'}kmTo, lat: ${'$'}lat, limit: ${'$'}limit, lng: ${'$'}lng, page: ${'$'}page, pickEndDate: ${'$'}pickEndDate, pickEndTime: ${'$'}pickEndTime, pickStartDate: ${'$'}pickStartDate, pickStartTime: ${'$'}pickStartTime, pickUpDeliverLat: ${'$'}pickUpDeliverLat, pickUpDeliverLng: ${'$'}pickUpDeliverLng, pickUpLocationId: ${'$'}pickUpLocationId, sortBy: ${'$'}sortBy, makeName: ${'$'}makeName, version: ${'$'}version, userLat: ${'$'}user_lat, userLng: ${'$'}user_lng, carModelName: ${'$'}carModelName, insuranceType: ${'$'}insuranceType, canDelivery: ${'$'}canDelivery, make: ${'$'}make, model: ${'$'}modelId, transmission: ${'$'}transmission, vehicleType: ${'$'}vehicleType, yearFrom: ${'$'}yearFrom, yearTo: ${'$'}yearTo, isUnlimited: ${'$'}isUnlimited, extraServices: ${'$'}extraServiceId) {\n"
        + "    __typename\n"
        + "    metadata {\n"
        + "      __typename\n"
        + "      totalFound\n"
        + "      minPriceAll\n"
        + "      maxPriceAll\n"
        + "    }\n"
        + "    collection {\n"
        + "      __typename\n"
        + "      _id\n"
        + "      carId\n"
        + "      title\n"
        + "      versionName\n"
        + "      latitude\n"
        + "      longitude\n"
        + "      isUnlimited\n"
        + "      averageRating\n"
        + "      ratingCount\n"
        + "      profileImage {\n"
        + "        __typename\n"
        + "        _id\n"
        + "        url\n"
        + "      }\n"
        + "      portfolioImages {\n"
        + "        __typename\n"
        + "        _id\n"
        + "        url\n"
        + "      }\n"
        + "      vehicle {\n"
        + "        __typename\n"
        + "        carBodyType\n"
        + "        carMakeAndModel\n"
        + "        fuelType\n"
        + "        hasAcidAndOilCover\n"
        + "        hasAirCondition\n"
        + "        hasAirbag\n"
        + "        hasAntiBreakSystem\n"
        + "        hasAntiTheftSystem\n"
        + "        hasChildSeat\n"
        + "        hasElectricCircuits\n"
        + "        hasElectricWindows\n"
        + "        hasFrontCameras\n"
        + "        hasParkingSensors\n"
        + "        hasPowerSteering\n"
        + "      }\n"
        + "      canDelivery\n"
        + "      insuranceType\n"
        + "      makeName\n"
        + "      makeId\n"
        + "      model\n"
        + "      modelId\n"
        + "      description\n"
        + "      transmission\n"
        + "      year\n"
        + "      seats\n"
        + "      doors\n"
        + "      totalPrice\n"
        + "      dailyPrice\n"
        + "      weeklyPrice\n"
        + "      monthlyPrice\n"
        + "      priceList\n"
        + "      totalDays\n"
        + "      kmWithPrices\n"
        + "      hasProvincesFee\n"
        + "      ownerName\n"
        + "      ownerPic\n"
        + "      isActive\n"
        + "      status\n"
        + "      moreCarImages\n"
        + "      selectedExtraServices {\n"
        + "        __typename\n"
        + "        _id\n"
        + "        description\n"
        + "        maxQuantity\n"
        + "        price\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}")

    /**
     * This name has to stay equal to the name after "query" in QUERY_DOCUMENT ("Cars").
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Cars"
    }
  }

  // Root of the response. It holds only the single cars field requested by the query.
  data class Data(
    val cars: Cars
  ) : Operation.Data {
    /**
     * Writes the fields back out using the same RESPONSE_FIELDS entries the reader uses, so cache
     * writes and reads stay in step.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], cars.marshaller())
    }

    companion object {
      /**
       * Each map key is an argument name of the cars field. Its variableName is the query variable
       * bound to that argument, and the two can differ: model is bound to modelId. The false flag
       * marks cars as non-optional.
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
       * Builds Data from a response reader. If cars is missing or null, the !! throws a
       * NullPointerException rather than returning a partial result.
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
       * Adapter so Apollo can call invoke through a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  // The cars payload: result metadata plus the list of matching cars. __typename defaults to
  // "CarCollection" so hand-built instances still serialize with a type name.
  data class Cars(
    val __typename: String = "CarCollection",
    val metadata: Metadata,
    val collection: List<Collection>
  ) {
    /**
     * Writes fields in the order of RESPONSE_FIELDS. Index 0 is __typename, 1 is metadata and 2 is
     * collection, and these indices must track any reordering of the array.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], metadata.marshaller())
      // Each car is written as its own object through that item's marshaller. An empty list is
      // written as an empty list.
      it.writeList(RESPONSE_FIELDS[2], collection) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * All three fields are declared non-optional, which matches the !! checks in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("metadata", "metadata", null, false, null),
        ResponseField.forList("collection", "collection", null, false, null)
      )

      /**
       * Reads __typename, metadata and collection in the same index order the marshaller writes
       * them.
       */
      operator fun invoke(reader: ResponseReader): Cars = reader.run {
        // A null __typename throws here instead of falling back to the "CarCollection" default.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Metadata is required, so a null value fails the whole parse.
        val metadata = readObject<Metadata>(RESPONSE_FIELDS[1]) { reader ->
          Metadata(reader)
        }!!
        // Every list item is required, so null entries are rejected
        val collection = readList<Collection>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Collection> { reader ->
            Collection(reader)
          }
        }!!.map { it!! }

        // collection may be empty when nothing matches. It is never null at this point.
        Cars(
          __typename = __typename,
          metadata = metadata,
          collection = collection
        )
      }

      /**
       * Adapter so Apollo can parse a Cars object through a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Cars> = ResponseFieldMapper { invoke(it) }
    }
  }

}
