/*
 * Sends a rental cancellation to the remote data source and returns its Apollo response.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.CancelRentalMutation

internal suspend fun CarRepository.cancelRentalSafeApiCall(
    rentalId: String?,
    reasons: List<Int?>?,
    otherReason: String?,
): Response<CancelRentalMutation.Data> {
    // A null rentalId or reasons throws NullPointerException before any request, and null codes
    // are dropped, so [1, null, 3] sends [1, 3].
    return remoteDataSource.cancelRental(rentalId!!, reasons!!.filterNotNull(), otherReason)
}
