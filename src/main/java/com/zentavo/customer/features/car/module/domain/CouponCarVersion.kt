/*
 * Car version for a coupon: year defaults to null, and carModel must be passed but may be null.
 */
package com.zentavo.customer.features.car.module.domain

data class CouponCarVersion(
    val year: Int? = null,
    val carModel: CarModel?
)
