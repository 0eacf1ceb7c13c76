/*
 * Holds one search-by-service entry: an id plus optional title, icon URL and resource ids.
 */
package com.zentavo.customer.features.home.module.entites.view

data class SearchByServiceItemView(
    val id: Int,
    val title: String? = null,
    val iconUrl: String? = null,
    val iconResId: Int? = null,
    val titleResId: Int? = null
)
