/*
 * Holds one installment plan: the month count with its formatted per-month amount, and the
 * due-date labels.
 */
package com.zentavo.customer.utils

data class TamaraWidgetPayment(
    val monthsAndPaymentPerMonth: Pair<Int, String>,
    val dueDates: List<String>,
)
