package com.zentavo.customer.features.more.module.view

import com.zentavo.customer.features.more.module.domain.TransactionType

/**
 * One wallet transaction row, with its source flattened to id, name and image.
 */
data class WalletHistoryItemView(
    val id: String?,
    val amount: Double?,
    val bookingNumber: String?,
    val currentBalance: Double?,
    val isIncoming: Boolean?,
    val walletSourceId: String?,
    val walletSourceName: String?,
    val walletSourceImage: String?,
    val transactionNumber: String?,
    val transactionDate: String?,
    val transactionType: TransactionType?
)
