/*
 * Suspends on remoteDataSource.getBanks and returns its result unchanged, with no wrapping.
 */
package com.zentavo.customer.features.home.module.data

suspend fun getBanksSafeApiCall(repository: HomeRepository) = repository.remoteDataSource.getBanks()
