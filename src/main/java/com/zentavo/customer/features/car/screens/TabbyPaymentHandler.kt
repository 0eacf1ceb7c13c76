/*
 * Runs a Tabby checkout from a fragment with no view: it opens TabbyCheckoutActivity with a
 * checkout URL and turns that activity's result into a TabbyPaymentResult for a callback. Use
 * create() to make an instance with the URL and callback, then attach it with startPayment so that
 * onCreate runs and the activity opens. If no URL was given, onCreate reports Failure at once and
 * opens nothing.
 */
package com.zentavo.customer.features.car.screens

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

class TabbyPaymentHandler : Fragment() {

    private var checkoutUrl: String? = null
    private var callback: ((TabbyPaymentResult) -> Unit)? = null

    /**
     * This is a property initializer, so the launcher is registered when the fragment is built,
     * before onCreate calls launch on it.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val resultCode = result.data?.getSerializableExtra("tabby_payment_result")
            // A missing intent, a missing extra or a value that is not this enum all become
            // Failure. For example, null data gives null, which falls to else.
            val finalResult = when (resultCode as? TabbyPaymentResult) {
                TabbyPaymentResult.Success -> TabbyPaymentResult.Success
                TabbyPaymentResult.Cancel -> TabbyPaymentResult.Cancel
                else -> TabbyPaymentResult.Failure
            }
            callback?.invoke(finalResult)
            // The fragment removes itself only after the callback has run, and only on this
            // RESULT_OK path.
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (checkoutUrl != null) {
            val intent = Intent(requireActivity(), TabbyCheckoutActivity::class.java)
            intent.putExtra("tabby_checkout_url", checkoutUrl)
            resultLauncher.launch(intent)
        } else {
            callback?.invoke(TabbyPaymentResult.Failure)
        }
    }

    // Disable the use of onCreateView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning null keeps the fragment headless. startPayment still places it over the
        // activity's content.
        return null
    }

    companion object {
        fun create(
            checkoutUrl: String?,
            callback: ((TabbyPaymentResult) -> Unit)?
        ): TabbyPaymentHandler? {
            return try {
                TabbyPaymentHandler().also { handler ->
                    handler.checkoutUrl = checkoutUrl
                    handler.callback = callback
                }
            } catch (e: Exception) {
                callback?.invoke(TabbyPaymentResult.Failure)
                null
            }
        }
    }
}
