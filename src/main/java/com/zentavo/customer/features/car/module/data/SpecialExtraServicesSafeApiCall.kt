/*
 * Forwards the isActive flag to remoteDataSource.getSpecialExtraServices and returns its Apollo
 * Response as is.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.SpecialExtraServicesQuery

suspend fun CarRepository.specialExtraServicesSafeApiCall(
    isActive: Boolean
): Response<SpecialExtraServicesQuery.Data> = remoteDataSource.getSpecialExtraServices(isActive)
