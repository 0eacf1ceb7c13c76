/*
 * Carries a payment status string and an optional list of error messages, both nullable.
 */
package com.zentavo.customer.features.car.module.domain

data class PaymentStatusResult(val status: String?,val errors: List<String>?)
