/*
 * Holds one booking's price breakdown as plain data: day rate, discounts, coupon, insurance,
 * delivery, handover, tax and totals, plus the rent plan, extra services, installments and payment
 * methods.
 */
package com.zentavo.customer.features.rentToOwn.domain

import com.zentavo.customer.features.car.module.domain.Installment

/**
 * Every property is nullable, so readers must handle a missing value for each one; only
 * tabbyErrorMessage has a default of null, so callers must pass all other fields, even if just as
 * null.
 */
data class PriceDetails(
    val bookingNo: String?,
    val pricePerDay: Double?,
    val dailyPrice: Double?,
    val numberOfDays: Int?,
    val priceBeforeDiscount: Double?,
    val discountType: String?,
    val discountPercentage: Double?,
    val discountValue: Double?,
    val couponCode: String?,
    val couponDiscount: Double?,
    val couponErrorMessage: String?,
    val isCouponApplied: Boolean?,
    val priceBeforeInsurance: Double?,
    val insuranceValue: Double?,
    val insuranceIncluded: Boolean?,
    val deliveryPrice: Double?,
    val isDeliveryServiceEnabled: Boolean?,
    val handoverInAntherCity: Boolean?,
    val handoverPrice: Double?,
    val handoverInTheSameCityPrice: Double?,
    val addsPrice: Double?,
    val priceBeforeTax: Double?,
    val valueAddedTaxPercentage: Double?,
    val taxValue: Double?,
    val totalPrice: Double?,
    val walletAmount: Double?,
    val totalAmountDue: Double?,
    val rentPlan: RentPlan?,
    val extraServices: List<ExtraService>?,
    val installments: List<Installment>?,
    val availablePaymentMethods: List<PaymentMethod>?,
    val tabbyErrorMessage: String? = null
)
