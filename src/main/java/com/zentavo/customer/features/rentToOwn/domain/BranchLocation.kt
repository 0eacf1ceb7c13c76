/*
 * A branch position: coordinates and address parts, each nullable, so lat may be present without
 * lng.
 */
package com.zentavo.customer.features.rentToOwn.domain

data class BranchLocation(
    val lat: Double?,
    val lng: Double?,
    val address: String?,
    val districtName: String?,
    val areaId: String?,
    val areaName: String?
)
