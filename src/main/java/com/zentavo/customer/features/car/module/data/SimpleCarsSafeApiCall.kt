/*
 * Passes the caller's car-search location, date, delivery and filter values to
 * remoteDataSource.getSimpleCars and returns its Apollo Response unchanged. The code works out
 * only three kinds of value itself. The pick-up id falls back to locationOrDefault. The drop-off
 * id falls back to the pick-up id and then to locationOrDefault. The lat and lng always come from
 * locationOrDefault, whether or not ids or delivery coordinates are given.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.customer.features.home.module.domain.ApplicationLocation
import com.pelrovo.SimpleCarQuery

/**
 * Every argument except the location ids, lat and lng passes through under the same name. For
 * example, with pickUpLocationId "A" and no dropOffLocationId, both ids sent are "A". With neither
 * set and locationOrDefault.id "D", both are "D". The limit, page, yearFrom and yearTo parameters
 * have no defaults, so every caller must supply them.
 */
suspend fun CarRepository.simpleCarsSafeApiCall(
    pickUpLocationId: String? = null,
    locationOrDefault: ApplicationLocation,
    dropOffLocationId: String? = null,
    pickStartDate: String? = null,
    pickStartTime: String? = null,
    pickEndDate: String? = null,
    pickEndTime: String? = null,
    canDelivery: Boolean? = null,
    pickUpDeliverLat: Double? = null,
    pickUpDeliverLng: Double? = null,
    dropOffDeliverLat: Double? = null,
    dropOffDeliverLng: Double? = null,
    limit: Int,
    page: Int,
    filter: String? = null,
    yearFrom: Int,
    yearTo: Int,
    vehicleType: String? = null,
    makeTypeId: String? = null,
    transmissionType: String? = null,
    modelId: String? = null,
    insuranceId: Int? = null,
    dailyPriceFrom: Int? = null,
    dailyPriceTo: Int? = null,
    isUnlimited: Boolean? = null,
    extraServiceIds: List<Int>? = null,
    isInstantConfirmation: Boolean? = null,

    couponId: Int? = null,
    handoverAnotherCity: Boolean? = null,
    airportId: String? = null,
    bannerId: Int? = null
): Response<SimpleCarQuery.Data> = remoteDataSource.getSimpleCars(
    // Drop-off falls back to the pick-up location, then to the default location
    pickUpLocationId = pickUpLocationId ?: locationOrDefault.id,
    dropOffLocationId = dropOffLocationId ?: pickUpLocationId ?: locationOrDefault.id,
    pickStartDate = pickStartDate,
    pickStartTime = pickStartTime,
    pickEndDate = pickEndDate,
    pickEndTime = pickEndTime,
    lat = locationOrDefault.lat,
    lng = locationOrDefault.lng,
    canDelivery = canDelivery,
    pickUpDeliverLat = pickUpDeliverLat,
    pickUpDeliverLng = pickUpDeliverLng,
    dropOffDeliverLat = dropOffDeliverLat,
    dropOffDeliverLng = dropOffDeliverLng,
    limit = limit,
    page = page,
    filter = filter,
    yearFrom = yearFrom,
    yearTo = yearTo,
    vehicleType = vehicleType,
    makeTypeId = makeTypeId,
    transmissionType = transmissionType,
    modelId = modelId,
    insuranceId = insuranceId,
    dailyPriceFrom = dailyPriceFrom,
    dailyPriceTo = dailyPriceTo,
    isUnlimited = isUnlimited,
    extraServiceIds = extraServiceIds,
    isInstantConfirmation = isInstantConfirmation,

    couponId = couponId,
    handoverAnotherCity = handoverAnotherCity,
    airportId = airportId,
    bannerId = bannerId
)
