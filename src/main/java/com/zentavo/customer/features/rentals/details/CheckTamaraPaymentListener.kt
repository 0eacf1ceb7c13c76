/*
 * Receives a Tamara payment result as an Int status, has the view model check it against the
 * current rental, and applies the updated payment only when one comes back.
 */
package com.zentavo.customer.features.rentals.details

internal class CheckTamaraPaymentListener(
    private val fragment: RentalDetailsFragment
) : (Int) -> Unit {

    override fun invoke(result: Int) {
        val updatedPayments = fragment.viewModel
            .checkTamaraPaymentStatus(
                apiRental = fragment.viewModel.apiRental,
                status = result
            )
        updatedPayments?.let { updatedPayment ->
            fragment.viewModel.updatePaymentTransaction(updatedPayment)
        }
    }
}
