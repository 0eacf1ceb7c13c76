/*
 * Holds the search screen's navigation arguments, a tab index and a flag, and converts them to and
 * from a Bundle under the keys "tabPosition" and "navigationToPickupScreen".
 */
package com.zentavo.customer.features.search

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchFragmentArgs(
    val tabPosition: Int = 0,
    val navigationToPickupScreen: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("tabPosition", this.tabPosition)
        result.putBoolean("navigationToPickupScreen", this.navigationToPickupScreen)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFragmentArgs {
            // Setting the class loader first lets the bundle unparcel its contents with this app's
            // classes.
            bundle.classLoader = SearchFragmentArgs::class.java.classLoader
            val tmpTabPosition : Int
            // A missing key falls back to the constructor's default, so an empty Bundle yields tab
            // 0 and false.
            if (bundle.containsKey("tabPosition")) {
                tmpTabPosition = bundle.getInt("tabPosition")
            } else {
                tmpTabPosition = 0
            }
            val tmpNavigationToPickupScreen : Boolean
            if (bundle.containsKey("navigationToPickupScreen")) {
                tmpNavigationToPickupScreen = bundle.getBoolean("navigationToPickupScreen")
            } else {
                tmpNavigationToPickupScreen = false
            }
            return SearchFragmentArgs(tmpTabPosition, tmpNavigationToPickupScreen)
        }
    }
}
