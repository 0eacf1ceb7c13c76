/*
 * Holds a nullable token and profile-completion flags. Status and errors default to null when they
 * are not given.
 */
package com.zentavo.customer.features.register.module.domain

data class UserStatus(
    val token: String?,
    val licenseProfileCompleted: Boolean?,
    val basicProfileCompleted: Boolean?,
    val status: String? = null,
    val errors: List<String>? = null
)
