/*
 * Insurance option record with one-off and monthly values and a mutable selection flag.
 */
package com.zentavo.customer.features.rentToOwn.domain

/**
 * Since isSelected is a constructor property, toggling it changes equals and hashCode.
 */
data class InsuranceType(
    val id: String?,
    val insuranceId: String?,
    val name: String?,
    val details: String?,
    val value: Double?,
    val monthlyValue:Double?,
    val isMonthlyRental:Boolean,
    var isSelected: Boolean = false
)
