/*
 * Receives a Tabby payment result, asks the view model to check its status for the current rental,
 * and stores the outcome in the payment transaction dialog value.
 */
package com.zentavo.customer.features.rentToOwn.ui.rentalDetails

import com.zentavo.customer.features.car.screens.TabbyPaymentResult

private class TabbyPaymentResultObserver(
    private val fragment: RentalDetailsFragment
) : (TabbyPaymentResult) -> Unit {
    override fun invoke(tabbyPaymentResult: TabbyPaymentResult) {
        val viewModel = fragment.viewModel
        // The paid-installment argument is true when at least one installment is paid and null
        // otherwise.
        viewModel.showPaymentTransactionDialog.value = viewModel.checkTabbyPaymentStatus(
            viewModel.apiRental,
            tabbyPaymentResult,
            if (viewModel.hasAtLeastOnePaidInstallment) true else null,
            null,
            null
        )
    }
}
