/*
 * Fetches cancel reasons for an optional rental status through the repository's remote data
 * source, returning its Apollo response.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.GetCancelReasonsQuery

suspend fun getCancelReasonsSafeApiCall(
    repository: CarRepository,
    rentalStatus: String?
): Response<GetCancelReasonsQuery.Data> {
    return repository.remoteDataSource.getCancelReasons(rentalStatus)
}
