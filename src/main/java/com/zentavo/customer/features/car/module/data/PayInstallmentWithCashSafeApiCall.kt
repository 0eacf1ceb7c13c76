/*
 * Asks the remote source to pay a rental installment with cash, and a null rentalId throws first.
 */
package com.zentavo.customer.features.car.module.data

suspend fun CarRepository.payInstallmentWithCashSafeApiCall(rentalId: String?) =
    remoteDataSource.payInstallmentWithCash(rentalId!!)
