/*
 * Parcelable car summary for map results, in which only imagesUrl and areaName may be null.
 */
package com.zentavo.customer.features.search.module.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarMapView(
    val id: String,
    val title: String,
    val imagesUrl: List<String>?,
    val pricePerDay: Double,
    val pricePerMonth: Double,
    val areaName: String?,
    val year: Int
) : Parcelable
