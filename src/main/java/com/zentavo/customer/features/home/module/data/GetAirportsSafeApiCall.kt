/*
 * Suspends on remoteDataSource.getAirports and returns its result unchanged, with no wrapping.
 */
package com.zentavo.customer.features.home.module.data

suspend fun getAirportsSafeApiCall(repository: HomeRepository) = repository.remoteDataSource.getAirports()
