/*
 * Formats numbers with English digits: zero-padded integers, doubles rounded to two decimals, or
 * grouped.
 */
package com.zentavo.customer.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

fun Int.getNumberFormatted(): String {
    return String.format(Locale.ENGLISH, "%02d", this)
}

/**
 * Trailing zeros are dropped: 2.50 gives "2.5" and 3.0 gives "3".
 */
fun Double.removeTrailingZeros(): String {
    return DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH)).format(this)
}

fun Double.toNumberFormat(): String {
    return NumberFormat.getInstance(Locale.ENGLISH).format(this)
}
