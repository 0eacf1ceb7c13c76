/*
 * Immutable car record grouping identity, make and model, version, branch, and price and distance
 * figures; equality and copy cover every constructor field.
 */
package com.zentavo.customer.features.car.module.domain

/**
 * Callers must pass id, makeName, modelName, carVersion, year and branch; the rest default to 0.0,
 * false, an empty list or null.
 */
data class Car(
    val id: String,
    val carImages: List<String> = listOf(),
    val makeName: String,
    val modelName: String,
    val carVersion: CarVersion,
    val transmissionType: String? = null,
    val distanceByDay: Double = 0.0,
    val distanceBetweenCarUser: String? = null,
    val dailyPrice: Double = 0.0,
    val totalMonthlyPrice: Double = 0.0,
    val vehicleType: VehicleType? = null,
    val year: Int,
    val deliverToCustomerLocationCost: Double = 0.0,
    val branch: Branch,
    val features: List<CarFeature>? = null,
    val carInsurances: List<CarInsurance>? = null,
    val unlimitedFeePerDay: Double = 0.0,
    val additionalDistanceCost: Double = 0.0,
    val isUnlimited: Boolean = false,
    val isUnlimitedFree: Boolean = false,
)
