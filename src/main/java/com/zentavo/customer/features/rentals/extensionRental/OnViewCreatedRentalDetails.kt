/*
 * After 300 ms, requests extension details for the given payment brand, which may be null, and
 * wallet flag.
 */
package com.zentavo.customer.features.rentals.extensionRental

import com.zentavo.customer.features.car.screens.details.PaymentBrand
import kotlinx.coroutines.delay

suspend fun ExtensionRentalDialogFragment.onViewCreatedRentalDetails(
    paymentBrand: PaymentBrand?,
    withWallet: Boolean
) {
    delay(300)
    viewModel.getRentalExtensionDetails(paymentBrand, withWallet)
}
