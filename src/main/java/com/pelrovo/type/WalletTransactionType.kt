/*
 * Maps the lowercase strings "deposit", "payment" and "refund" to constants; safeValueOf returns
 * UNKNOWN__ for any string that is not an exact match.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class WalletTransactionType(override val rawValue: String) : EnumValue {
  DEPOSIT("deposit"),
  PAYMENT("payment"),
  REFUND("refund"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): WalletTransactionType {
      return values().find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
