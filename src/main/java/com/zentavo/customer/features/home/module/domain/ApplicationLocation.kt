/*
 * Holds a place with a required name and an optional id, localized names, address and airports;
 * the coordinates default to 0.0.
 */
package com.zentavo.customer.features.home.module.domain

data class ApplicationLocation(
    val id: String? = null,
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val name: String,
    val nameAr: String? = null,
    val nameEn: String? = null,
    val address: String? = null,
    val isAirport: Boolean = false,
    val airports: List<AirportItem>? = null
)
