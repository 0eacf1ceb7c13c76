/*
 * Two extension helpers. One puts an amount in SAR onto a Tabby snippet widget. The other attaches
 * a TabbyPaymentHandler to the activity so that its onCreate starts checkout.
 */
@file:JvmName("TabbyPaymentHandlerKt")

package com.zentavo.customer.features.car.screens

import ai.tabby.android.data.Currency
import ai.tabby.android.ui.TabbySnippetWidget
import androidx.fragment.app.FragmentActivity
import java.math.BigDecimal
import java.util.Locale

fun TabbySnippetWidget.updateAmount(
    amount: Double,
) {
    // Locale.ENGLISH keeps a dot as the decimal mark, so the BigDecimal parse works. For example,
    // 12.5 becomes "12.500".
    val value = String.format(Locale.ENGLISH, "%.3f", amount)
    setAmount(BigDecimal(value))
    setCurrency(Currency.SAR)
}

fun TabbyPaymentHandler.startPayment(activity: FragmentActivity) {
    activity.supportFragmentManager.beginTransaction()
        .replace(android.R.id.content, this)
        .addToBackStack(null)
        .commit()
}
