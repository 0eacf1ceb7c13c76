/*
 * Builds the remote query for active branches shown on the map. Pick-up location data comes from
 * the home location, and the caller's date, delivery, vehicle, price and service filters are added
 * to it. The only change made is removing null entries from the extra-service list. The remote
 * response is returned unchanged.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.customer.features.home.module.domain.ApplicationLocation
import com.pelrovo.GetActiveBranchesForMapQuery

/**
 * yearFrom and yearTo are required and sent as given. Pick-up and drop-off delivery coordinates
 * are passed separately. For extraServiceIds, a list of [3, null, 5] becomes [3, 5], and a null
 * list stays null.
 */
suspend fun CarRepository.branchesActivateForMapSafeApiCall(
    homeLocation: ApplicationLocation,
    pickStartDate: String?,
    pickEndDate: String?,
    pickUpDeliverLat: Double?,
    pickUpDeliverLng: Double?,
    dropOffDeliverLat: Double?,
    dropOffDeliverLng: Double?,
    canDelivery: Boolean?,
    yearFrom: Int,
    yearTo: Int,
    vehicleType: String?,
    makeTypeId: String?,
    transmissionType: String?,
    modelId: String?,
    insuranceId: Int?,
    dailyPriceFrom: Int?,
    dailyPriceTo: Int?,
    isUnlimited: Boolean?,
    extraServiceIds: List<Int?>?,
    airportId: String?
): Response<GetActiveBranchesForMapQuery.Data> {
    // Both location ids receive homeLocation.id. Home coordinates go through as they are,
    // with no 0.0-to-null mapping as in branch details. Nullable filters are passed unchanged.
    return remoteDataSource.getBranchesActivateForMap(
        pickUpLocationLat = homeLocation.lat,
        pickUpLocationLng = homeLocation.lng,
        pickUpLocationId = homeLocation.id,
        dropOffLocationId = homeLocation.id,
        pickStartDate = pickStartDate,
        pickEndDate = pickEndDate,
        pickUpDeliverLat = pickUpDeliverLat,
        pickUpDeliverLng = pickUpDeliverLng,
        dropOffDeliverLat = dropOffDeliverLat,
        dropOffDeliverLng = dropOffDeliverLng,
        canDelivery = canDelivery,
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
        extraServiceIds = extraServiceIds?.filterNotNull(),
        airportId = airportId,
    )
}
