/*
 * Builds the navigation request from the login phone screen to the OTP screen. The factory passes
 * its values to a private data class. That class gives the action id and packs the values into a
 * Bundle each time its arguments are read. Callers see only the NavDirections interface and hand
 * it to a navigation controller.
 */
package com.zentavo.customer.features.register.screens.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zentavo.customer.R

/**
 * The private constructor means the class is never instantiated and serves only as a holder for
 * the companion factory.
 */
class LoginPhoneFragmentDirections private constructor() {
    companion object {
        /**
         * phone and viaWhatsapp have no defaults and must always be supplied; the other three may
         * be left out.
         */
        fun actionLoginFragmentToOtpFragment(
                phone: String,
                goToDeepLink: String? = null,
                otp: String? = null,
                viaWhatsapp: Boolean,
                isEditPhoneNumber: Boolean = false
        ): NavDirections = ActionLoginFragmentToOtpFragment(phone, goToDeepLink, otp, viaWhatsapp,
                isEditPhoneNumber)
    }

    private data class ActionLoginFragmentToOtpFragment(
            val phone: String,
            val goToDeepLink: String? = null,
            val otp: String? = null,
            val viaWhatsapp: Boolean,
            val isEditPhoneNumber: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_loginFragment_to_otpFragment
        /**
         * A fresh Bundle is built on every read, and null strings are stored under their keys
         * rather than left out.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("phone", this.phone)
            result.putString("goToDeepLink", this.goToDeepLink)
            result.putString("otp", this.otp)
            result.putBoolean("viaWhatsapp", this.viaWhatsapp)
            result.putBoolean("isEditPhoneNumber", this.isEditPhoneNumber)
            return result
        }
    }
}
