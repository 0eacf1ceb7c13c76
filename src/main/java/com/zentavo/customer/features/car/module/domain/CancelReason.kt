/*
 * Pairs a numeric cancel reason id with its text body.
 */
package com.zentavo.customer.features.car.module.domain

data class CancelReason(
    val id: Int,
    val body: String
)
