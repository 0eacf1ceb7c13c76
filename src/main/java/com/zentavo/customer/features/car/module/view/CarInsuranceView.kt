/*
 * Carries one car insurance's display fields as a Parcelable value for passing between Android
 * components.
 */
package com.zentavo.customer.features.car.module.view

import android.os.Parcelable
import com.zentavo.customer.features.car.module.domain.CarInsuranceId
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties; value and monthlyValue may
 * be null.
 */
@Parcelize
data class CarInsuranceView(val id: String,
                            val carInsuranceId: CarInsuranceId,
                            val insuranceName: String,
                            val insuranceDetails: String,
                            val value: Double?,
                            val monthlyValue: Double?
) : Parcelable
