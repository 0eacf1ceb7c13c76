/*
 * Full car record in which only id is non-null; every other field, including the features, media,
 * rentPlans and insuranceTypes lists and branch, may be null.
 */
package com.zentavo.customer.features.rentToOwn.domain

/**
 * Mileage terms come as numbers and as flags (isUnlimitedKm, isAdditionalKmFree), each nullable on
 * its own.
 */
data class CarDetails(
    val id: String,
    val make: String?,
    val model: String?,
    val year: String?,
    val kmAway: String?,
    val allowedKmPerMonth: Double?,
    val isUnlimitedKm: Boolean?,
    val additionalKmPrice: Double?,
    val isAdditionalKmFree: Boolean?,
    val isNew: Boolean?,
    val isRented: Boolean?,
    val availableAfter: Int?,
    val features: List<CarFeature>?,
    val media: List<Media>?,
    val rentPlans: List<RentPlan>?,
    val insuranceTypes: List<InsuranceType>?,
    val branch: Branch?,
)
