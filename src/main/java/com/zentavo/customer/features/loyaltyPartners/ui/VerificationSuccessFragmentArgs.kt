/*
 * Converts the verification success screen's two navigation arguments to and from a Bundle.
 * toBundle and fromBundle share the keys "logoResId" and "successMessage", so a bundle built by
 * one is read back by the other.
 */
package com.zentavo.customer.features.loyaltyPartners.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class VerificationSuccessFragmentArgs(
    val logoResId: Int,
    val successMessage: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("logoResId", this.logoResId)
        result.putString("successMessage", this.successMessage)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerificationSuccessFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = VerificationSuccessFragmentArgs::class.java.classLoader
            val logoResId: Int
            // The key check matters because getInt returns 0 for a missing key, which could not be
            // told apart from a real value of 0.
            if (bundle.containsKey("logoResId")) {
                logoResId = bundle.getInt("logoResId")
                if (bundle.containsKey("successMessage")) {
                    // A key that is present but mapped to null still fails here, for example a
                    // bundle built with putString("successMessage", null).
                    val successMessage = bundle.getString("successMessage")
                        ?: throw IllegalArgumentException("Argument \"successMessage\" is marked as non-null but was passed a null value.")
                    return VerificationSuccessFragmentArgs(logoResId, successMessage)
                }
                throw IllegalArgumentException("Required argument \"successMessage\" is missing and does not have an android:defaultValue")
            }
            // logoResId is checked first, so a bundle missing both arguments reports logoResId.
            throw IllegalArgumentException("Required argument \"logoResId\" is missing and does not have an android:defaultValue")
        }
    }
}
