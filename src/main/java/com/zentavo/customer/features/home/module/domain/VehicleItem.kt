/*
 * Holds a vehicle's name together with its required VehicleItemType.
 */
package com.zentavo.customer.features.home.module.domain

data class VehicleItem(val type: VehicleItemType, val vehicleName: String)
