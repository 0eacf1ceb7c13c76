/*
 * Identifies an order awaiting payment by rental ID, booking number and rent-to-own flag, all
 * nullable.
 */
package com.zentavo.customer.features.home.module.domain

data class PendingPaymentOrder(
    val rentalId: String?,
    val bookingNo: String?,
    val isRentToOwn: Boolean?
)
