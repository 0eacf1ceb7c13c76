/*
 * Forwards page, limit and status by position, so their order must match getCustomerRentals.
 */
package com.zentavo.customer.features.car.module.data

internal suspend fun CarRepository.getCustomerRentalsSafeApiCall(
    page: Int,
    limit: Int,
    status: String?,
) =
    remoteDataSource.getCustomerRentals(page, limit, status)
