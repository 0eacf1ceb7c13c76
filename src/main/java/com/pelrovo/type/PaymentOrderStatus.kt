/*
 * Maps lowercase payment order status strings to constants; a lookup of "PAID" in capitals misses
 * "paid" and yields UNKNOWN__.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class PaymentOrderStatus(override val rawValue: String) : EnumValue {
  PAID("paid"),
  PENDING("pending"),
  REFUNDED("refunded"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): PaymentOrderStatus {
      return values().find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
