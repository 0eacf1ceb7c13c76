/*
 * Holds one car's listing data as an immutable value class.
 */
package com.zentavo.customer.features.car.module.domain

/**
 * As a data class, equality, hashCode and copy use all nineteen fields. Only the nullable fields
 * may be absent.
 */
data class SimpleCar(
    val allyClass: String,
    val carId: String,
    val makeName: String,
    val versionName: String?,
    val makeId: String,
    val images: List<String>?,
    val logo: String?,
    val canDelivery: Boolean,
    val carModelId: String,
    val branchesCount: Int?,
    val maxDistance: Double,
    val minDailyPrice: Double,
    val minTotalMonthlyPrice: Double,
    val carVersionId: String?,
    val modelName: String,
    val transmission: String,
    val isSameAlly: Boolean,
    val year: Int,
    val vehicleType: VehicleType
)
