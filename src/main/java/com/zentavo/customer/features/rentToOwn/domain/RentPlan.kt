/*
 * Rent plan record with nullable duration, payment amounts and active flag.
 */
package com.zentavo.customer.features.rentToOwn.domain

/**
 * isSelected defaults to false and, being mutable and in the constructor, affects equality.
 */
data class RentPlan(
    val id: String,
    val duration : Int?,
    val firstPayment: Double?,
    val firstInstallment: Double?,
    val finalInstallment: Double?,
    val monthlyInstallment : Double?,
    val isActive: Boolean?,
    var isSelected: Boolean = false
)
