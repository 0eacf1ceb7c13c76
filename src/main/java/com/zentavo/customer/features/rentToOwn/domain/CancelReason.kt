/*
 * Reason entry: id, body and bodyEn texts, and a mutable isSelected flag defaulting to false.
 */
package com.zentavo.customer.features.rentToOwn.domain

data class CancelReason(
    val id: String,
    val body: String,
    val bodyEn: String,
    var isSelected: Boolean = false
)
