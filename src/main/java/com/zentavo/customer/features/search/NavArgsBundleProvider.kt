/*
 * Supplies a fragment's arguments Bundle as a zero-argument function, throwing
 * IllegalStateException instead of returning null.
 */
package com.zentavo.customer.features.search

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
