/*
 * Pairs the user's current application location with a Google Maps URL string.
 */
package com.zentavo.customer.features.home.module.domain

data class HomeLocation(
    val currentLocation: ApplicationLocation,
    val googleMapUrl: String
)
