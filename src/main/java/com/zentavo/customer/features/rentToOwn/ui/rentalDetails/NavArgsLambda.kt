/*
 * Supplies a fragment's argument Bundle when invoked, and throws IllegalStateException if the
 * fragment has no arguments.
 */
package com.zentavo.customer.features.rentToOwn.ui.rentalDetails

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsLambda(private val thisNavArgs: Fragment): () -> Bundle {
    override fun invoke(): Bundle = thisNavArgs.arguments
        ?: throw IllegalStateException("Fragment $thisNavArgs has null arguments")
}
