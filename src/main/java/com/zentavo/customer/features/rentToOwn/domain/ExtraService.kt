/*
 * Data for one extra service; id and serviceType are required, and only isSelected is mutable,
 * starting as false.
 */
package com.zentavo.customer.features.rentToOwn.domain

data class ExtraService(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val price: Double?,
    val isActive: Boolean?,
    val isRequired: Boolean?,
    val serviceType: ExtraServiceType,
    var isSelected: Boolean = false
)
