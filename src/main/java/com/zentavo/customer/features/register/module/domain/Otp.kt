/*
 * Result of an OTP step, made of a nullable status and a nullable list of errors.
 */
package com.zentavo.customer.features.register.module.domain

data class Otp(
    val status: String?,
    val errors: List<String>?
)
