/*
 * Maps the lowercase strings "confirmed" and "pending" to constants; safeValueOf compares
 * case-sensitively and returns UNKNOWN__ when nothing matches.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class RentalDateExtensionStatus(override val rawValue: String) : EnumValue {
  CONFIRMED("confirmed"),
  PENDING("pending"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): RentalDateExtensionStatus {
      return values().find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
