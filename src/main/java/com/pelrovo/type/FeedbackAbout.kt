/*
 * Feedback subjects whose raw values are lowercase while the constant names are uppercase.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class FeedbackAbout(override val rawValue: String) : EnumValue {
  ALLY("ally"),
  APP("app"),
  CAR("car"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): FeedbackAbout {
      // Matching uses rawValue, so "app" gives APP but "APP" gives UNKNOWN__.
      return values().find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
