/*
 * Receives an integer Tamara payment status, checks it through the view model for the current
 * rental, and puts the result into the transaction dialog value.
 */
package com.zentavo.customer.features.rentToOwn.ui.rentalDetails

private class TamaraPaymentStatusObserver(
    private val fragment: RentalDetailsFragment
) : (Int) -> Unit {
    override fun invoke(status: Int) {
        val viewModel = fragment.viewModel
        // The final argument is true only when the loaded rental details have a payment order.
        viewModel.showPaymentTransactionDialog.value = viewModel.checkTamaraPaymentStatus(
            viewModel.apiRental,
            status,
            if (viewModel.hasAtLeastOnePaidInstallment) true else null,
            null,
            null,
            viewModel.rentalDetails.value?.paymentOrder != null
        )
    }
}
