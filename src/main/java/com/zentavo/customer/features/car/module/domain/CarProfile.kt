/*
 * Holds one rentable car's data as an immutable value: make and model, branch, daily, weekly,
 * monthly and period prices, distance and unlimited-mileage terms, and optional extras.
 */
package com.zentavo.customer.features.car.module.domain

import com.pelrovo.type.Transmission

/**
 * As a data class, equality and copy cover every field. Features, images and insurances default to
 * empty lists. Delivery cost, distance text, vehicle type and both extra-service lists default to
 * null, so readers must handle null.
 */
data class CarProfile(
    val id: String,
    val accidentPenalty: Double,
    val additionalDistanceCost: Double,
    val availabilityStatus: Boolean,
    val bookingStatus: Boolean,
    val branch: Branch,
    val carFeatures: List<CarFeature> = listOf(),
    val carImages: List<String> = listOf(),
    val carInsurances: List<CarInsurance> = listOf(),
    val makeId: String,
    val carModelId: String,
    val carMakeName: String,
    val carModelName: String,
    val carVersion: CarVersion,
    val dailyPrice: Double,
    val deliverToCustomerLocationCost: Double? = null,
    val distance: Double,
    val distanceBetweenCarUser: String? = null,
    val guaranteeAmount: Double,
    val monthlyPrice: Double,
    val weeklyPrice: Double,
    val transmission: Transmission,
    val priceForPeriod: Double ,
    val vehicleType: VehicleType? = null,
    val distanceByDay: Double,
    val year: Int,
    val isUnlimited: Boolean,
    val isUnlimitedFree: Boolean,
    val unlimitedFeePerDay: Double,
    val allyExtraServicesItemList: List<AllyExtraServiceItem>? = null,
    val branchExtraServiceItemList: List<BranchExtraServiceItem>? = null
)
