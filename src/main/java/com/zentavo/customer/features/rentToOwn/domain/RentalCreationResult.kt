/*
 * Holds the outcome of creating a rental, and any of its fields may be null.
 */
package com.zentavo.customer.features.rentToOwn.domain

data class RentalCreationResult(
    val id: String?,
    val isIntegratedRental: Boolean?,
    val rentalIntegrationStatus: String?
)
