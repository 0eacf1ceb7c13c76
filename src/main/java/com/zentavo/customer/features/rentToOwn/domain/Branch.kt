/*
 * Immutable value describing one branch: only id is non-null, so callers must handle null for
 * every flag, rate, location and list, including the separate opening and delivery schedules.
 */
package com.zentavo.customer.features.rentToOwn.domain

/**
 * The generated equals, hashCode and copy cover all nineteen properties, not only id.
 */
data class Branch(
    val id: String,
    val name: String?,
    val branchClass: String?,
    val rate: Double?,
    val rateName: String?,
    val officeNumber: String?,
    val distanceBetweenBranchAndUser: String?,
    val isOpen: Boolean?,
    val canDeliver: Boolean?,
    val canDeliverToAirport: Boolean?,
    val canHandover: Boolean?,
    val canHandoverInAntherCity: Boolean?,
    val hasOnlinePaymentOption: Boolean?,
    val hasCashPaymentOption: Boolean?,
    val branchLocation: BranchLocation?,
    val extraServices: List<ExtraService>?,
    val workingDays: List<BranchWorkingDay>?,
    val deliveryWorkingDays: List<BranchWorkingDay>?,
    val handoverCities: List<HandoverCity>?,
)
