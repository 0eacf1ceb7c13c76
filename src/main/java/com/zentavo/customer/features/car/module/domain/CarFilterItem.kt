/*
 * Filter option whose id may be null; @Parcelize generates its Parcel code.
 */
package com.zentavo.customer.features.car.module.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarFilterItem(
    val id: Int? = null,
    val title: String
) : Parcelable
