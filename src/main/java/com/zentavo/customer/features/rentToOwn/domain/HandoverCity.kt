/*
 * Immutable record of a city with optional price, free flag and handover branches.
 */
package com.zentavo.customer.features.rentToOwn.domain

data class HandoverCity
(
    val id: String,
    val name: String?,
    val price: Double?,
    val isFree: Boolean?,
    val handoverBranches: List<HandoverBranch>?,
)
