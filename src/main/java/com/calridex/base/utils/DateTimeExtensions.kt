package com.calridex.base.utils

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Formats sent to or read from the API use English digits; display formats follow the default
 * locale, made at each use, as the language can change while the app runs.
 */
val datePickerFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
val dateSlashApiFormatter = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
val rentalDateDashFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
val hourMinute24Formatter = SimpleDateFormat("HH:mm", Locale.ENGLISH)
val hourMinuteSecondAmPmFormatter = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
val sdfWithoutSeconds = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
val hourMinuteAmPmFormatterLocal: SimpleDateFormat get() = SimpleDateFormat("hh:mm a", Locale.getDefault())
val rentalDateFormatter: SimpleDateFormat get() = SimpleDateFormat("dd MMM, ", Locale.getDefault())
val rentalHourMinuteAmPmFormatter: SimpleDateFormat get() = SimpleDateFormat("hh:mm a", Locale.getDefault())
val dayOfWeekSdf: SimpleDateFormat? get() = SimpleDateFormat("EEEE", Locale.getDefault())
val dateTimeFormatter: DateTimeFormatter get() = DateTimeFormatter.ofPattern("dd MMM yyyy | hh:mm a")

private val apiDateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ENGLISH)
private val apiTimeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss", Locale.ENGLISH)
private val dashDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)
private const val HALF_HOUR_MINUTES = 30L
private const val DAYS_AFTER_START = 3L

fun Date.toCalendar(): Calendar = Calendar.getInstance().also { it.time = this }

/**
 * Reads an API "HH:mm:ss" time, such as a branch's opening hour.
 */
fun String.toDate(): Date = hourMinuteSecondAmPmFormatter.parse(this) as Date

fun Date.toFormattedDate(): String = datePickerFormat.format(this)

fun Date.toDayMonthYearStringFormat(): String = datePickerFormat.format(this)

fun LocalDateTime.toFormattedDate(): String = format(apiDateFormatter)

fun LocalDateTime.toFormattedTime(): String = format(apiTimeFormatter)

fun LocalDateTime.toFormattedRentalDetailsDateDash(): String = format(dashDateFormatter)

fun LocalDateTime.toFormattedWithCurrentDate(): String = toFormattedDate()

fun LocalDateTime.toFormattedWithCurrentTime(): String = toFormattedTime()

/**
 * Reads an ISO local date-time ("2024-01-31T10:30:00"); null when it is not one.
 */
fun String?.toLocalDateTime(): LocalDateTime? =
    try {
        LocalDateTime.parse(this)
    } catch (e: Exception) {
        null
    }

/**
 * A server date ("yyyy-MM-dd") in the app's API form "dd/MM/yyyy"; any other text is returned
 * unchanged.
 */
fun getDateApiFormatted(date: String?): String? =
    try {
        date?.let { dateSlashApiFormatter.format(rentalDateDashFormatter.parse(it) as Date) }
    } catch (e: Exception) {
        date
    }

/**
 * Now, moved up to the next half hour, the first slot that can still be booked.
 */
fun todayLocalDateTime(): LocalDateTime {
    val now = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES)
    val minutesToNextSlot = HALF_HOUR_MINUTES - now.minute % HALF_HOUR_MINUTES
    return now.plusMinutes(minutesToNextSlot)
}

fun todayHoursAnd3Days(): LocalDateTime = todayLocalDateTime().plusDays(DAYS_AFTER_START)
