/*
 * Starts a Tamara checkout from a fragment and passes three fixed result URLs along with the
 * checkout URL.
 */
package com.zentavo.customer.features.car.screens

import androidx.fragment.app.Fragment
import co.tamara.sdk.TamaraPayment

object TamaraConfiguration {
    private const val cancelUrl = "tamara://app.example/cancel"
    private const val failureUrl = "tamara://app.example/failure"
    private const val successUrl = "tamara://app.example/success"

    fun pay(fragment: Fragment, checkoutUrl: String) {
        // The arguments go in the order success, failure, cancel, which differs from the order the
        // constants are declared in.
        TamaraPayment.startPayment(
            fragment,
            checkoutUrl,
            successUrl,
            failureUrl,
            cancelUrl
        )
    }
}
