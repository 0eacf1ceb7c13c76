/*
 * Holds one discount coupon's terms as plain data: how the discount is computed and capped, and
 * which cities, car versions, payment method, rental lengths and prices it covers; only id is
 * required.
 */
package com.zentavo.customer.features.home.module.domain

import com.zentavo.customer.features.car.module.domain.CouponCarVersion

data class Coupon(
    val id: Int,
    val code: String?,
    val expireAt: String?,
    val numOfUsagePerUser: Int?,
    val generalTerms: String?,
    val cityList: List<ApplicationLocation>?,
    val discountTypeKey: String?,
    val discountValue: Double?,
    val maxLimitValue: Double?,
    val localizedPaymentMethod: String?,
    val minRentPrice: Int?,
    val numOfDays: Int?,
    val minRentDays: Int?,
    val carVersions: List<CouponCarVersion>?
)
