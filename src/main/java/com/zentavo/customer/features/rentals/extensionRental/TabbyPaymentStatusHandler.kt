/*
 * Receives a Tabby payment result and asks the view model to check its status against the current
 * apiRental. It shows the payment transaction dialog only when a transaction view comes back.
 */
package com.zentavo.customer.features.rentals.extensionRental

import com.zentavo.customer.features.car.screens.TabbyPaymentResult

/**
 * Handler for Tabby payment status.
 */
class TabbyPaymentStatusHandler(
    private val fragment: ExtensionRentalDialogFragment
) : (TabbyPaymentResult) -> Unit {
    override fun invoke(tabbyPaymentResult: TabbyPaymentResult) {
        val rentTransactionView = fragment.viewModel.checkTabbyPaymentStatus(
            fragment.viewModel.apiRental,
            tabbyPaymentResult
        )
        rentTransactionView?.let {
            fragment.viewModel.showPaymentTransactionDialog(it)
        }
    }
}
