/*
 * Carries the optional goToDeepLink navigation argument for the personal details screen and
 * converts it to and from a Bundle under the key "goToDeepLink".
 */
package com.zentavo.customer.features.register.screens.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class PersonalDetailsFragmentArgs(val goToDeepLink: String? = null) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("goToDeepLink", this.goToDeepLink)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PersonalDetailsFragmentArgs {
            bundle.classLoader = PersonalDetailsFragmentArgs::class.java.classLoader
            val __goToDeepLink : String?
            if (bundle.containsKey("goToDeepLink")) {
                __goToDeepLink = bundle.getString("goToDeepLink")
            } else {
                __goToDeepLink = null
            }
            return PersonalDetailsFragmentArgs(__goToDeepLink)
        }
    }
}
