/*
 * Parcelable location in which every field except name has a default, so coordinates start at 0.0
 * and isAirport at false.
 */
package com.zentavo.customer.features.home.module.entites.view

import kotlinx.parcelize.Parcelize

@Parcelize
data class ApplicationLocationView(
    override val id: String? = null,
    override val lat: Double = 0.0,
    override val lng: Double = 0.0,
    override val name: String,
    val address: String? = null,
    val arName: String? = null,
    val enName: String? = null,
    val isAirport: Boolean = false
):BaseLocationView(id, lat, lng, name)
