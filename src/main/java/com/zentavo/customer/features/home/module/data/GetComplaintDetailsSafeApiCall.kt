/*
 * Passes the complaint id to remoteDataSource.getComplaintDetails and returns its result
 * unchanged.
 */
package com.zentavo.customer.features.home.module.data

suspend fun getComplaintDetailsSafeApiCall(
    repository: HomeRepository,
    id : String
      ) = repository.remoteDataSource.getComplaintDetails(id)
