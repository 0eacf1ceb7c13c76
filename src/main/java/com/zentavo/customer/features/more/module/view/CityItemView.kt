package com.zentavo.customer.features.more.module.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A city as the airports list shows it, with its centre for the map.
 */
@Parcelize
data class CityItemView(
    val id: String,
    val name: String,
    val lat: Double,
    val lng: Double
) : Parcelable
