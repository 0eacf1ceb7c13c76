/*
 * Converts a Tabby payment result into a transaction dialog: the view model checks the result
 * against its current apiRental, and the returned value is posted to showPaymentTransactionDialog.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import com.zentavo.customer.features.car.screens.TabbyPaymentResult

private class CarDetailsTabbyPaymentListener(
    private val fragment: CarDetailsFragment
) : (TabbyPaymentResult) -> Unit {
    override fun invoke(status: TabbyPaymentResult) {
        fragment.viewModel.showPaymentTransactionDialog.value = fragment.viewModel.checkTabbyPaymentStatus(
            fragment.viewModel.apiRental,
            status,
            null,
            true,
            true
        )
    }
}
