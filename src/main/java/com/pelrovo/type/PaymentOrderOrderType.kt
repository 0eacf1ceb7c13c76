/*
 * Maps payment order kind strings to constants, where each raw value matches its constant name
 * exactly.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class PaymentOrderOrderType(override val rawValue: String) : EnumValue {
  EDIT_PERIOD("EDIT_PERIOD"),
  EDIT_RENTAL("EDIT_RENTAL"),
  EXTRA_SERVICE("EXTRA_SERVICE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): PaymentOrderOrderType {
      // A kind not listed here resolves to UNKNOWN__ rather than raising an exception.
      return values().find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
