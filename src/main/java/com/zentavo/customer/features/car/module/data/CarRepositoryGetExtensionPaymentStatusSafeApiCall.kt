/*
 * Checks a rental extension's payment status for a checkout remotely.
 */
package com.zentavo.customer.features.car.module.data

/**
 * Either id being null throws NullPointerException.
 */
internal suspend fun CarRepository.getExtensionPaymentStatusSafeApiCall(
    rentalExtensionId: String?,
    checkoutId: String?,
) = remoteDataSource.getExtensionPaymentStatus(
    rentalExtensionId = rentalExtensionId!!,
    checkoutId = checkoutId!!,
)
