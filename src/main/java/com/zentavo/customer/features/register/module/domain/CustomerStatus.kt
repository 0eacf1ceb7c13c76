package com.zentavo.customer.features.register.module.domain

/**
 * A customer type the backend offers (key such as "citizen", "resident", "gulf_citizen",
 * "visitor", and its display value); isSelected marks the row chosen in the account verification
 * list.
 */
data class CustomerStatus(
    val key: String,
    val value: String,
    var isSelected: Boolean = false
)
