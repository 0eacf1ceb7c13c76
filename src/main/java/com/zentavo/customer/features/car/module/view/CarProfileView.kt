/*
 * Holds one car's profile for display, with prices, distances, penalty and guarantee amounts kept
 * as strings beside its branch, version, features, images and insurance views. Feature, image and
 * insurance lists default to empty, while the delivery cost, unlimited service and both
 * extra-service lists default to null.
 */
package com.zentavo.customer.features.car.module.view

import com.zentavo.customer.features.car.module.domain.Branch
import com.zentavo.customer.features.car.module.domain.CarFeature
import com.zentavo.customer.features.car.module.domain.CarVersion

/**
 * Equality, hashCode and copy cover every constructor property, including the mutable subTitle and
 * unlimitedExtraServiceView.
 */
data class CarProfileView(
    val id: String,
    val accidentPenalty: String,
    val additionalDistanceCost: String,
    val availabilityStatus: Boolean,
    val bookingStatus: Boolean,
    val branch: Branch,
    val carFeatures: List<CarFeature> = emptyList(),
    val carImages: List<String> = emptyList(),
    val carInsuranceViews: List<CarInsuranceView> = emptyList(),
    val makeId: String,
    val carMakeName: String,
    val carModelId: String,
    val carModelName: String,
    val carVersion: CarVersion,
    val dailyPrice: String,
    val deliverToCustomerLocationCost: String? = null,
    val distance: String,
    val distanceBetweenCarUser:String,
    val guaranteeAmount: String,
    val monthlyPrice: String,
    val weeklyPrice: String,
    val priceForPeriod: String,
    val year: Int,
    var unlimitedExtraServiceView: UnlimitedExtraServiceView?=null,
    var subTitle: String,
    val allyExtraServicesList: List<AllyExtraServiceItemView>?=null,
    val branchExtraServicesList: List<BranchExtraServiceItemView>?=null
)
