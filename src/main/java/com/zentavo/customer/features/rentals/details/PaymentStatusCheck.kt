/*
 * Checks a checkout result through the view model and stores any transaction that comes back.
 * Plain rental payments and extension payments call different checkPaymentStatus overloads, chosen
 * by isExtensionRequiredToPay.
 */
package com.zentavo.customer.features.rentals.details

import com.zentavo.customer.features.car.screens.HyperPayConfiguration

class PaymentStatusCheck(
    private val fragment: RentalDetailsFragment,
    private val checkoutId: String?,
    private val checkoutResult: HyperPayConfiguration.CheckoutResult
) {
    suspend fun run() {
        // Both branches need apiRental and checkoutId to be non-null, or the !! throws before any
        // check runs.
        val transactionView = when (fragment.viewModel.isExtensionRequiredToPay) {
            false ->
                fragment.viewModel.run {
                    // applyInstallmentsAlerts is true only with installments and at least one paid
                    // installment, otherwise null rather than false; isPaymentOrder is true when
                    // the rental item has a payment order.
                    checkPaymentStatus(
                        apiRental = fragment.viewModel.apiRental!!,
                        checkoutId = checkoutId!!,
                        withInstallments = fragment.viewModel.withInstallments ?: false,
                        applyInstallmentsAlerts = if (fragment.viewModel.withInstallments == true && fragment.viewModel.hasAtLeastOnePaidInstallment) true else null,
                        isCreateRental = null,
                        isRentToOwn = null,
                        isPaymentOrder = (rentalItemView?.paymentOrder != null),
                        checkoutResult = checkoutResult
                    )
                }
            // This branch also needs the extension request header id, or the !! throws.
            true -> fragment.viewModel.run {
                checkPaymentStatus(
                    apiRental = fragment.viewModel.apiRental!!,
                    rentalExtensionId = rentalItemView?.rentalExtensionRequestHeader?.id!!,
                    rentalExtensionCheckoutId = checkoutId!!,
                    checkoutResult = checkoutResult
                )
            }

        }
        // A null transaction leaves the view model's payment transaction unchanged.
        transactionView?.let {
            fragment.viewModel.updatePaymentTransaction(paymentTransaction = it)
        }
    }
}
