/*
 * Maps payment status filter strings to constants; its set differs from PaymentStatus, having
 * not_paid but no failed, pending or reverted.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class PaymentStatusFilter(override val rawValue: String) : EnumValue {
  NOT_PAID("not_paid"),
  PAID("paid"),
  PENDING_TRANSACTION("pending_transaction"),
  REFUNDED("refunded"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): PaymentStatusFilter {
      return values().find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
