/*
 * Fetches unseen confirmed extended rentals by delegating straight to the remote source.
 */
package com.zentavo.customer.features.car.module.data

suspend fun CarRepository.getUnseenConfirmedExtendedRentalsSafeApiCall() =
    remoteDataSource.getUnseenConfirmedExtendedRentals()
