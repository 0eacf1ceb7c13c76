/*
 * Feedback status values with lowercase snake_case raw strings and an UNKNOWN__ fallback for
 * unlisted ones.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class FeedbackStatus(override val rawValue: String) : EnumValue {
  COMPLETED("completed"),
  NEW_REQUEST("new_request"),
  UNDER_REVIEW("under_review"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): FeedbackStatus {
      // "under_review" maps to UNDER_REVIEW; any other spelling maps to UNKNOWN__.
      return values().find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
