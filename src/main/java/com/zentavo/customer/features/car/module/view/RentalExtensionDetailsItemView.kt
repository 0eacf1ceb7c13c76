/*
 * Holds the rental extension's day count with its per-day, total, due, remaining and wallet
 * amounts.
 */
package com.zentavo.customer.features.car.module.view

data class RentalExtensionDetailsItemView(
    val extensionDays : Int,
    val pricePerDay : Double,
    val totalBookingPrice : Double,
    val totalAmountDue : Double,
    val totalRemainingPrice : Double,
    val walletAmount : Double
)
