/*
 * Maps the media kind strings to constants and uses UNKNOWN__ for anything it does not recognise.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class OwnCarMediaEnum(override val rawValue: String) : EnumValue {
  IMAGE("image"),
  VIDEO("video"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): OwnCarMediaEnum {
      // The search is exact and case-sensitive, so "IMAGE" yields UNKNOWN__ rather than IMAGE.
      return values().find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
