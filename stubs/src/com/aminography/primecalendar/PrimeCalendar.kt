// Stand-in for PrimeCalendar (com.aminography:primecalendar is not served): a date in one calendar
// system, kept as a java.time date of that system's chronology. Months count from 0, as in
// java.util.Calendar, and get() takes java.util.Calendar's field numbers.
package com.aminography.primecalendar

import com.aminography.primecalendar.common.CalendarType
import java.time.DayOfWeek
import java.time.chrono.ChronoLocalDate
import java.time.chrono.Chronology
import java.time.temporal.ChronoField
import java.util.Calendar
import java.util.Locale

abstract class PrimeCalendar(
    private val chronology: Chronology,
    val locale: Locale,
) {
    abstract val calendarType: CalendarType

    var date: ChronoLocalDate = chronology.dateNow()
        internal set

    val year: Int get() = date.get(ChronoField.YEAR)
    val month: Int get() = date.get(ChronoField.MONTH_OF_YEAR) - 1
    val dayOfMonth: Int get() = date.get(ChronoField.DAY_OF_MONTH)

    fun set(year: Int, month: Int, dayOfMonth: Int) {
        date = chronology.date(year, month + 1, dayOfMonth)
    }

    /** A copy in the same calendar system, moved to the same day as [other]. */
    abstract fun copyOf(other: ChronoLocalDate): PrimeCalendar

    fun get(field: Int): Int = when (field) {
        Calendar.YEAR -> year
        Calendar.MONTH -> month
        Calendar.DAY_OF_MONTH -> dayOfMonth
        // java.util.Calendar counts days of the week from Sunday = 1.
        Calendar.DAY_OF_WEEK -> DayOfWeek.from(date).value % 7 + 1
        else -> throw IllegalArgumentException("Unsupported field $field")
    }
}
