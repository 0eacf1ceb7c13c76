/*
 * The three kinds of wallet transaction in WalletHistoryItem's transactionType.
 */
package com.zentavo.customer.features.more.module.domain

enum class TransactionType {
    Deposit, Payment, Refund
}
