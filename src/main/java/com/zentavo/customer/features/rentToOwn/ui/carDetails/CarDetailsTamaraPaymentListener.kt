/*
 * Handles an integer Tamara payment status the way the Tabby listener does: the view model checks
 * it against apiRental, and its result becomes showPaymentTransactionDialog's value.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

private class CarDetailsTamaraPaymentListener(
    private val fragment: CarDetailsFragment
) : (Int) -> Unit {
    override fun invoke(status: Int) {
        fragment.viewModel.showPaymentTransactionDialog.value = fragment.viewModel.checkTamaraPaymentStatus(
            fragment.viewModel.apiRental,
            status,
            null,
            true,
            true,
            null
        )
    }
}
