/*
 * Enumerates two transmission kinds whose raw values are lowercase, unlike their constant names.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class Transmission(
  override val rawValue: String
) : EnumValue {
  AUTO("auto"),

  MANUAL("manual"),

  /**
   * FOR_UNKNOWN_VALUES
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching is exact and case-sensitive, so "AUTO" returns UNKNOWN__, not AUTO.
     */
    fun safeValueOf(rawValue: String): Transmission = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
