/*
 * Converts the error dialog's single boolean argument to and from a Bundle, using the key
 * "navigationToCarListEnabled" in both directions.
 */
package com.zentavo.customer.features.car.screens.dateTimeFailed

import android.os.Bundle
import androidx.navigation.NavArgs

data class ErrorSelectingDateFragmentArgs(
    val navigationToCarListEnabled: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("navigationToCarListEnabled", this.navigationToCarListEnabled)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ErrorSelectingDateFragmentArgs {
            bundle.classLoader = ErrorSelectingDateFragmentArgs::class.java.classLoader
            // A missing key gives true, the same as the constructor default, so the cars-list
            // button is shown unless the caller turns it off.
            val navigationToCarListEnabled: Boolean = if (bundle.containsKey("navigationToCarListEnabled")) {
                bundle.getBoolean("navigationToCarListEnabled")
            } else {
                true
            }
            return ErrorSelectingDateFragmentArgs(navigationToCarListEnabled)
        }
    }
}
