/*
 * Sections of the terms and conditions; Installments is the only one.
 */
package com.zentavo.customer.features.car.module.domain

enum class TermsAndConditionsSection {
    Installments
}
