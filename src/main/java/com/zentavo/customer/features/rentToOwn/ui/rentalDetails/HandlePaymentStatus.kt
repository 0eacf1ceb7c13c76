/*
 * Checks a HyperPay checkout's status through the view model for the current rental and stores the
 * outcome in the value that drives the payment transaction dialog.
 */
package com.zentavo.customer.features.rentToOwn.ui.rentalDetails

import com.zentavo.customer.features.car.screens.HyperPayConfiguration

internal suspend fun handlePaymentStatus(
    fragment: RentalDetailsFragment,
    checkoutId: String?,
    checkoutResult: HyperPayConfiguration.CheckoutResult
) {
    val viewModel = fragment.viewModel
    // A null checkoutId throws NullPointerException here, before the status check runs.
    viewModel.showPaymentTransactionDialog.value = viewModel.checkPaymentStatus(
        viewModel.apiRental,
        checkoutId!!,
        true,
        if (viewModel.hasAtLeastOnePaidInstallment) true else null,
        null,
        null,
        viewModel.rentalDetails.value?.paymentOrder != null,
        checkoutResult
    )
}
