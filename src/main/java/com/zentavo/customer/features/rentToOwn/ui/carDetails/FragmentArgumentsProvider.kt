/*
 * Supplies a fragment's arguments bundle lazily, throwing when none is set.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import android.os.Bundle

import androidx.fragment.app.Fragment

private class FragmentArgumentsProvider(private val fragment: Fragment): () -> Bundle {
    /**
     * Reads arguments on every call, not once.
     */
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
