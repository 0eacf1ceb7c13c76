/*
 * One day's schedule with every field required; each shift pairs a start LocalTime with an end
 * LocalTime.
 */
package com.zentavo.customer.features.rentToOwn.domain

import java.time.LocalTime

data class BranchWorkingDay(
    val id: String,
    val dayIndex: Int,
    val dayName: String,
    val displayOrder: Int,
    val isOn: Boolean,
    val is24Hours: Boolean,
    val shifts: List<Pair<LocalTime, LocalTime>>
)
