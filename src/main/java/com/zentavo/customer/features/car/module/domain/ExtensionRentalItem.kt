/*
 * Pairs an optional id with an optional Rental; both default to null.
 */
package com.zentavo.customer.features.car.module.domain

data class ExtensionRentalItem(
    val id: String? = null,
    val rental: Rental? = null
)
