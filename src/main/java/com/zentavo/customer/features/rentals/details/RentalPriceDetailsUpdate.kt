/*
 * Fetches price details for the chosen payment brand and pushes them into the view model. The
 * brand string picks the brand; then either the rental's or the extension request's price details
 * are refreshed, both using the wallet flag.
 */
package com.zentavo.customer.features.rentals.details

import com.zentavo.customer.features.car.screens.details.PaymentBrand

class RentalPriceDetailsUpdate(
    private val rentalPaymentBrandValue: String,
    private val fragment: RentalDetailsFragment, val withWallet: Boolean,
) {
    suspend fun update() {
        // Only the five listed brand values map to a brand; any other string gives null, and that
        // null is still passed to the price request.
        val selectedBrand = when (rentalPaymentBrandValue) {
            PaymentBrand.Cash.value -> PaymentBrand.Cash
            PaymentBrand.Mada.value -> PaymentBrand.Mada
            PaymentBrand.CreditCard.value -> PaymentBrand.CreditCard
            PaymentBrand.Tamara.value -> PaymentBrand.Tamara
            PaymentBrand.Tabby.value -> PaymentBrand.Tabby
            else -> null
        }
        when {
            // Rental branch: the result is stored in rentalPriceDetails first, and only a non-null
            // result reaches updateRentalPriceDetails.
            fragment.viewModel.isExtensionRequiredToPay.not() ->
                fragment.viewModel.apply {
                    rentalPriceDetails = fragment.viewModel.getRentalPriceDetails(
                        rentalId = rentalId!!,
                        paymentBrand = selectedBrand, this@RentalPriceDetailsUpdate.withWallet
                    )
                    rentalPriceDetails?.let {
                        this.updateRentalPriceDetails(rentalPriceDetails = it)
                    }
                }
            else ->
                fragment.viewModel.apply {
                    val item = fragment.viewModel.getExtensionPriceDetails(
                        rentalId = rentalId!!,
                        paymentBrand = selectedBrand,
                        this@RentalPriceDetailsUpdate.withWallet
                    )
                    // With no extension request held, copy yields null and no update is sent,
                    // though the price request has already run.
                    extensionRequestView = extensionRequestView?.copy(
                        extensionPriceDetails = item
                    )
                    extensionRequestView?.let { updateExtensionRequest(it) }
                }
        }
    }
}
