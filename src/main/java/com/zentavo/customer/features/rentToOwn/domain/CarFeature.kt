/*
 * Feature entry whose icon fields, iconUrl and iconRes, are both nullable.
 */
package com.zentavo.customer.features.rentToOwn.domain

data class CarFeature(
    val id: String,
    val title: String?,
    val value: String?,
    val iconUrl: String?,
    val iconRes: Int?
)
