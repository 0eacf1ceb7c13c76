package com.zentavo.customer.features.car.module.data

import com.zentavo.customer.features.home.module.domain.ApplicationLocation

/**
 * Extra service ids are sent as strings, e.g. [3, 7] as ["3", "7"]; a null
 * list stays null and an empty list stays empty.
 */
internal suspend fun CarRepository.getCarsOnMapSafeApiCall(
    homeLocationOrDefault: ApplicationLocation,
    userLocationOrDefault: ApplicationLocation,
    extraServiceIdList: List<Int>?,
    canDelivery: Boolean?,
    pickStartDate: String?,
    pickEndDate: String?,
    limit: Int,
    page: Int,
    branchId: Int,
    sortBy: String?,
    pickUpDeliverLat: Double?,
    pickUpDeliverLng: Double?,
    dropOffDeliverLat: Double?,
    dropOffDeliverLng: Double?,
    make: String?,
    modelId: String?,
    yearTo: Int?,
    yearFrom: Int?,
    vehicleType: String?,
    transmissionType: String?,
    insuranceId: Int?,
    dailyPriceFrom: Int?,
    dailyPriceTo: Int?,
    isUnlimited: Boolean?,
    airportId: String?,
) =
    remoteDataSource.getCarsOnMap(
        insuranceId = insuranceId,
        canDelivery = canDelivery,
        // the home location id is used for both pick-up and drop-off branch
        pickUpLocationId = homeLocationOrDefault.id,
        dropOffLocationId = homeLocationOrDefault.id,
        pickStartDate = pickStartDate,
        pickEndDate = pickEndDate,
        userLat = userLocationOrDefault.lat,
        userLng = userLocationOrDefault.lng,
        limit = limit,
        page = page,
        branchId = branchId,
        sortBy = sortBy,
        pickUpDeliverLat = pickUpDeliverLat,
        pickUpDeliverLng = pickUpDeliverLng,
        dropOffDeliverLat = dropOffDeliverLat,
        dropOffDeliverLng = dropOffDeliverLng,
        make = make,
        modelId = modelId,
        yearTo = yearTo,
        yearFrom = yearFrom,
        transmissionType = transmissionType,
        vehicleType = vehicleType,
        dailyPriceFrom = dailyPriceFrom,
        dailyPriceTo = dailyPriceTo,
        isUnlimited = isUnlimited,
        extraServiceIdList = extraServiceIdList?.map { it.toString() },
        airportId = airportId
    )
