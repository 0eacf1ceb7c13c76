/*
 * Pairs an optional Coupon with an optional status, and both default to null.
 */
package com.zentavo.customer.features.home.module.domain

data class CarCoupon(
    val coupon: Coupon? = null,
    val status: Boolean? = null,
)
