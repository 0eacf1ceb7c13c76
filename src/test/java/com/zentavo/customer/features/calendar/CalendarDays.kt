package com.zentavo.customer.features.calendar

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kizitonwose.calendar.view.CalendarView
import com.zentavo.customer.R
import com.zentavo.customer.common.customView.customCalendar.CalendarPicker
import com.zentavo.customer.features.splash.AppRun
import java.time.LocalDate
import java.time.YearMonth

/** The picker's day view for [date]: the month is scrolled to, its header found, then the day. */
fun AppRun.day(picker: CalendarPicker, date: LocalDate): View {
    val calendar = picker.getChildAt(0) as CalendarView
    calendar.scrollToMonth(YearMonth.from(date))
    lateinit var found: View
    waitUntil {
        (0 until calendar.childCount).map { calendar.getChildAt(it) as ViewGroup }
            .firstOrNull { month -> month.findViewById<TextView>(R.id.headerText).text == displayText(YearMonth.from(date)) }
            ?.let { month -> all(month).firstOrNull { it.id == R.id.dayText && (it as TextView).text == date.dayOfMonth.toString() } }
            ?.also { text -> found = generateSequence(text) { it.parent as? View }.first { it.hasOnClickListeners() } } != null
    }
    return found
}

private fun all(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())
