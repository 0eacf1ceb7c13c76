/*
 * Maps installment status strings, all lowercase on the wire, to constants for the Apollo client.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class InstallmentStatus(override val rawValue: String) : EnumValue {
  DUE("due"),
  FULLY_REFUNDED("fully_refunded"),
  NOT_COLLECTABLE("not_collectable"),
  NOT_COLLECTED("not_collected"),
  OVERDUE("overdue"),
  PAID("paid"),
  PARTIALLY_REFUNDED("partially_refunded"),
  UPCOMING("upcoming"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Case-sensitive lookup over all constants: "due" gives DUE, but "DUE" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): InstallmentStatus {
      return values().find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
