/*
 * Waits 300 ms, navigates up from this dialog, then sets the dismiss-extend-rental result to true
 * in saved state.
 */
package com.zentavo.customer.features.rentals.extensionRental

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.delay

suspend fun ExtensionRentalDialogFragment.onViewCreatedDismissExtendRental5() {
    delay(300)

    findNavController().navigateUp()

    findNavController().previousBackStackEntry?.savedStateHandle?.set(
        "result_key_dismiss_extend_rental",
        true
    )

}
