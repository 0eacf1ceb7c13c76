/*
 * Receives a Tamara status code and checks it against the view model's apiRental. It shows the
 * payment transaction dialog only when a transaction view is returned.
 */
package com.zentavo.customer.features.rentals.extensionRental

/**
 * Handler for Tamara payment status.
 */
class TamaraPaymentStatusHandler(
    private val fragment: ExtensionRentalDialogFragment
) : (Int) -> Unit {
    override fun invoke(status: Int) {
        val rentTransactionView = fragment.viewModel.checkTamaraPaymentStatus(
            fragment.viewModel.apiRental, status
        )
        rentTransactionView?.let {
            fragment.viewModel.showPaymentTransactionDialog(it)
        }
    }
}
