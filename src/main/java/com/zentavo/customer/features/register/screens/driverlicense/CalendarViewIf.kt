/*
 * Shows a single-day date picker dialog in either the civil or the Hijri calendar and passes the
 * picked year, month and day to a callback. openCalender first builds both bounds. It converts a
 * java.util.Calendar lower bound, and also the current day, into the chosen calendar by formatting
 * each as a dd/MM/yyyy string and parsing it back through the DateTimeUtils extensions. The
 * isDateAfterNow flag decides the date the picker opens on and which bound is applied: the minimum
 * when true, or today as the maximum otherwise. The dialog is shown under a tag that names the
 * calendar type.
 */
package com.zentavo.customer.features.register.screens.driverlicense

import androidx.fragment.app.FragmentManager

import com.aminography.primecalendar.PrimeCalendar
import com.aminography.primecalendar.common.CalendarType
import com.aminography.primedatepicker.picker.PrimeDatePicker
import com.aminography.primedatepicker.picker.theme.LightThemeFactory
import com.zentavo.customer.utils.DateTimeUtils
import com.zentavo.customer.utils.DateTimeUtils.toCivilCalendar
import com.zentavo.customer.utils.DateTimeUtils.toHijriCalendar

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

interface CalendarViewIf {

    fun openCalender(
        fragmentManager: FragmentManager,
        calendarType: CalendarType,
        selectedDate: String?,
        minDateCalendar: Calendar,
        isDateAfterNow: Boolean = false,
        onDateSelected: (year: Int, month: Int, day: Int) -> Unit
    ) {

        val minDate = minDateCalendar.toDatePickerMinDateCalendar(calendarType)
        val maxDate = getMaxDateCalendar(calendarType)
        // When isDateAfterNow is true and no date has been chosen yet, the picker opens on the
        // minimum date; otherwise it opens on the parsed selectedDate. Any other calendar type
        // gives null here.
        val currentDate = when (calendarType) {
            CalendarType.CIVIL -> {
                if (isDateAfterNow)
                    if (!selectedDate.isNullOrEmpty())
                        selectedDate.toCivilCalendar()
                    else minDate
                else
                    selectedDate.toCivilCalendar()
            }

            CalendarType.HIJRI -> {
                if (isDateAfterNow)
                    if (!selectedDate.isNullOrEmpty())
                        selectedDate.toHijriCalendar()
                    else minDate
                else
                    selectedDate.toHijriCalendar()
            }

            else -> null
        }

        // A separate tag for each calendar type registers each dialog under its own name in the
        // FragmentManager.
        val tag = when (calendarType) {
            CalendarType.CIVIL -> "CIVIL_DATE_PICKER_TAG"
            CalendarType.HIJRI -> "HIJRI_DATE_PICKER_TAG"
            else -> null
        }

        val builder = PrimeDatePicker.dialogWith(currentDate!!)
            .pickSingleDay {
                // The values come from the PrimeCalendar in the selected calendar system, so a
                // Hijri pick reports Hijri year, month and day.
                onDateSelected(it.year, it.month, it.dayOfMonth)
            }
            .initiallyPickedSingleDay(currentDate)
            .firstDayOfWeek(Calendar.SUNDAY)
            .applyTheme(object : LightThemeFactory() {
                // Week day labels are left blank
                override fun getCalendarViewWeekLabelFormatter(): (PrimeCalendar) -> String {
                    // The when has only an else branch, so every weekday maps to an empty label.
                    return { primeCalendar ->
                        when (primeCalendar.get(Calendar.DAY_OF_WEEK)) {
                            else -> ""
                        }
                    }
                }
            })
        // Only one bound is set: future-date pickers get a lower limit from minDateCalendar, and
        // all others are capped at today.
        if (isDateAfterNow) builder.minPossibleDate(minDate!!)
        else builder.maxPossibleDate(maxDate!!)
        builder.build().show(fragmentManager, tag)
    }

    private fun Calendar.toDatePickerMinDateCalendar(calendarType: CalendarType): PrimeCalendar? {
        // The instant is turned into a local date in the device time zone, so the time of day is
        // dropped before conversion and only day, month and year reach the parser.
        val date =
            LocalDateTime.ofInstant(Instant.ofEpochMilli(timeInMillis), ZoneId.systemDefault()).toLocalDate().format(
                DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ENGLISH)
            )
        return when (calendarType) {
            CalendarType.CIVIL -> date.toCivilCalendar()
            CalendarType.HIJRI -> date.toHijriCalendar()
            else -> null
        }
    }

    private fun getMaxDateCalendar(calendarType: CalendarType): PrimeCalendar? {
        // Despite its name, this holds the current moment; its local date becomes the upper bound.
        val minCalendar = Calendar.getInstance()
        val date =
            LocalDateTime.ofInstant(Instant.ofEpochMilli(minCalendar.timeInMillis), ZoneId.systemDefault()).toLocalDate().format(
                DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ENGLISH)
            )
        return when (calendarType) {
            CalendarType.CIVIL -> date.toCivilCalendar()
            CalendarType.HIJRI -> date.toHijriCalendar()
            else -> null
        }
    }
}
