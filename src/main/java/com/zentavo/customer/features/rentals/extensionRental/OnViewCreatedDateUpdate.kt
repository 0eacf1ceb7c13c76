/*
 * Waits 300 ms, then passes the chosen extension date to the view model.
 */
package com.zentavo.customer.features.rentals.extensionRental

import java.time.LocalDateTime
import kotlinx.coroutines.delay

suspend fun ExtensionRentalDialogFragment.onViewCreatedDateUpdate(extensionDate: LocalDateTime) {
    delay(300)
    viewModel.updateExtensionDate(extensionDate)
}
