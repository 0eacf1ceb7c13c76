/*
 * Formats weekdays, months and date ranges in the device's default locale for the calendar
 * screens, and hides a view while keeping its space in the layout.
 */
package com.zentavo.customer.features.calendar

import android.view.View
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

fun displayText(dayOfWeek: DayOfWeek): String = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())

fun displayText(yearMonth: YearMonth): String =
    yearMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault()))

/**
 * Both ends share one formatter, and its day is not zero-padded, so a range reads like "5 Mar yyyy
 * - 12 Mar yyyy".
 */
fun dateRangeDisplayText(startDate: LocalDate, endDate: LocalDate): String {
    val formatter = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.getDefault())
    return "${startDate.format(formatter)} - ${endDate.format(formatter)}"
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeInVisible() {
    visibility = View.INVISIBLE
}
