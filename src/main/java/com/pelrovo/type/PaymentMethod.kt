/*
 * Maps the strings "CASH" and "ONLINE" to constants; safeValueOf returns UNKNOWN__ for any other
 * value instead of failing.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class PaymentMethod(override val rawValue: String) : EnumValue {
  CASH("CASH"),
  ONLINE("ONLINE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): PaymentMethod {
      return values().find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
