/*
 * Enum with one real section constant; safeValueOf gives INSTALLMENTS_TERMS only for
 * "installments_terms" and UNKNOWN__ for any other string.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.EnumValue

enum class TermsAndConditionSectionEnum(override val rawValue: String) : EnumValue {
  INSTALLMENTS_TERMS("installments_terms"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): TermsAndConditionSectionEnum {
      return values().find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
