package com.zentavo.customer.features.car.module.domain

/**
 * A created or fetched rental as the payment flow needs it. pendingRentalId is set when the
 * server answers a booking with an already pending rental instead of a new one.
 */
data class APIRental(
    val id: String?,
    val isIntegratedRental: Boolean?,
    val rentalIntegrationStatus: String?,
    val pendingRentalId: String? = null,
    val pendingRentalIsRentToOwn: Boolean? = null
)
