/*
 * Requests insurance types from the repository's remote data source and hands back its Apollo
 * response directly.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.GetInsuranceTypesQuery

suspend fun getCarInsuranceTypesSafeApiCall(repository: CarRepository): Response<GetInsuranceTypesQuery.Data> {
    return repository.remoteDataSource.getCarInsuranceTypes()
}
