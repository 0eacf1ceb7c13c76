/*
 * Maps the payment method strings to constants; safeValueOf needs an exact match and falls back to
 * UNKNOWN__ otherwise.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class InstallmentPaymentMethod(override val rawValue: String) : EnumValue {
  CASH("CASH"),
  ONLINE("ONLINE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): InstallmentPaymentMethod {
      return values().find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
