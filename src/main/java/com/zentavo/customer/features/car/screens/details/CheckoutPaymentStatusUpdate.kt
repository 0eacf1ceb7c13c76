/*
 * Checks the payment status of the current rental for the given checkout id and stores the result
 * in the view model's navigateToPaymentTransaction.
 */
package com.zentavo.customer.features.car.screens.details

import com.zentavo.customer.features.car.screens.HyperPayConfiguration

internal class CheckoutPaymentStatusUpdate(
    private val fragment: CarDetailsFragment,
    private val checkoutId: String?,
    private val checkoutResult: HyperPayConfiguration.CheckoutResult
) {

    suspend operator fun invoke() {
        // Both !! calls throw NullPointerException if apiRental or checkoutId is null, and a null
        // installments answer falls back to false.
        this.fragment.viewModel.navigateToPaymentTransaction.value =
            this.fragment.viewModel.checkPaymentStatus(
                this.fragment.viewModel.apiRental!!,
                this.checkoutId!!,
                this.fragment.viewModel.getWithInstallments() ?: false,
                null,
                true,
                null,
                null,
                this.checkoutResult
            )
    }
}
