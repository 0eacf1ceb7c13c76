/*
 * Submits a rental rating to the remote source, where only rentalId is forced non-null and a null
 * comment passes through unchanged.
 */
package com.zentavo.customer.features.car.module.data

suspend fun CarRepository.rateRentalSafeApiCall(rentalId: String?, rate: Int, comment: String?)
= remoteDataSource.rateRental(rentalId!!, rate, comment)
