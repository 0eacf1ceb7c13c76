/*
 * Runs a Tamara checkout from a fragment with no view. create() builds the fragment, stores the
 * URL and callback, and adds it synchronously, so onCreate starts the payment through
 * TamaraConfiguration before create returns. The outcome arrives in onActivityResult, and the
 * status Int from TamaraPaymentHelper is passed to the callback. A missing URL, or an exception
 * thrown in create, reports 102 instead.
 */
package com.zentavo.customer.features.car.screens

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import co.tamara.sdk.TamaraPaymentHelper

class TamaraPaymentHandler: Fragment() {

    private var checkoutUrl: String? = null
    private var callback: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, with its plain-field URL and callback, across activity recreation
        // until the result comes back.
        retainInstance = true
        checkoutUrl?.let {
            TamaraConfiguration.pay(this, it)
        } ?: run { callback?.invoke(102) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results the helper claims are forwarded. Anything else, or getData returning null,
        // calls nothing.
        if(TamaraPaymentHelper.shouldHandleActivityResult(requestCode, resultCode, data)){
            TamaraPaymentHelper.getData(data!!)?.let {
                callback?.invoke(
                    it.status
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = null

    companion object {
        private const val TAG = "TamaraPaymentHandler"

        fun create(
            activity: FragmentActivity,
            checkoutUrl: String?,
            callback: ((Int) -> Unit)?
        ): TamaraPaymentHandler? =
            try {
                TamaraPaymentHandler().also { handler ->
                    handler.checkoutUrl = checkoutUrl
                    handler.callback = callback
                    // commitNowAllowingStateLoss runs the fragment's onCreate, and so starts the
                    // payment, before create returns, even after state has been saved.
                    activity.supportFragmentManager.beginTransaction()
                        .add(handler, TAG)
                        .commitNowAllowingStateLoss()
                }
            } catch (e: Exception) {
                // This reports the same code as a missing URL in onCreate.
                callback?.invoke(102)
                null
            }
    }
}
