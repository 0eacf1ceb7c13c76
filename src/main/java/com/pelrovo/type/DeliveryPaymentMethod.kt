/*
 * Delivery payment options keyed by raw schema strings, with UNKNOWN__ as the fallback.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class DeliveryPaymentMethod(override val rawValue: String) : EnumValue {
  ALL("ALL"),
  CASH("CASH"),
  ONLINE("ONLINE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): DeliveryPaymentMethod {
      // Scans all constants in order; no match returns UNKNOWN__.
      return values().find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
