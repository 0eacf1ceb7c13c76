/*
 * Reports a successful cancellation to the fragment's view model, passing an empty booking number
 * when no rental item or booking number is loaded.
 */
package com.zentavo.customer.features.rentals.details

internal class CancelRentalCallback(private val fragment: RentalDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onCancelRentalSuccess(
            bookingNo = fragment.viewModel.rentalItemView?.bookingNo ?: ""
        )
    }
}
