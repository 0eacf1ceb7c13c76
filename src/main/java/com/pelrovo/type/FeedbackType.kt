/*
 * Feedback kinds keyed by lowercase raw strings.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class FeedbackType(override val rawValue: String) : EnumValue {
  FEEDBACK("feedback"),
  REFUND_REQUEST("refund_request"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): FeedbackType {
      // Example: "refund_request" returns REFUND_REQUEST, while the constant name "REFUND_REQUEST"
      // returns UNKNOWN__.
      return values().find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
