/*
 * Carries one optional string navigation argument, writing it into a Bundle and reading it back
 * under the same key.
 */
package com.zentavo.customer.features.register.screens.driverlicense

import android.os.Bundle
import androidx.navigation.NavArgs

data class LicencesFragmentArgs(
    val yakeenUserData: String? = null
) : NavArgs {

    @Suppress("DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("yakeenUserData", this.yakeenUserData)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LicencesFragmentArgs {
            bundle.classLoader = LicencesFragmentArgs::class.java.classLoader
            // A missing key and a stored null both give null, so fromBundle(args.toBundle())
            // returns an equal args object.
            val yakeenUserData = if (bundle.containsKey("yakeenUserData")) {
                bundle.getString("yakeenUserData")
            } else {
                null
            }
            return LicencesFragmentArgs(yakeenUserData)
        }
    }
}
