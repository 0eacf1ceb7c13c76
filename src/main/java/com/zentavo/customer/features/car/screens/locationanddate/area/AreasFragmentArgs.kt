/*
 * Carries AreasFragment's two required string arguments: the SavedStateHandle key used to return
 * the chosen location, and the screen title. fromBundle reads them and throws
 * IllegalArgumentException if either is missing or null. toBundle writes them under the same key
 * names, so a toBundle result passed to fromBundle gives back equal arguments.
 */
package com.zentavo.customer.features.car.screens.locationanddate.area

import android.os.Bundle
import androidx.navigation.NavArgs

data class AreasFragmentArgs(
    val keyForReturnData: String,
    val screenTitle: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AreasFragmentArgs {
            bundle.classLoader = AreasFragmentArgs::class.java.classLoader
            // A key that is present but holds null and a key that is absent both throw, each with
            // its own message.
            val keyForReturnData: String = if (bundle.containsKey("keyForReturnData")) {
                bundle.getString("keyForReturnData")
                    ?: throw IllegalArgumentException("Argument \"keyForReturnData\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"keyForReturnData\" is missing and does not have an android:defaultValue")
            }
            val screenTitle: String = if (bundle.containsKey("screenTitle")) {
                bundle.getString("screenTitle")
                    ?: throw IllegalArgumentException("Argument \"screenTitle\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"screenTitle\" is missing and does not have an android:defaultValue")
            }
            return AreasFragmentArgs(keyForReturnData, screenTitle)
        }
    }

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("keyForReturnData", this.keyForReturnData)
        bundle.putString("screenTitle", this.screenTitle)
        return bundle
    }
}
