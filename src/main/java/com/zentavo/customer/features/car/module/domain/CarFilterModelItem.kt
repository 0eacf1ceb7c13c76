/*
 * Like CarFilterItem but with a required makeId; @Parcelize generates the Parcel code.
 */
package com.zentavo.customer.features.car.module.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarFilterModelItem(
    val id: Int? = null,
    val title: String,
    val makeId: Int
) : Parcelable
