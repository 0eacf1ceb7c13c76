/*
 * Fetches a rental's Tamara installment checkout URL from the remote source, and a null rentalId
 * throws before any call.
 */
package com.zentavo.customer.features.car.module.data

suspend fun CarRepository.getTamaraInstallmentCheckoutUrlSafeApiCall(
    rentalId: String?,
    withWallet: Boolean
) = remoteDataSource.getTamaraInstallmentCheckoutUrl(rentalId!!,withWallet)
