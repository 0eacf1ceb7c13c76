/*
 * Maps payment brand strings to constants; here each raw value equals its constant name.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class PaymentBrand(override val rawValue: String) : EnumValue {
  APPLEPAY("APPLEPAY"),
  CREDIT_CARD("CREDIT_CARD"),
  MADA("MADA"),
  MASTER("MASTER"),
  MASTERDEBIT("MASTERDEBIT"),
  TABBY("TABBY"),
  TAMARA("TAMARA"),
  VISA("VISA"),
  VISADEBIT("VISADEBIT"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): PaymentBrand {
      // An unlisted brand, such as "visa" in lowercase, returns UNKNOWN__ rather than throwing as
      // valueOf would.
      return values().find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
