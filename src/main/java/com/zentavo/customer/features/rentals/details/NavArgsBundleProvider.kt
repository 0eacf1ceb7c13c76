/*
 * Supplies a fragment's argument bundle, read at each call rather than at construction, and throws
 * IllegalStateException when the fragment has no arguments.
 */
package com.zentavo.customer.features.rentals.details

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
