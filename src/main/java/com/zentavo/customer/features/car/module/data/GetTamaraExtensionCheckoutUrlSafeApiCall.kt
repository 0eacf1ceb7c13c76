/*
 * Fetches a rental extension's Tamara checkout URL from the remote source, and a null
 * rentalExtensionId throws before any call.
 */
package com.zentavo.customer.features.car.module.data

suspend fun CarRepository.getTamaraExtensionCheckoutUrlSafeApiCall(
    rentalExtensionId: String?,
    withWallet: Boolean
) = remoteDataSource.getTamaraExtensionCheckoutUrl(rentalExtensionId!!, withWallet)
