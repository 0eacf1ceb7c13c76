/*
 * Applies an optional extension request: with none, it publishes an all-zero details item;
 * otherwise it refreshes the wallet balance first and then sets the extension date parsed from the
 * request.
 */
package com.zentavo.customer.features.rentals.extensionRental

import com.zentavo.customer.features.car.module.view.ExtensionRequestView
import com.zentavo.customer.features.car.module.view.RentalExtensionDetailsItemView

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

suspend fun ExtensionRentalViewModel.applyExtension(extensionRequestView: ExtensionRequestView?) {
    if (extensionRequestView == null) {
        onRentalExtensionDetailsUpdated.value = RentalExtensionDetailsItemView(
            0, 0.0, 0.0, 0.0, 0.0, 0.0
        )
        getWalletBalanceAndUpdateWalletAvailability()
        return
    }
    getWalletBalanceAndUpdateWalletAvailability()
    // A date string that does not match the pattern throws DateTimeParseException out of this
    // suspend call.
    updateExtensionDate(
        LocalDateTime.parse(
            extensionRequestView.extensionDate,
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        )
    )
}
