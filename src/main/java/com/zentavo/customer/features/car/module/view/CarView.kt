/*
 * Holds display-ready car data for the view layer: mostly preformatted strings, alongside domain
 * Branch and CarFeature objects and numeric pricing values.
 */
package com.zentavo.customer.features.car.module.view

import com.zentavo.customer.features.car.module.domain.Branch
import com.zentavo.customer.features.car.module.domain.CarFeature

/**
 * Optional fields default to an empty image list or to null, so callers may leave them out.
 */
data class CarView(
    val id : String,
    val carImages : List<String> = listOf(),
    val makeName : String,
    val modelName : String,
    val versionName : String,
    val carVersionId : String,
    val transmissionType : String,
    val distanceByDay : String,
    val distanceBetweenCarUser : String? = null,
    val dailyPrice : String,
    val vehicleType : String,
    val branchClass : String?,
    val year : Int,
    val deliverToCustomerLocationCost : Double,
    val branch: Branch,
    val features : List<CarFeature>? = null,
    val carInsuranceViews: List<CarInsuranceView>? = null,
    val unlimitedFeePerDay: Double,
    val additionalDistanceCost : Double,
    val isUnlimited: Boolean,
    val isUnlimitedFree : Boolean
)
