/*
 * Checks the payment status of a HyperPay checkout for the current rental extension and shows the
 * transaction dialog when a result comes back.
 */
package com.zentavo.customer.features.rentals.extensionRental

import com.zentavo.customer.features.car.screens.HyperPayConfiguration

suspend fun ExtensionRentalDialogFragment.paymentStatusCheck(
    checkoutId: String?,
    checkoutResult: HyperPayConfiguration.CheckoutResult
) {
    // Throws NullPointerException if the rental, the extension id or the checkout id is null.
    val apiRental = viewModel.apiRental!!
    val rentalExtensionId = viewModel.rentalExtensionId!!
    val rentTransactionView =
        viewModel.checkPaymentStatus(apiRental, rentalExtensionId, checkoutId!!, checkoutResult)
    rentTransactionView?.let {
        viewModel.showPaymentTransactionDialog(rentTransactionView)
    }
}
