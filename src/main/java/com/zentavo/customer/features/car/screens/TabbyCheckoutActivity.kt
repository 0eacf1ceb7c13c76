/*
 * Shows a Tabby checkout page in a WebView, loading the URL from the tabby_checkout_url extra, and
 * turns the finished URL into a result. After each page load, the URL is checked
 * case-insensitively for success, then cancel, then failure. The first match is returned as a
 * TabbyPaymentResult under the tabby_payment_result extra, and the activity finishes. Pressing
 * back reports Cancel.
 */
package com.zentavo.customer.features.car.screens

import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.calridex.uikit.utils.makeStatusBarTransparent
import com.zentavo.customer.R

class TabbyCheckoutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent()
        setContentView(R.layout.activity_tabby_checkout)

        // If this extra is missing, nothing is loaded and the page stays empty until back is
        // pressed.
        val checkoutUrl = intent.getStringExtra("tabby_checkout_url")
        val webView = findViewById<WebView>(R.id.tabbyWebView)
        val webSettings: WebSettings? = webView?.settings
        webSettings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
        }
        webView?.webChromeClient = WebChromeClient()
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Handle redirect to success/cancel/failure URLs
                if (url?.contains("success", ignoreCase = true) == true) {
                    // All three outcomes use RESULT_OK, so the caller can tell them apart only by
                    // the extra.
                    setResult(RESULT_OK, Intent().apply {
                        putExtra("tabby_payment_result", TabbyPaymentResult.Success)
                    })
                    finish()
                } else if (url?.contains("cancel", ignoreCase = true) == true) {
                    setResult(RESULT_OK, Intent().apply {
                        putExtra("tabby_payment_result", TabbyPaymentResult.Cancel)
                    })
                    finish()
                } else if (url?.contains("failure", ignoreCase = true) == true) {
                    setResult(RESULT_OK, Intent().apply {
                        putExtra("tabby_payment_result", TabbyPaymentResult.Failure)
                    })
                    finish()
                }
            }
        }
        checkoutUrl?.let { webView?.loadUrl(it) }
    }

    override fun onBackPressed() {
        // The result is set before super so that Cancel is the result delivered when the activity
        // finishes.
        setResult(RESULT_OK, Intent().apply {
            putExtra("tabby_payment_result", TabbyPaymentResult.Cancel)
        })
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy so that it is released along with the
        // activity.
        findViewById<WebView>(R.id.tabbyWebView)?.destroy()
        super.onDestroy()
    }
}
