/*
 * Receives a Tabby payment result and has the view model check it against the current rental; the
 * updated payment it returns, if any, is applied to the view model, and a null return changes
 * nothing.
 */
package com.zentavo.customer.features.rentals.details

import com.zentavo.customer.features.car.screens.TabbyPaymentResult

internal class CheckTabbyPaymentListener(
    private val fragment: RentalDetailsFragment
) : (TabbyPaymentResult) -> Unit {

    override fun invoke(result: TabbyPaymentResult) {
        val updatedPayments = fragment.viewModel
            .checkTabbyPaymentStatus(
                apiRental = fragment.viewModel.apiRental,
                status = result
            )
        updatedPayments?.let { updatedPayment ->
            fragment.viewModel.updatePaymentTransaction(updatedPayment)
        }
    }

}
