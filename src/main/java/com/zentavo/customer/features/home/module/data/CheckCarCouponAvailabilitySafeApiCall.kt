/*
 * Passes carId and couponValue in that order to remoteDataSource.checkCarCouponAvailability and
 * returns its result.
 */
package com.zentavo.customer.features.home.module.data

suspend fun checkCarCouponAvailabilitySafeApiCall(
    repository: HomeRepository,
    carId: String,
    couponValue: String
      ) = repository.remoteDataSource.checkCarCouponAvailability(carId, couponValue)
