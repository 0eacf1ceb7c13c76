/*
 * Opens the Ally policy bottom sheet by navigating from the car details fragment's nav controller
 * whenever invoked.
 */
package com.zentavo.customer.features.car.screens.details

import androidx.navigation.fragment.findNavController

internal class AllyPolicyClickAction(
    private val fragment: CarDetailsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController()
            .navigate(CarDetailsFragmentDirections.actionCarDetailsFragmentToAllyPolicyBottomSheetDialogFragment())
    }
}
