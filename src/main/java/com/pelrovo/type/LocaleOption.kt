/*
 * Maps the lowercase strings "ar" and "en" to constants; any other string, "AR" included, becomes
 * UNKNOWN__ through safeValueOf.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class LocaleOption(override val rawValue: String) : EnumValue {
  AR("ar"),
  EN("en"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): LocaleOption {
      return values().find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
