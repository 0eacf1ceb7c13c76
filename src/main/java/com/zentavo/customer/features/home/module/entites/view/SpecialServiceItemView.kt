/*
 * Holds one special-service entry: id, drawable and title resource ids, and a padding flag.
 */
package com.zentavo.customer.features.home.module.entites.view

data class SpecialServiceItemView(
    val id: Int,
    val resId: Int,
    val titleResId: Int,
    val isPaddingApplied: Boolean
)
