/*
 * Holds one immutable set of pricing values as a Kotlin data class, so instances compare by value
 * and can be changed only through copy. Every property is nullable, and nothing here computes,
 * checks or relates one figure to another. Each consumer must therefore handle null for every
 * field it reads.
 */
package com.zentavo.customer.features.car.module.domain

/**
 * Properties with a null default can be left out by callers. Those without one, such as
 * deliveryType, handoverPrice, couponCode and tabby-free fields like installments, must be passed
 * explicitly even when null. Positional calls must follow the declared order exactly.
 */
data class CarRentPriceDetails(
    val addsPrice: Double? = null,
    val dailyPrice: Double? = null,
    val discountPercentage: Double? = null,
    val deliveryPrice: Double? = null,
    val deliveryType: String?,
    val discountType: String? = null,
    val discountValue: Double? = null,
    val insuranceIncluded: Boolean? = null,
    val insuranceValue:  Double? = null,
    val numberOfDays: Int? = null,
    val priceBeforeDiscount: Double? = null,
    val priceBeforeInsurance: Double? = null,
    val priceBeforeTax: Double? = null,
    val pricePerDay: Double? = null,
    val taxValue: Double? = null,
    val totalPrice: Double? = null,
    val valueAddedTaxPercentage: Double? = null,
    val allyExtraServiceList: List<AllyExtraServiceItem>? = null,
    val branchExtraServiceList: List<BranchExtraServiceItem>? = null,
    val handoverPrice: Double?,
    val isUnlimited: Boolean?,
    val handoverAnotherCity: Boolean?,
    val handoverInTheSameCityPrice: Double?,
    val isUnlimitedFree: Boolean?,
    val unlimitedFeePerDay: Double?,
    val totalUnlimitedFee: Double?,
    val couponDiscount: Double?,
    val couponErrorMessage: String?,
    val isCouponApplied: Boolean? = null,
    val couponCode: String?,
    val availablePaymentMethods: String?,
    val walletAmount: Double?,
    val totalWalletPaidAmount: Double?,
    val totalAmountDue: Double?,
    val rentalPackages: List<RentalPackage>?,
    val installments: List<Installment>?,
    val totalInstallments: Int?,
    val totalCompletedInstallments: Int?,
    val installmentsTotalPaidAmount: Double?,
    val installmentsTotalRemainingDueAmount: Double?,
    val bookingNo: String?,
    val extensionsPriceBeforeDiscount: Double?,
    val extensionsCouponDiscount: Double?,
    val totalExtensionsDays: Int?,
    val totalExtensionsPrice: Double?,
    val tabbyErrorMessage: String? = null
)
