/*
 * Loads a rental's details remotely; a null id throws NullPointerException first.
 */
package com.zentavo.customer.features.car.module.data

internal suspend fun CarRepository.getCustomerRentalDetailsSafeApiCall(id: String?) =
    remoteDataSource.getCustomerRentalDetails(id!!)
