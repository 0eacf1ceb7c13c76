/*
 * Branch payment methods, keyed by the schema's raw strings.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class BranchPaymentMethod(override val rawValue: String) : EnumValue {
  CASH("CASH"),
  CASH_AND_ONLINE("CASH_AND_ONLINE"),
  ONLINE("ONLINE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): BranchPaymentMethod {
      // Linear, case-sensitive rawValue match; an unlisted string like "cash" yields UNKNOWN__
      // rather than throwing.
      return values().find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
