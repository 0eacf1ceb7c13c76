/*
 * Car model with a nullable name and a nullable link to its CarMake.
 */
package com.zentavo.customer.features.car.module.domain

data class CarModel(
    val name: String?,
    val carMake: CarMake?
)
