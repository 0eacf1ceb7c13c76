/*
 * Pairs a term title with its value; both are non-null strings.
 */
package com.zentavo.customer.features.home.module.entites.view

data class TermItemView(
    val title: String,
    val value: String
)
