/*
 * Delegates couponValue to remoteDataSource.checkCouponAvailability and returns whatever that
 * suspend call yields.
 */
package com.zentavo.customer.features.home.module.data

suspend fun checkCouponAvailabilitySafeApiCall(
    repository: HomeRepository,
    couponValue: String
      ) = repository.remoteDataSource.checkCouponAvailability(couponValue)
