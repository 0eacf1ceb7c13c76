/*
 * Adapts a fragment into a bundle supplier that returns its arguments, throwing
 * IllegalStateException when the fragment has none set.
 */
package com.zentavo.customer.features.rentals.extensionRental

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments bundle for navigation args.
 */
class ExtensionRentalArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
