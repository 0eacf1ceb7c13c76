/*
 * Maps the lowercase payment link states expired, paid and unpaid to constants, returning
 * UNKNOWN__ for anything else.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class PaymentLinkStatus(override val rawValue: String) : EnumValue {
  EXPIRED("expired"),
  PAID("paid"),
  UNPAID("unpaid"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): PaymentLinkStatus {
      return values().find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
