/*
 * Builds HyperPay checkout settings and runs a checkout through an activity result launcher. On a
 * PaymentHandler, getPaymentHandler must be called with a fragment before pay. pay builds the
 * settings, remembers the checkout id and launches the checkout. The registered callback then
 * reports Success, Cancel or Error together with that remembered id.
 */
package com.zentavo.customer.features.car.screens

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.calridex.base.common.IApplicationResource
import com.zentavo.customer.R
import com.pelrovo.type.RentalPaymentBrand
import com.zentero.mobile.connect.checkout.meta.CheckoutActivityResultContract
import com.zentero.mobile.connect.checkout.meta.CheckoutSettings
import com.zentero.mobile.connect.provider.Connect
import timber.log.Timber

object HyperPayConfiguration {
    /**
     * Resolved on first use, so Koin is queried only when pay first reads the callback scheme.
     */
    private val applicationResourceDelegate = lazy {
        ApplicationResourceHolder().value
    }

    // check your application resources for your HyperPay callback Scheme
    private val applicationResource: IApplicationResource by applicationResourceDelegate

    private val PAYMENT_VISA_MASTER_BRANDS = setOf("VISA", "MASTER")
    private val PAYMENT_MADA_BRAND = setOf("MADA")

    private fun createCheckoutSettings(
        checkoutId: String,
        callbackScheme: String,
        isMadaOnly: Boolean
    ): CheckoutSettings {
        return CheckoutSettings(
            checkoutId,
            if (isMadaOnly) PAYMENT_MADA_BRAND else PAYMENT_VISA_MASTER_BRANDS,
            Connect.ProviderMode.LIVE
        ).setShopperResultUrl("$callbackScheme://result")
    }

    class PaymentHandler {
        // set in getPaymentHandler
        private lateinit var checkoutLauncher: ActivityResultLauncher<CheckoutSettings>

        // keeping your checkoutID to check your result
        private lateinit var checkoutId: String

        fun getPaymentHandler(
            fragment: Fragment,
            callback: (result: CheckoutResult, checkoutId: String) -> Unit
        ) {
            // AndroidX requires this registration before the fragment is started. Calling pay
            // without it fails on the uninitialised lateinit launcher.
            checkoutLauncher = fragment.registerForActivityResult(CheckoutActivityResultContract()) { result ->
                // handle the result
                result.transaction?.let {
                    callback(CheckoutResult.Success, checkoutId)
                } ?: run {
                    // A result with no transaction that is neither canceled nor errored invokes no
                    // callback.
                    when {
                        result.isCanceled -> callback(CheckoutResult.Cancel, checkoutId)
                        result.isErrored -> {
                            // The payment error is logged here, but only the Error value reaches
                            // the caller.
                            Timber.e(result.paymentError.toString())
                            callback(CheckoutResult.Error, checkoutId)
                        }
                    }
                }
            }
        }

        fun pay(context: Context, checkoutId: String, rentalPaymentBrandValue: String) {
            val checkoutSettings = createCheckoutSettings(
                checkoutId,
                applicationResource.getString(R.string.hyperpay_callback_scheme),
                rentalPaymentBrandValue == RentalPaymentBrand.MADA.rawValue
            )
            // Stored before the launch so that the result callback reports this checkout's id.
            this.checkoutId = checkoutId
            checkoutLauncher.launch(checkoutSettings)
        }
    }

    enum class CheckoutResult {
        Success, Cancel, Error
    }

}
