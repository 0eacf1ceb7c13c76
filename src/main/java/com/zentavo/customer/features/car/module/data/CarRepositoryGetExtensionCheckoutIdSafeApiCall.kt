/*
 * Gets a rental extension's checkout id from the remote data source.
 */
package com.zentavo.customer.features.car.module.data

import com.pelrovo.type.RentalPaymentBrand

/**
 * A null rentalExtensionId is forwarded as is, not force-unwrapped as in getCheckoutIdSafeApiCall.
 */
internal suspend fun CarRepository.getExtensionCheckoutIdSafeApiCall(
    rentalExtensionId: String?,
    rentalPaymentBrand: RentalPaymentBrand?,
    withWallet: Boolean,
) = remoteDataSource.getRentalExtensionCheckoutId(
    rentalExtensionId = rentalExtensionId,
    rentalPaymentBrand = rentalPaymentBrand,
    withWallet = withWallet
)
