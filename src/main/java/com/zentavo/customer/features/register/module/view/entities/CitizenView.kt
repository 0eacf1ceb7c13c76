/*
 * Pairs an immutable key with a mutable value; equality compares both.
 */
package com.zentavo.customer.features.register.module.view.entities

data class CitizenView(
    var value: String,
    val key: String
)
