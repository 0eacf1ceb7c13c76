/*
 * Holds an airport's id, name and coordinates, linked to its CityItem; the coordinates default to
 * 0.0.
 */
package com.zentavo.customer.features.home.module.domain

import com.zentavo.customer.features.more.module.domain.CityItem

data class AirportItem(
    val id: String,
    val name: String,
    val lat: Double = 0.0,
    val lng: Double = 0.0,

    val cityItem: CityItem
)
