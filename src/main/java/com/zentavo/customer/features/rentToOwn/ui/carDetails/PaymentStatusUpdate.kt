/*
 * Checks a payment checkout's status through the view model and publishes the result to the
 * transaction dialog state.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import com.zentavo.customer.features.car.screens.HyperPayConfiguration

internal suspend fun CarDetailsFragment.showPaymentStatus(checkoutId: String?, checkoutResult: HyperPayConfiguration.CheckoutResult) {
    // Throws NullPointerException if apiRental or checkoutId is null.
    viewModel.showPaymentTransactionDialog.value =
        viewModel.checkPaymentStatus(
            viewModel.apiRental!!,
            checkoutId!!,
            true,
            null,
            true,
            true,
            null,
            checkoutResult
        )
}
