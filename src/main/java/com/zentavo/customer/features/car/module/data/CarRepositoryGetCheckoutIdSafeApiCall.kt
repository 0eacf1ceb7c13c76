/*
 * Requests a checkout id for a rental from the remote data source.
 */
package com.zentavo.customer.features.car.module.data

import com.pelrovo.type.RentalPaymentBrand

/**
 * A null rentalId throws NullPointerException before any request is sent.
 */
internal suspend fun CarRepository.getCheckoutIdSafeApiCall(
    rentalId: String?,
    rentalPaymentBrand: RentalPaymentBrand?,
    withWallet: Boolean,
) =
    remoteDataSource.getCheckoutId(
        rentalId = rentalId!!,
        rentalPaymentBrand = rentalPaymentBrand,
        withWallet = withWallet
    )
