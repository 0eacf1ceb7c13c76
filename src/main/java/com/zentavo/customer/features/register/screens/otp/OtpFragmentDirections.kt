/*
 * Builds the navigation action from the OTP screen to the personal details screen. The only
 * argument it carries is an optional goToDeepLink.
 */
package com.zentavo.customer.features.register.screens.otp

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zentavo.customer.R

class OtpFragmentDirections private constructor() {
    private data class ActionOtpFragmentToPersonalDetailsFragment(
        val goToDeepLink: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_otpFragment_to_personalDetailsFragment

        /**
         * Each access builds a new Bundle, and it always contains the goToDeepLink key, even when
         * the value is null.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("goToDeepLink", this.goToDeepLink)
            return result
        }
    }

    companion object {
        fun actionOtpFragmentToPersonalDetailsFragment(goToDeepLink: String? = null):
                NavDirections = ActionOtpFragmentToPersonalDetailsFragment(goToDeepLink)
    }
}
