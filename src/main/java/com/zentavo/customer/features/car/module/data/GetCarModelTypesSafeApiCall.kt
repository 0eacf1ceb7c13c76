/*
 * Requests model types for an optional make id from the remote data source and returns its Apollo
 * response.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.GetModelTypesQuery

suspend fun getCarModelTypesSafeApiCall(
    repository: CarRepository,
    makeId: Int?
): Response<GetModelTypesQuery.Data> {
    return repository.remoteDataSource.getCarModelTypes(1000, makeId)
}
