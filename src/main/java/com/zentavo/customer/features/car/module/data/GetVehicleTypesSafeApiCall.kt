/*
 * Returns vehicle types by delegating straight to the remote source.
 */
package com.zentavo.customer.features.car.module.data

suspend fun CarRepository.getVehicleTypesSafeApiCall() = remoteDataSource.getVehicleTypes()
