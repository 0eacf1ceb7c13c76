/*
 * City with an id and a name; the coordinates default to 0.0 when not given.
 */
package com.zentavo.customer.features.more.module.domain

data class CityItem(val id: String, val name: String, val lat: Double = 0.0, val lng: Double = 0.0)
