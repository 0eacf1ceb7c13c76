/*
 * Holds one pending car rental as an immutable value: its pick-up and drop-off schedule, delivery
 * details, price breakdown, extra services, unlimited-mileage, coupon and wallet terms, and a
 * closing reason.
 */
package com.zentavo.customer.features.car.module.domain

/**
 * Only pick-up date and time, day count and the core price, insurance and tax figures are
 * required; every other field may be null. Dates and times stay unparsed strings, and as a data
 * class, instances compare by value.
 */
data class PendingRental(
    val dropOffDate: String?,
    val dropOffTime: String?,
    val pickUpDate: String,
    val pickUpTime: String,
    val numberOfDays: Int,
    val addsPrice: Double?,
    val dailyPrice: Double?,
    val deliverAddress: String?,
    val deliverLat: Double?,
    val deliverLng: Double?,
    val deliverType: String?,
    val deliveryPrice: Double?,
    val discountPercentage: Double?,
    val discountType: String?,
    val discountValue: Double?,
    val newGrandTotal: Double?,
    val priceBeforeDiscount: Double?,
    val priceBeforeInsurance: Double,
    val priceBeforeTax: Double?,
    val pricePerDay: Double,
    val taxValue: Double,
    val totalBookingPrice: Double,
    val totalInsurancePrice: Double,
    val valueAddedTaxPercentage: Double,
    val extraServiceItemList: List<ExtraServiceItem>?,
    val isUnlimited: Boolean?,
    val isUnlimitedFree: Boolean?,
    val unlimitedFeePerDay: Double?,
    val totalUnlimitedFee: Double?,
    val couponCode: String?,
    val couponDiscount: Double?,
    val walletAmount: Double?,
    val withWallet: Boolean?,
    val closingReason: String?
)
