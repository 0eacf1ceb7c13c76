/*
 * Enumerates two transaction kinds, each carrying the exact raw string it is matched by.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class TransactionType(
  override val rawValue: String
) : EnumValue {
  ADDITION("ADDITION"),

  DEDUCTION("DEDUCTION"),

  /**
   * FOR_UNKNOWN_VALUES
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Any string that matches no raw value, including a case variant, yields UNKNOWN__ instead of
     * throwing.
     */
    fun safeValueOf(rawValue: String): TransactionType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
