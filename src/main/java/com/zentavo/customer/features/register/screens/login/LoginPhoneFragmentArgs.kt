/*
 * Converts the login phone screen's two optional string arguments between a Bundle and a typed
 * object. toBundle always writes both keys, even when a value is null, and fromBundle reads them
 * back, so a round trip returns equal values.
 */
package com.zentavo.customer.features.register.screens.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoginPhoneFragmentArgs(
        val goToDeepLink: String? = null,
        val phoneNumber: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("goToDeepLink", this.goToDeepLink)
        result.putString("phoneNumber", this.phoneNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginPhoneFragmentArgs {
            // Sets this class's class loader on the bundle before any value is read from it.
            bundle.classLoader = LoginPhoneFragmentArgs::class.java.classLoader
            val __goToDeepLink : String?
            if (bundle.containsKey("goToDeepLink")) {
                __goToDeepLink = bundle.getString("goToDeepLink")
            } else {
                // A missing key gives null, the same value as the constructor default.
                __goToDeepLink = null
            }
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
            } else {
                // A bundle with neither key still yields an object with both fields null.
                __phoneNumber = null
            }
            return LoginPhoneFragmentArgs(__goToDeepLink, __phoneNumber)
        }
    }
}
