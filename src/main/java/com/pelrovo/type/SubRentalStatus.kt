/*
 * Maps the twelve lowercase sub-status strings to constants.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class SubRentalStatus(override val rawValue: String) : EnumValue {
  ALLY_DECLINED("ally_declined"),
  BASKET("basket"),
  BOOKING_EXTENDED("booking_extended"),
  CANCELLED_AFTER_CONFIRM("cancelled_after_confirm"),
  CLOSED_AFTER_CONFIRM("closed_after_confirm"),
  CUSTOMER_CARE("customer_care"),
  DUE_INVOICE("due_invoice"),
  LATE_CONFIRMATION("late_confirmation"),
  NEW_REQUEST("new_request"),
  PENDING_REVIEW("pending_review"),
  PICKUP_OVERDUE("pickup_overdue"),
  RATED("rated"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * values() builds a new array on each call, and find stops at the first match.
     * "pickup_overdue" maps to PICKUP_OVERDUE, while "PICKUP_OVERDUE" maps to UNKNOWN__ because
     * the raw values are lowercase.
     */
    fun safeValueOf(rawValue: String): SubRentalStatus {
      return values().find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
