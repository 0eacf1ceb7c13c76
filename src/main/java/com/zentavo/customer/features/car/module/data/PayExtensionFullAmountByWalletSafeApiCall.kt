/*
 * Pays an extension's full amount by wallet through the remote source, and a null extensionId
 * throws first.
 */
package com.zentavo.customer.features.car.module.data

suspend fun CarRepository.payExtensionFullAmountByWalletSafeApiCall(extensionId: String?) =
    remoteDataSource.payExtensionFullAmountByWallet(extensionId!!)
