/*
 * Pays a rental's full amount by wallet through the remote source, and a null rentalId throws
 * first.
 */
package com.zentavo.customer.features.car.module.data

suspend fun CarRepository.payFullAmountByWalletSafeApiCall(rentalId: String?) =
    remoteDataSource.payFullAmountByWallet(rentalId!!)
