/*
 * Suspends on remoteDataSource.getCities and returns its result unchanged, with no wrapping.
 */
package com.zentavo.customer.features.home.module.data

suspend fun getCitiesSafeApiCall(repository: HomeRepository) = repository.remoteDataSource.getCities()
