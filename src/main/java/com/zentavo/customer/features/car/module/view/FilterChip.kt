/*
 * Pairs a numeric id with the title shown on a filter chip.
 */
package com.zentavo.customer.features.car.module.view

data class FilterChip(val id: Int, val title: String)
