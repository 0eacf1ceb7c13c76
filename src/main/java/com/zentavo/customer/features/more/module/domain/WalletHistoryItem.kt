/*
 * One wallet history entry with its amount, current balance, direction flag, source, type and
 * identifiers. Every field is nullable.
 */
package com.zentavo.customer.features.more.module.domain

data class WalletHistoryItem(
    val id: String?,
    val amount: Double?,
    val bookingNumber: String?,
    val currentBalance: Double?,
    val isIncoming: Boolean?,
    val walletSource: WalletSource?,
    val transactionNumber: String?,
    val transactionDate: String?,
    val transactionType: TransactionType?,
)
