package com.zentavo.customer.features.calendar

import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * A range being picked: the start comes first, the end once a later day is clicked.
 */
data class DateSelection(val startDate: LocalDate? = null, val endDate: LocalDate? = null) {
    val daysBetween: Long?
        get() = if (startDate != null && endDate != null) ChronoUnit.DAYS.between(startDate, endDate) else null
}

/**
 * The rules of a continuous (range) selection on the month calendar.
 */
object ContinuousSelectionHelper {

    /**
     * A click starts a new range unless a start is set without an end and the clicked day is
     * after it, which closes the range.
     */
    fun getSelection(clickedDate: LocalDate, dateSelection: DateSelection): DateSelection {
        val (startDate, endDate) = dateSelection
        return if (startDate != null && endDate == null && clickedDate.isAfter(startDate))
            DateSelection(startDate, clickedDate)
        else
            DateSelection(clickedDate, null)
    }

    /**
     * A day of the previous month shown before the first of its month is inside the band when the
     * range runs from it (or earlier) into that month.
     */
    fun isInDateBetweenSelection(inDate: LocalDate, startDate: LocalDate, endDate: LocalDate): Boolean {
        val firstOfShownMonth = inDate.plusMonths(1).withDayOfMonth(1)
        return !startDate.isAfter(inDate) && !endDate.isBefore(firstOfShownMonth)
    }

    /**
     * A day of the next month shown after the last of its month is inside the band when the
     * range runs from that month up to it (or later).
     */
    fun isOutDateBetweenSelection(outDate: LocalDate, startDate: LocalDate, endDate: LocalDate): Boolean {
        val lastOfShownMonth = outDate.withDayOfMonth(1).minusDays(1)
        return !endDate.isBefore(outDate) && !startDate.isAfter(lastOfShownMonth)
    }
}
