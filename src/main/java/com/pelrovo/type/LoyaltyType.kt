/*
 * One real constant: safeValueOf returns ALFURSAN only for that exact string, and UNKNOWN__ for
 * anything else.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class LoyaltyType(override val rawValue: String) : EnumValue {
  ALFURSAN("ALFURSAN"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): LoyaltyType {
      return values().find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
