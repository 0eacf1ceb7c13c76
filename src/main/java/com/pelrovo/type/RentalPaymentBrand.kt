/*
 * Maps uppercase brand strings to constants; safeValueOf needs an exact match, so "mada" returns
 * UNKNOWN__ while "MADA" returns MADA.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class RentalPaymentBrand(override val rawValue: String) : EnumValue {
  CREDIT_CARD("CREDIT_CARD"),
  MADA("MADA"),
  TAMARA("TAMARA"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): RentalPaymentBrand {
      return values().find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
