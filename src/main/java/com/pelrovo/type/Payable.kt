/*
 * Maps payable-kind strings from GraphQL to constants; matching is exact, so "rental" or "RENTAL"
 * resolves to UNKNOWN__ because only "Rental" matches.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class Payable(override val rawValue: String) : EnumValue {
  INSTALLMENT("Installment"),
  RENTAL("Rental"),
  RENTALDATEEXTENSIONREQUEST("RentalDateExtensionRequest"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): Payable {
      return values().find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
