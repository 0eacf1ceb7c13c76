/*
 * Passes the nullable status unchanged to the remote rentals-count request.
 */
package com.zentavo.customer.features.car.module.data

internal suspend fun CarRepository.getCustomerCurrentRentalsCountSafeApiCall(status: String?) =
    remoteDataSource.getCustomerCurrentRentalsCount(status)
