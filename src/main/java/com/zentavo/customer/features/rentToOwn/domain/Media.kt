/*
 * Media item record holding an id, optional url and optional MediaType.
 */
package com.zentavo.customer.features.rentToOwn.domain

data class Media(
    val id: String,
    val url: String?,
    val type: MediaType?
)
