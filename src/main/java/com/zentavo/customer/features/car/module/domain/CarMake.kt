/*
 * Car make described only by a name, which may be null.
 */
package com.zentavo.customer.features.car.module.domain

data class CarMake(
    val name: String?
)
