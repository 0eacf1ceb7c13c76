/*
 * Parcelable airport location that passes its id, coordinates and name to the base location type
 * and also carries the city it belongs to.
 */
package com.zentavo.customer.features.home.module.entites.view

import com.zentavo.customer.features.more.module.view.CityItemView
import kotlinx.parcelize.Parcelize

@Parcelize
data class AirportItemView(
    override val id: String,
    override val name: String,
    override val lat: Double,
    override val lng: Double,
    val cityItemView: CityItemView,
) : BaseLocationView(id,lat,lng,name)
