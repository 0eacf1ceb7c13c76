/*
 * Suspends on remoteDataSource.canRateApplication and returns its result unchanged, with no
 * wrapping.
 */
package com.zentavo.customer.features.home.module.data

suspend fun canRateApplicationSafeApiCall(repository: HomeRepository) = repository.remoteDataSource.canRateApplication()
