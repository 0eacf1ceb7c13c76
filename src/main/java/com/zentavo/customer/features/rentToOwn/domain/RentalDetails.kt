/*
 * Holds one rent-to-own rental as an immutable value: its booking identity, pickup schedule, plan
 * and status, and the price inputs for insurance, delivery, handover, coupon, extra services,
 * installments and payment order.
 */
package com.zentavo.customer.features.rentToOwn.domain

import com.zentavo.customer.features.car.module.domain.Installment
import com.zentavo.customer.features.car.module.domain.PaymentOrder

/**
 * Only id is non-null, so every other field must be checked for absence, and a null Boolean is not
 * the same as false.
 */
data class RentalDetails(
    val id: String,
    val carId: String?,
    val bookingNo: String?,
    val pickupDate: String?,
    val pickupTime: String?,
    val rentPlan: RentPlan?,
    val status: RentalStatus?,
    val isIntegratedRental: Boolean?,
    val rentalIntegrationStatus: String?,
    val withWallet: Boolean?,
    val insuranceValue: Double?,
    val insuranceIncluded: Boolean?,
    val deliveryType: String?,
    val deliveryAddress: String?,
        val deliveryPrice: Double?,
        val handoverInAnotherCity: Boolean?,
        val handoverPrice: Double?,
        val isDeliveryServiceEnabled: Boolean?,
        val couponCode: String?,
        val couponDiscount: Double?,
        val couponErrorMessage: String?,
        val isCouponApplied: Boolean?,
        val extraService: List<ExtraService>?,
        val installments: List<Installment>?,
        val loyaltyEarningValue: String?,
        val paymentOrder: PaymentOrder?,

)
