/*
 * Holds one language option: its numeric id and display title.
 */
package com.zentavo.customer.features.more.language

data class LanguageEntity(
    val id: Int,
    val body: String
)
