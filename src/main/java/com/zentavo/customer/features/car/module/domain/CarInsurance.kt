/*
 * Parcelable insurance option tagged by a CarInsuranceId, with a required price and an optional
 * monthly price.
 */
package com.zentavo.customer.features.car.module.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarInsurance(
    val id: String,
    val carInsuranceId: CarInsuranceId,
    val insuranceName: String,
    val insuranceDetails: String,
    val value: Double,
    val monthlyValue: Double?
) : Parcelable
