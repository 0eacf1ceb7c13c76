/*
 * One car feature, given by id, display name and icon string.
 */
package com.zentavo.customer.features.car.module.domain

data class CarFeature(
    val id: String,
    val name:String,
    val icon:String,
)
