/*
 * Holds the navigation arguments for the payment-method sheet and converts them to and from a
 * Bundle. toBundle writes every field under its property name, and fromBundle reads the same keys
 * back. Only rentalPaymentBrandValue is required, and each other key falls back to false, 0f or
 * null when absent, so a round trip returns an equal instance.
 */
package com.zentavo.customer.features.car.screens.paymentMethods

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * rentalPaymentBrandValue is the only parameter without a default, yet it is nullable, so callers
 * must pass it even when it is null.
 */
data class PaymentMethodListFragmentArgs(
    val rentalPaymentBrandValue: String?,
    val isTamaraPaymentAvailable: Boolean = false,
    val hasCashPaymentOption: Boolean = false,
    val isWalletAvailable: Boolean = false,
    val isWalletEnabled: Boolean = false,
    val walletBalance: Float = 0f,
    val isTabbyPaymentAvailable: Boolean = false,
    val tabbyErrorMessage: String? = null
) : NavArgs {
    /**
     * Every key written here must match a key read in fromBundle. A null string is still stored,
     * so its key is present.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("rentalPaymentBrandValue", this.rentalPaymentBrandValue)
        result.putBoolean("isTamaraPaymentAvailable", this.isTamaraPaymentAvailable)
        result.putBoolean("hasCashPaymentOption", this.hasCashPaymentOption)
        result.putBoolean("isWalletAvailable", this.isWalletAvailable)
        result.putBoolean("isWalletEnabled", this.isWalletEnabled)
        result.putFloat("walletBalance", this.walletBalance)
        result.putBoolean("isTabbyPaymentAvailable", this.isTabbyPaymentAvailable)
        result.putString("tabbyErrorMessage", this.tabbyErrorMessage)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentMethodListFragmentArgs {
            // The class loader is set before any read.
            bundle.setClassLoader(PaymentMethodListFragmentArgs::class.java.classLoader)
            val __rentalPaymentBrandValue: String?
            if (bundle.containsKey("rentalPaymentBrandValue")) {
                __rentalPaymentBrandValue = bundle.getString("rentalPaymentBrandValue")
            } else {
                throw IllegalArgumentException("Required argument \"rentalPaymentBrandValue\" is missing and does not have an android:defaultValue")
            }
            // A missing key yields false, matching the constructor default.
            val __isTamaraPaymentAvailable: Boolean = if (bundle.containsKey("isTamaraPaymentAvailable")) {
                bundle.getBoolean("isTamaraPaymentAvailable")
            } else {
                false
            }
            val __hasCashPaymentOption: Boolean
            if (bundle.containsKey("hasCashPaymentOption")) {
                __hasCashPaymentOption = bundle.getBoolean("hasCashPaymentOption")
            } else {
                __hasCashPaymentOption = false
            }
            val __isWalletAvailable: Boolean = if (bundle.containsKey("isWalletAvailable")) {
                bundle.getBoolean("isWalletAvailable")
            } else {
                false
            }
            val __isWalletEnabled: Boolean = if (bundle.containsKey("isWalletEnabled")) {
                bundle.getBoolean("isWalletEnabled")
            } else {
                false
            }
            // The default is 0.0f. The fragment widens this Float to Double before formatting it.
            val __walletBalance: Float = if (bundle.containsKey("walletBalance")) {
                bundle.getFloat("walletBalance")
            } else {
                0.0f
            }
            val __isTabbyPaymentAvailable: Boolean = if (bundle.containsKey("isTabbyPaymentAvailable")) {
                bundle.getBoolean("isTabbyPaymentAvailable")
            } else {
                false
            }
            // An absent key and a key present with a null value both give null.
            val __tabbyErrorMessage: String? = if (bundle.containsKey("tabbyErrorMessage")) {
                bundle.getString("tabbyErrorMessage")
            } else {
                null
            }
            // Named arguments tie each local to its parameter, so reordering the constructor
            // cannot swap the Boolean values.
            return PaymentMethodListFragmentArgs(
                rentalPaymentBrandValue =  __rentalPaymentBrandValue,
                isTamaraPaymentAvailable =  __isTamaraPaymentAvailable,
                hasCashPaymentOption =  __hasCashPaymentOption,
                isWalletAvailable =  __isWalletAvailable,
                isWalletEnabled =  __isWalletEnabled,
                walletBalance =  __walletBalance,
                isTabbyPaymentAvailable =  __isTabbyPaymentAvailable,
                tabbyErrorMessage =  __tabbyErrorMessage
            )
        }
    }
}
