package com.zentavo.customer.features.rentals.details

import com.zentavo.customer.features.car.screens.HyperPayConfiguration

class PaymentStatusCheck(
    private val fragment: RentalDetailsFragment,
    private val checkoutId: String?,
    private val checkoutResult: HyperPayConfiguration.CheckoutResult
) {
    suspend fun run() {
        // Regular rentals send installment details, while extension payments send the extension
        // request id instead.
        val transactionView = when (fragment.viewModel.isExtensionRequiredToPay) {
            false ->
                fragment.viewModel.run {
                    checkPaymentStatus(
                        apiRental = fragment.viewModel.apiRental!!,
                        checkoutId = checkoutId!!,
                        withInstallment = fragment.viewModel.withInstallments ?: false,
                        updateInstallments = if (fragment.viewModel.withInstallments == true && fragment.viewModel.hasAtLeastOnePaidInstallment) true else null,
                        extensionId = null,
                        extensionAction = null,
                        isPackageRental = (rentalItemView?.paymentOrder != null),
                        checkoutResult = checkoutResult
                    )
                }
            true -> fragment.viewModel.run {
                checkPaymentStatus(
                    apiRental = fragment.viewModel.apiRental!!,
                    extensionId = rentalItemView?.rentalExtensionRequestHeader?.id!!,
                    checkoutId = checkoutId!!,
                    checkoutResult = checkoutResult
                )
            }

        }
        // A null transaction leaves the stored payment transaction unchanged.
        transactionView?.let {
            fragment.viewModel.updatePaymentTransaction(rentTransactionView = it)
        }
    }
}
