/*
 * Fetches branch details by id, sending the application location's coordinates when they are set.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.customer.features.home.module.domain.ApplicationLocation
import com.pelrovo.BranchDetailsQuery

suspend fun CarRepository.branchDetailsSafeApiCall(
    id: String?,
    location: ApplicationLocation
): Response<BranchDetailsQuery.Data> {
    // Each coordinate is checked separately. For example, (0.0, 46.7) sends lat as null and lng as
    // 46.7.
    return remoteDataSource.getBranchDetails(id, if (location.lat != 0.0) location.lat else null, if (location.lng != 0.0) location.lng else null)
}
