/*
 * Waits 300 ms, navigates up, then stores true under the transaction-status dismiss key in the
 * previous back-stack entry's saved state.
 */
package com.zentavo.customer.features.rentals.extensionRental

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.delay

suspend fun ExtensionRentalDialogFragment.onViewCreatedDismissTransactionStatus6() {
    delay(300)

    findNavController().navigateUp()

    findNavController().previousBackStackEntry?.savedStateHandle?.set(
        "result_key_dismiss_extend_rental_transaction_status_dialog",
        true
    )
}
