/*
 * Holds one car listing's display data (identity, prices, branch, features, insurance and property
 * views) as an immutable value that Android can carry between components through a Parcel.
 */
package com.zentavo.customer.features.car.module.view

import android.os.Parcelable
import com.zentavo.customer.features.car.module.domain.Branch
import com.zentavo.customer.features.car.module.domain.CarVersion
import com.zentavo.customer.features.car.module.domain.VehicleType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties, so any field added here
 * must have a type that Parcel can write, such as a primitive, a String or another Parcelable.
 */
@Parcelize
data class CarItemView(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val transmissionType: String? = null,
    val distance: String,
    val dailyPrice: Double?,
    val monthlyPrice: Double?,
    val deliverToCustomerLocationCost: Double?,
    val branch: Branch?,
    val features: List<String>,
    val branchesCount: Int? = null,
    val carInsuranceViews: List<CarInsuranceView>? = null,
    val make: String,
    val model: String,
    val year: Int,
    val carVersion: CarVersion,
    val vehicleType: VehicleType? = null,
    val carPropertiesList: List<CarPropertyItemView>? = null,
    val isSameAlly: Boolean = false,
) : Parcelable
