/*
 * Supplies the fragment's arguments bundle when invoked, and throws IllegalStateException if the
 * fragment has no arguments.
 */
package com.zentavo.customer.features.car.screens.details

import android.os.Bundle

import androidx.fragment.app.Fragment

class ArgumentsBundle(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
