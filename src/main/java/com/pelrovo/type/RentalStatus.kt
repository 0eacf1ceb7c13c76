/*
 * Maps the six lowercase rental status strings to constants for the Apollo client.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class RentalStatus(override val rawValue: String) : EnumValue {
  CANCELLED("cancelled"),
  CAR_RECEIVED("car_received"),
  CLOSED("closed"),
  CONFIRMED("confirmed"),
  INVOICED("invoiced"),
  PENDING("pending"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Linear, case-sensitive search: "car_received" gives CAR_RECEIVED, and anything unlisted
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RentalStatus {
      return values().find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
