/*
 * Shows a green success message naming the cancelled booking, then reloads the fragment's rental
 * details.
 */
package com.zentavo.customer.features.rentToOwn.ui.rentalDetails

import com.calridex.base.utils.widget.MessageUtils
import com.zentavo.customer.R

private class CancelRentalDialogAction(
    private val fragment: RentalDetailsFragment
) : () -> Unit {
    override fun invoke() {
        MessageUtils.showMessage(
            fragment.requireActivity(),
            "",
            fragment.getString(
                R.string.booking_cancelled_successfully,
                fragment.viewModel.rentalDetails.value?.bookingNo
            ),
            R.color.primary_green,
            null
        )
        // The reload comes after the message, so the booking number is read from the details
        // before they are refreshed.
        fragment.refreshRentalDetails()
    }
}
