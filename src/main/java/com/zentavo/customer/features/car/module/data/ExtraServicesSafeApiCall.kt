/*
 * Fetches extra services through CarRepository's remote data source, passing isActive through
 * unchanged.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.ExtraServicesQuery

suspend fun CarRepository.extraServicesSafeApiCall(isActive: Boolean):
        Response<ExtraServicesQuery.Data> {
    return remoteDataSource.getExtraServices(isActive)
}
