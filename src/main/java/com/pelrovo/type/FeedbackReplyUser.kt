/*
 * Feedback reply user kinds, stored as lowercase snake_case raw strings with UNKNOWN__ as
 * fallback.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class FeedbackReplyUser(override val rawValue: String) : EnumValue {
  CUSTOMER("customer"),
  CUSTOMER_SERVICE("customer_service"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): FeedbackReplyUser {
      // Example: "customer_service" returns CUSTOMER_SERVICE; "customer-service" returns
      // UNKNOWN__.
      return values().find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
