/*
 * Describes one lucky-wheel outcome: its display texts, an optional coupon, and the prize type.
 */
package com.zentavo.customer.features.home.module.domain

data class LuckyWheelPrize(
    val name: String?,
    val title: String?,
    val body: String?,
    val note: String?,
    val coupon: Coupon?,
    val type: PrizeType?
)
