package com.zentavo.customer.features.register.module.domain

/**
 * A nationality the customer can pick, by its backend id and display name.
 */
data class Nationality(
    val id: String,
    val name: String
)
