/*
 * Holds the OTP screen's navigation arguments and converts them to and from a Bundle. toBundle
 * writes all five values under keys equal to the property names. fromBundle reads those same keys
 * back and rejects a bundle that lacks phone or viaWhatsapp. When the other three keys are absent,
 * they fall back to the constructor defaults, so a round trip reproduces an equal instance.
 */
package com.zentavo.customer.features.register.screens.otp

import android.os.Bundle
import androidx.navigation.NavArgs

data class OtpFragmentArgs(
    val phone: String,
    val goToDeepLink: String? = null,
    val otp: String? = null,
    val viaWhatsapp: Boolean,
    val isEditPhoneNumber: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        result.putString("goToDeepLink", this.goToDeepLink)
        result.putString("otp", this.otp)
        result.putBoolean("viaWhatsapp", this.viaWhatsapp)
        result.putBoolean("isEditPhoneNumber", this.isEditPhoneNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtpFragmentArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.classLoader = OtpFragmentArgs::class.java.classLoader
            // phone is required and non-null, so both a missing key and a stored null throw
            // IllegalArgumentException.
            val __phone : String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            val __goToDeepLink : String?
            if (bundle.containsKey("goToDeepLink")) {
                // If the key is present, its stored value is used as is, which may be null.
                __goToDeepLink = bundle.getString("goToDeepLink")
            } else {
                __goToDeepLink = null
            }
            val __otp : String?
            if (bundle.containsKey("otp")) {
                __otp = bundle.getString("otp")
            } else {
                __otp = null
            }
            val __viaWhatsapp : Boolean
            // viaWhatsapp has no default; a missing key throws, as it does for phone.
            if (bundle.containsKey("viaWhatsapp")) {
                __viaWhatsapp = bundle.getBoolean("viaWhatsapp")
            } else {
                throw IllegalArgumentException("Required argument \"viaWhatsapp\" is missing and does not have an android:defaultValue")
            }
            val __isEditPhoneNumber : Boolean
            if (bundle.containsKey("isEditPhoneNumber")) {
                __isEditPhoneNumber = bundle.getBoolean("isEditPhoneNumber")
            } else {
                // The fallback false matches the constructor default for isEditPhoneNumber.
                __isEditPhoneNumber = false
            }
            // Arguments are passed by position, so their order must match the constructor's
            // parameter order.
            return OtpFragmentArgs(__phone, __goToDeepLink, __otp,
                    __viaWhatsapp, __isEditPhoneNumber)
        }
    }
}
