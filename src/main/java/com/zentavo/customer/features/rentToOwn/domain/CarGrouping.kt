/*
 * Plain data holder for one car's specs, mileage allowances, installment figures and availability;
 * every property is nullable, so callers must handle any field being absent.
 */
package com.zentavo.customer.features.rentToOwn.domain

data class CarGrouping(
    val id: String?,
    val image: String?,
    val make: String?,
    val model: String?,
    val year: String?,
    val city: String?,
    val km: Double?,
    val color: String?,
    val transmission: String?,
    val additionalKM: Double?,
    val allowedKM: Double?,
    val isUnlimitedKm: Boolean?,
    val isAdditionalKmFree: Boolean?,
    val monthlyPlan: Int?,
    val firstInstallment: Double?,
    val monthlyInstallment: Double?,
    val availabilityStatus: CarAvailabilityStatus?
)
