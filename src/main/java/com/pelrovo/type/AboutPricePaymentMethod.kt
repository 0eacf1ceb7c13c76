/*
 * Enum of payment methods, each tied to the raw string it is written and read as.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class AboutPricePaymentMethod(override val rawValue: String) : EnumValue {
  CASH(
      "CASH"),
  ONLINE(
      "ONLINE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching is exact, so an unlisted or differently cased string such as "cash" yields
     * UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): AboutPricePaymentMethod = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
