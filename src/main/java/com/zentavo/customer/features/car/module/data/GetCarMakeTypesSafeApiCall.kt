/*
 * Requests car make types from the repository's remote data source with a fixed argument and
 * returns the response.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.GetMakeTypesQuery

suspend fun getCarMakeTypesSafeApiCall(repository: CarRepository): Response<GetMakeTypesQuery.Data> {
    return repository.remoteDataSource.getCarMakeTypes(1000)
}
