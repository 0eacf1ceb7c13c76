/*
 * Sealed set of vehicle categories, each subtype binding a fixed numeric id to a display name
 * supplied by the caller.
 */
package com.zentavo.customer.features.home.module.domain

sealed class VehicleItemType(val id: Int,val name: String) {

    /**
     * Data-class equality compares only title; the id comes from the subtype.
     */
    data class Sedan(val title: String): VehicleItemType(2,title)
    data class Luxury(val title: String): VehicleItemType(3,title)
    data class Commercial(val title: String):VehicleItemType(4,title)
    data class SUV(val title: String): VehicleItemType(5,title)
    data class Economy(val title: String): VehicleItemType(8,title)


}
