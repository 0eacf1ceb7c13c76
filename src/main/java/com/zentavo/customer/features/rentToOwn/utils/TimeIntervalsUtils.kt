/*
 * Produces English "hh:mm a" time strings for choosing half-hour slots: a default start two hours
 * ahead, a check for today's date, and the slots between two times.
 */
package com.zentavo.customer.features.rentToOwn.utils

import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun nowPlus2HoursRoundedToNest30Minutes(): String {
    val fmt = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)
    // Seconds are ignored and the time wraps past midnight; 14:40 gives (40+29)/30*30 = 60 extra
    // minutes on 14:00, so 03:00 PM, while 14:30 stays.
    val t = LocalTime.now().plusHours(2)
    // Round up to the next full or half hour
    val rounded = t.truncatedTo(ChronoUnit.HOURS)
        .plusMinutes(((t.minute + 29) / 30 * 30).toLong())
    return rounded.format(fmt)
}

fun isToday(date: Date): Boolean {
    val format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
    // Only the calendar day in the default time zone is compared, so any hour on that date
    // matches.
    return format.format(date) == format.format(Date())
}

fun getTimeIntervals(start: String, end: String): List<String> {
    val sdf24 = SimpleDateFormat("hh:mm a", Locale.getDefault())
    val sdf12 = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
    val timeIntervals = mutableListOf<String>()

    val calendarMin = Calendar.getInstance().apply {
        time = sdf24.parse(start) ?: Date()
    }

    val calendarNow = Calendar.getInstance().apply {
        time = sdf24.parse(end) ?: Date()
    }

    // If start is not before end, only start ends up in the list.
    while (calendarMin.before(calendarNow)) {
        val formattedTime = sdf12.format(calendarMin.time) // Format time in 12-hour format
        timeIntervals.add(formattedTime) // Add formatted time to the list


        calendarMin.add(Calendar.MINUTE, 30)
    }

    // Also add the last interval
    val formattedNowTime = sdf12.format(calendarMin.time)
    // This value can pass end: 10:00 AM to 11:15 AM gives 10:00, 10:30, 11:00 and 11:30 AM.
    timeIntervals.add(formattedNowTime)
    return timeIntervals
}
