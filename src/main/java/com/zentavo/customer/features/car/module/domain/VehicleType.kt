package com.zentavo.customer.features.car.module.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//TODO: move this to the approapriate domain packge
@Parcelize
data class VehicleType(
        val id: String? = null,
        val name: String? = null,
        val imageUrl: String? = null,
) : Parcelable
