/*
 * Recomputes price details from the current rental's installments, or from null when there is no
 * rental, and stores them in priceDetails.
 */
package com.zentavo.customer.features.rentToOwn.ui.rentalDetails

class RentalDetailsFragmentPriceUpdate (
    private val fragment: RentalDetailsFragment
) {
    suspend operator fun invoke() {
        fragment.viewModel.priceDetails.value = fragment.viewModel.getPriceDetails(fragment.viewModel.rentalDetails.value?.installments)
    }
}
