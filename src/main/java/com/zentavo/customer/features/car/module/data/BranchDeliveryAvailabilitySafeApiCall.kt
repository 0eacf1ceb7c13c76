/*
 * Forwards the delivery coordinates and an optional branch id to the remote
 * branch-delivery-availability query and returns its response unchanged.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.BranchDeliveryAvailabilityQuery

suspend fun CarRepository.branchDeliveryAvailabilitySafeApiCall(
    pickUpDeliverLat: Double,
    pickUpDeliverLng: Double,
    branchId: String?,
): Response<BranchDeliveryAvailabilityQuery.Data> {
    return remoteDataSource.getBranchDeliveryAvailability(
        pickUpDeliverLat = pickUpDeliverLat,
        pickUpDeliverLng = pickUpDeliverLng,
        branchId = branchId,
    )
}
