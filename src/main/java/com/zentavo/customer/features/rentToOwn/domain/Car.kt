/*
 * Car summary record; every field is nullable, so consumers must handle any missing value.
 */
package com.zentavo.customer.features.rentToOwn.domain

data class Car(
    val id: String?,
    val image: String?,
    val make: String?,
    val model: String?,
    val year: String?,
    val allowedBranches: Int?,
    val minimumMonthlyPayment: Double?,
)
