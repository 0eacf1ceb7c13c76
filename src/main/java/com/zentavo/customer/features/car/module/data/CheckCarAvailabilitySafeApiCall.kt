/*
 * Queries the remote data source for a car's availability over a pick-up to drop-off window.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.CheckCarAvailabilityQuery

internal suspend fun CarRepository.checkCarAvailabilitySafeApiCall(
    carId: String?,
    pickUpDate: String?,
    pickUpTime: String?,
    dropOffDate: String?,
    dropOffTime: String?,
): Response<CheckCarAvailabilityQuery.Data> {
    // All five arguments must be non-null, and any null throws NullPointerException before the
    // query is sent.
    return remoteDataSource.checkCarAvailability(carId!!,pickUpDate!!,pickUpTime!!,dropOffDate!!,dropOffTime!!)
}
