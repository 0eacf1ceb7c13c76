/*
 * Describes one vehicle entry by its VehicleItemType, resource id and display name.
 */
package com.zentavo.customer.features.home.module.entites.view

import com.zentavo.customer.features.home.module.domain.VehicleItemType

data class VehicleItemView(
    val type: VehicleItemType,
    val resId: Int,
    val vehicleName: String
)
