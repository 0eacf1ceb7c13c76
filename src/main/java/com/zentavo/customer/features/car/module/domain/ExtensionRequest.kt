/*
 * Carries one rental drop-off extension request as an immutable value. Every field is nullable, so
 * readers must handle any of them being absent.
 */
package com.zentavo.customer.features.car.module.domain

import com.pelrovo.type.PaymentMethod
import com.pelrovo.type.RentalDateExtensionStatus

/**
 * Data class equality and copy cover all twelve fields.
 */
data class ExtensionRequest(
    val id: String?,
    val rentalDateExtensionStatus: RentalDateExtensionStatus?,
    val requestNo: String?,
    val dropOffDate: String?,
    val dropOffTime: String?,
    val extensionDays: Double?,
    val paymentMethod: PaymentMethod?,
    val paymentStatus: String?,
    val isPaid: Boolean?,
    val totalRemainingPrice: Double?,
    val canCancel: Boolean?,
    val isPayable: Boolean?
)
