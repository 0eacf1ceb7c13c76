/*
 * Builds one page of a car search from many filters and two locations and forwards it to the
 * repository's remote data source. The pickup location id comes from the home location. The lat
 * and lng sent come from the user location instead. Delivery coordinates are passed separately as
 * their own optional values. Every other filter goes through under the same name, and nulls are
 * passed on unchanged.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.customer.features.home.module.domain.ApplicationLocation
import com.pelrovo.CarsQuery

/**
 * The limit and page values are passed on as given, with no range check here. Nullable filters
 * such as make, sortBy or airportId reach the query as null when they are unset.
 */
suspend fun getCarsSafeApiCall(
    repository: CarRepository,
    homeLocationOrDefault: ApplicationLocation,
    userLocationOrDefault: ApplicationLocation,
    pickStartDate: String?,
    pickStartTime: String?,
    pickEndDate: String?,
    pickEndTime: String?,
    pickUpDeliverLat: Double?,
    pickUpDeliverLng: Double?,
    limit: Int,
    page: Int,
    make: String?,
    model: String?,
    yearTo: Int?,
    yearFrom: Int?,
    version: String?,
    vehicleType: Int?,
    transmissionType: String?,
    insuranceId: Int?,
    dailyPriceFrom: Int?,
    dailyPriceTo: Int?,
    isUnlimited: Boolean?,
    sortBy: String?,
    isInstantConfirmation: Boolean?,
    extraServiceIdList: List<String>?,
    couponId: Int?,
    handoverAnotherCity: Boolean?,
    airportId: String?
):Response<CarsQuery.Data> {

   // parameters not passed here keep the data source's defaults
   return  repository.remoteDataSource.getCars(
        pickUpLocationId = homeLocationOrDefault.id,
        pickStartDate = pickStartDate,
        pickStartTime = pickStartTime,
        pickEndDate = pickEndDate,
        pickEndTime =pickEndTime,
        lat = userLocationOrDefault.lat,
        lng = userLocationOrDefault.lng,
        pickUpDeliverLat = pickUpDeliverLat,
        pickUpDeliverLng = pickUpDeliverLng,
        limit = limit,
        page = page,
        make = make,
        model = model,
        yearTo =  yearTo,
        yearFrom =  yearFrom,
        version = version,
        vehicleType = vehicleType,
        transmissionType = transmissionType,
        insuranceId = insuranceId,
        dailyPriceFrom = dailyPriceFrom,
        dailyPriceTo =  dailyPriceTo,
        isUnlimited = isUnlimited,
        sortBy = sortBy,
        isInstantConfirmation = isInstantConfirmation,
        extraServiceIdList = extraServiceIdList,
        couponId = couponId,
        handoverAnotherCity = handoverAnotherCity,
        airportId = airportId
    )

}
