/*
 * Data for one branch; only isSelected is mutable, starting as false, so selection can change on
 * the same instance.
 */
package com.zentavo.customer.features.rentToOwn.domain

data class HandoverBranch(
    val id: String,
    val areaId: String,
    val districtName: String?,
    val isActive: Boolean,
    var isSelected: Boolean = false
)
