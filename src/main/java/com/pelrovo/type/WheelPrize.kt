/*
 * Maps three lowercase prize strings to constants; an unmatched string, such as "TRY_AGAIN",
 * becomes UNKNOWN__ through safeValueOf.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class WheelPrize(override val rawValue: String) : EnumValue {
  COUPON("coupon"),
  TRY_AGAIN("try_again"),
  WITHDRAW("withdraw"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): WheelPrize {
      return values().find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
