/*
 * Maps six lowercase payment status strings to constants and falls back to UNKNOWN__.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class PaymentStatus(override val rawValue: String) : EnumValue {
  FAILED("failed"),
  PAID("paid"),
  PENDING("pending"),
  /**
   * The raw value uses an underscore, so "pending transaction" with a space resolves to UNKNOWN__.
   */
  PENDING_TRANSACTION("pending_transaction"),
  REFUNDED("refunded"),
  REVERTED("reverted"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): PaymentStatus {
      return values().find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
