package com.zentavo.customer.features.rentals.extensionRental

import com.zentavo.customer.features.car.screens.HyperPayConfiguration
import kotlinx.coroutines.delay

/**
 * Waits briefly, then runs the payment step for a HyperPay checkout
 * behind the view model's full-screen blocking loading.
 */
class ExtensionRentalPaymentLauncher(
    private val fragment: ExtensionRentalDialogFragment,
    private val checkoutId: String,
    private val checkoutResult: HyperPayConfiguration.CheckoutResult
) {
    suspend fun launch() {
        // Suspends 300 ms first. If the calling coroutine is cancelled during this wait, payment
        // is never launched.
        delay(300)
        fragment.viewModel.wrapBlockingCode {
            fragment.paymentStatusCheck(
                checkoutId = checkoutId,
                checkoutResult = checkoutResult
            )
        }
    }
}
