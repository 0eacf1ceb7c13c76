/*
 * Maps coupon payment method strings to enum constants, with one constant per raw value.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class CouponPaymentMethod(override val rawValue: String) : EnumValue {
  ALL(rawValue = "ALL"),
  CASH(rawValue = "CASH"),
  ONLINE(rawValue = "ONLINE"),
  TAMARA(rawValue = "TAMARA"),
  UNKNOWN__(rawValue = "UNKNOWN__");
  companion object {
    fun safeValueOf(rawValue: String): CouponPaymentMethod {
      // Matching is exact and case-sensitive, so strings that match no constant, such as "cash",
      // fall back to UNKNOWN__.
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
