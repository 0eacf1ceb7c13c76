/*
 * Builds a day of 48 half-hour time labels in the app's current language, keeps a shared pickup
 * list that shrinks to the remaining slots when the start date is today, and maps times in
 * milliseconds back to list positions and labels. Each lookup rebuilds the full list from the
 * am/pm strings, so a time matches only when its hour, minute and label format exactly like an
 * entry. The object also converts between Date, Calendar, LocalDateTime, Hijri and civil calendars
 * and dd/MM/yyyy text, and checks start dates against today and a 21:30 cutoff. Loading the object
 * resolves the injected resources, so the dependency container must be started first.
 */
package com.zentavo.customer.utils

import com.calridex.base.common.IApplicationResource
import com.calridex.base.utils.datePickerFormat
import com.calridex.base.utils.hourMinute24Formatter
import com.calridex.base.utils.hourMinuteAmPmFormatterLocal
import com.calridex.base.utils.hourMinuteSecondAmPmFormatter
import com.calridex.base.utils.rentalDateDashFormatter
import com.calridex.base.utils.rentalDateFormatter
import com.calridex.base.utils.rentalHourMinuteAmPmFormatter
import com.calridex.base.utils.sdfWithoutSeconds
import com.calridex.base.utils.toCalendar
import com.calridex.base.utils.toDayMonthYearStringFormat
import com.calridex.base.utils.toEnglishNumber
import com.aminography.primecalendar.PrimeCalendar
import com.aminography.primecalendar.civil.CivilCalendar
import com.aminography.primecalendar.hijri.HijriCalendar
import com.zentavo.customer.R
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.chrono.ChronoLocalDate
import java.time.chrono.HijrahChronology
import java.time.chrono.HijrahDate
import java.time.chrono.HijrahEra
import java.time.chrono.IsoChronology
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimeUtils {
    /**
     * Returned by the today-list lookup when no slot matches; getTodayTimeIntervals takes it as
     * the signal to offer no slots.
     */
    const val DEFAULT_TIME_POSITION = -1
    private const val THIRTY_DAYS = 30
    const val TWELVE_NUMBER = 12
    /**
     * Hour part of the cutoff in isStartDateSelectedInvalid: 21 * 60 + 30 = 1290 minutes after
     * midnight.
     */
    private const val NINE_Hour_24_TIME_VALUE = 21
    /**
     * Sole entry of the placeholder list set by updatePickerTimeEmptyList.
     */
    private const val DEFAULT_TIME_PICKER_VALUE = "-"
    private const val DEFAULT_PICKED_TIME_POSITION = 0
    private const val DEFAULT_RETURNED_TIME_POSITION = 0

    /**
     * Resolved through an anonymous KoinComponent on first access; because pickUpTimeIntervalList
     * is filled while this object initializes, that first access happens as soon as the object
     * loads.
     */
    val applicationResource: IApplicationResource by lazy {
        object : KoinComponent {
            val value: IApplicationResource by inject()
        }.value

    }
    //Create the time interval time list, in the language the app runs in now
    private val allTimeIntervalList get() = getTimeIntervalsNumberPicker()

    //Create the today time interval list
    var pickUpTimeIntervalList: List<String> = allTimeIntervalList


    /**
     * A getter, so each read builds a fresh full list; return slots are never narrowed the way
     * pickup slots are.
     */
    val returningTimeIntervalList: List<String> get() = allTimeIntervalList

    /**
     * Builds 48 half-hour labels covering one day, with the am/pm strings that lookups read too.
     */
    fun getTimeIntervalsNumberPicker(): MutableList<String> {
        val resultList = mutableListOf<String>()
        val amString = applicationResource.getString(R.string.am)
        val pmString = applicationResource.getString(R.string.pm)
        val amPmList = listOf(amString, pmString)

        // Minutes since midnight for the current slot, stepped by 30, so the 48 steps cover 0 to
        // 1410.
        var pickUpTimer = 0

        var minutesTimer = 0
        repeat(48) {
            val hourTimer = pickUpTimer / 60
            // Keeps only the minutes within the hour; for 810 this gives 30.
            minutesTimer %= 60

            // Clock hour 0 to 11; 0 is shown as 12 below, so midnight and noon read as 12.
            val hour = hourTimer % 12

            if (hour == 0) {
                // Dividing by 720, twelve hours in minutes, picks am for the first 24 slots and pm
                // for the rest; slot 27 is 810 minutes, hour 13 % 12 = 1, minute 30, label pm.
                resultList.add(getTimeFormatted(12, minutesTimer,
                    amPmList[pickUpTimer / 720]))
            } else {
                resultList.add(
                    getTimeFormatted(
                        hour, minutesTimer,
                        amPmList[pickUpTimer / 720]
                    )
                )
            }
            pickUpTimer += 30
            minutesTimer = pickUpTimer
        }
        return resultList
    }

    /**
     * Lookups compare whole strings, so labels built here must match the list entries exactly.
     */
    fun getTimeFormatted(hours: Int, minutes: Int, amPM: String): String {
        return "$hours:${minutes.getNumberFormatted()} $amPM"
    }

    /**
     * Calendar.HOUR gives 0 to 11, so getTimeHourValue turns 0 into 12 to match the labels; a time
     * off a :00 or :30 slot finds no entry and yields DEFAULT_TIME_POSITION.
     */
    private fun getTodayTimeFromAllListPosition(timeMilliseconds: Long): Int {
        val amString = applicationResource.getString(R.string.am)
        val pmString = applicationResource.getString(R.string.pm)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMilliseconds
        val hour = calendar.get(Calendar.HOUR)
        val minutes = calendar.get(Calendar.MINUTE)
        val isAm = calendar.get(Calendar.AM_PM) == Calendar.AM
        val todayTime =
            getTimeFormatted(
                getTimeHourValue(hour),
                minutes,
                if (isAm) amString else pmString
            )
        val position = allTimeIntervalList.find { it == todayTime }
        return if (position != null) allTimeIntervalList.indexOf(position) else DEFAULT_TIME_POSITION
    }

    /**
     * Same lookup against the full list, but a miss falls back to position 0, so an unmatched time
     * maps to the first slot.
     */
    private fun getReturningTimeFromReturningListPosition(timeMilliseconds: Long): Int {
        val amString = applicationResource.getString(R.string.am)
        val pmString = applicationResource.getString(R.string.pm)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMilliseconds
        val hour = calendar.get(Calendar.HOUR)
        val minutes = calendar.get(Calendar.MINUTE)
        val isAm = calendar.get(Calendar.AM_PM) == Calendar.AM
        val todayTime =
            getTimeFormatted(
                getTimeHourValue(hour),
                minutes,
                if (isAm) amString else pmString
            )
        val position = returningTimeIntervalList.find { it == todayTime }
        return if (position != null) returningTimeIntervalList.indexOf(
            position
        ) else DEFAULT_RETURNED_TIME_POSITION
    }

    /**
     * Searches the current pickup list, which may be cut to today's remaining slots, so the same
     * time can give a smaller index than in the full list; a miss gives 0.
     */
    fun getPickupTimeFromIntervalListPosition(timeMilliseconds: Long): Int {
        val amString = applicationResource.getString(R.string.am)
        val pmString = applicationResource.getString(R.string.pm)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMilliseconds
        val hour = calendar.get(Calendar.HOUR)
        val minutes = calendar.get(Calendar.MINUTE)
        val isAm = calendar.get(Calendar.AM_PM) == Calendar.AM
        val todayTime =
            getTimeFormatted(
                getTimeHourValue(hour),
                minutes,
                if (isAm) amString else pmString
            )
        val position = pickUpTimeIntervalList.find { it == todayTime }
        return if (position != null) pickUpTimeIntervalList.indexOf(position) else DEFAULT_PICKED_TIME_POSITION
    }

    //Check if dates with same day
    fun isSameDay(date1: Date, date2: Date): Boolean {
        // Equality depends entirely on what the shared datePickerFormat prints for each date.
        return datePickerFormat.format(date1) == datePickerFormat.format(date2)
    }

    //Create the time picker time intervals according to the start selected dates
    fun updateTimePickerTimeIntervals(startDate: Date, currentDate: Date) {
        // Replaces the shared list read by getPickUpTimeInterval and
        // getPickupTimeFromIntervalListPosition; on today's date it keeps only slots from the
        // current time's slot onward.
        pickUpTimeIntervalList = if (!isSameDay(startDate, currentDate)) {
            allTimeIntervalList
        } else getTodayTimeIntervals(currentDate)
    }

    fun updatePickerTimeEmptyList() {
        // Leaves one entry, so index 0 is still valid in getPickUpTimeInterval.
        pickUpTimeIntervalList = mutableListOf(DEFAULT_TIME_PICKER_VALUE)
    }

    private fun getTodayTimeIntervals(date: Date): MutableList<String> {
        // Works only when the date sits exactly on a slot: 14:30 is index 29 and the list keeps
        // slots 29 to 47, while 14:10 gives an empty list. The position is computed twice, each
        // time rebuilding the full list.
        return if (getTodayTimeFromAllListPosition(
                date.time
            ) == DEFAULT_TIME_POSITION
        ) {
            mutableListOf()
        } else allTimeIntervalList.subList(
            getTodayTimeFromAllListPosition(
                date.time
            ), allTimeIntervalList.size
        )
    }

    //Convert dateTime to calender
    fun convertDateTimeToCalendar(date: Date, timeFormat: String): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Expects hours:minutes label, split first on the colon and then on a space; day, seconds
        // and milliseconds come from date. For example 1:30 pm gives hour 13, minute 30.
        val hoursAmPm = timeFormat.split(":")
        val timePickerTimeValue = hoursAmPm[1].split(" ")
        val hourOfDay = getHourOfDay(hoursAmPm[0].toInt(), timePickerTimeValue[1])
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, timePickerTimeValue[0].toInt())
        return calendar
    }

    //Convert dateTime to calender
    fun convertDateTimeToCalendar(date: Date): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar
    }

    //Convert Calender to LocalDataTime
    fun convertCalendarToLocalDateTime(calendar: Calendar): LocalDateTime =
        LocalDateTime.of(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE)
        )

    //Convert a 12-hour clock hour with its am/pm label to the hour of day
    private fun getHourOfDay(hourOfDay: Int, timePickerTimeValue: String): Int {
        var hour24 = hourOfDay
        val amString = applicationResource.getString(R.string.pm)
        // Only the pm label moves hours 1 to 11 up by 12; any other label counts as am and turns
        // 12 into 0, so 12 pm stays 12 and 12 am becomes 0.
        if (timePickerTimeValue == amString) {
            if (hour24 in 1..11) hour24 += 12
        } else {
            if (hour24 == TWELVE_NUMBER) hour24 = 0
        }
        return hour24
    }

    //Convert LocalDateTime to Calender
    fun convertLocalDateTimeToCalendar(
        localDateTime: LocalDateTime
    ): Calendar {
        // The LocalDateTime is read in the device's default time zone before becoming a Date.
        val zdt = localDateTime.atZone(ZoneId.systemDefault())
        val date = Date.from(zdt.toInstant())
        // Sets the time from the date's own slot label, and keeps it as it is when the time is not
        // on a :00 or :30 label.
        val todayTimeIntervals = getTodayTimeIntervals(date)
        return if (todayTimeIntervals.isEmpty()) convertDateTimeToCalendar(date)
        else convertDateTimeToCalendar(
            date, todayTimeIntervals[0]
        )
    }

    //Get the returning time interval of the selected end date
    fun getReturningTimeInterval(endSelectedDate: Long): String {
        // A time off the slots maps to position 0, so this returns the first, midnight label.
        val endTimePosition = getReturningTimeFromReturningListPosition(endSelectedDate)
        return returningTimeIntervalList[endTimePosition]
    }

    fun getPickUpTimeInterval(endSelectedDate: Long): String {
        // Reads the shared pickup list, so the result depends on the last
        // updateTimePickerTimeIntervals or updatePickerTimeEmptyList call; a miss reads index 0.
        val startTimePosition = getPickupTimeFromIntervalListPosition(endSelectedDate)
        return pickUpTimeIntervalList[startTimePosition]
    }

    fun convertToHoursMinutesFormat(timeFormatted: String): String {
        var hoursMinutesTime = timeFormatted
        // Parses as 24-hour time and reformats with the local am/pm formatter, then uppercases and
        // converts digits; if parsing yields null the input comes back unchanged.
        return hourMinute24Formatter.parse(hoursMinutesTime)?.let {
            hoursMinutesTime = hourMinuteAmPmFormatterLocal.format(it)
            hoursMinutesTime.uppercase().toEnglishNumber()
        } ?: return hoursMinutesTime
    }

    fun getRentalDateTimeFormat(date: String, time: String): String {
        val calenderDate = rentalDateDashFormatter.parse(date)?.toCalendar()
        val calenderTime = hourMinuteSecondAmPmFormatter.parse(time)?.toCalendar()
        // Date text and time text are joined directly and Arabic digits replaced afterwards; if
        // either parse yields null the result is empty.
        return if (calenderDate != null && calenderTime != null) LocalizationUtils.replaceArabicNumbers(
            rentalDateFormatter.format(calenderDate.time)
                    +
                    rentalHourMinuteAmPmFormatter.format(calenderTime.time)
        ) else ""
    }

    fun String?.toHijriCalendar(): PrimeCalendar {
        // Null or empty means today; otherwise the text must be a Gregorian dd/MM/yyyy date, which
        // HijrahDate then converts.
        val savedDate = HijrahDate.from(if (this.isNullOrEmpty().not())
            LocalDate.parse(this, DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ENGLISH))
        else LocalDate.now())
        // PrimeCalendar months start at 0, hence the minus one on the Hijrah month.
        with(HijriCalendar(locale = Locale.getDefault())) {
            set(savedDate.get(ChronoField.YEAR), savedDate.get(ChronoField.MONTH_OF_YEAR) - 1,
                savedDate.get(ChronoField.DAY_OF_MONTH)
            )
            return this
        }
    }

    fun String?.toCivilCalendar(): PrimeCalendar {
        val savedDate = if (this.isNullOrEmpty().not())
            LocalDate.parse(this, DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ENGLISH))
        else LocalDate.now()
        // Same dd/MM/yyyy-or-today rule as toHijriCalendar, kept Gregorian with a zero-based
        // month.
        with(CivilCalendar(locale = Locale.getDefault())) {
            set(savedDate.year, savedDate.monthValue - 1, savedDate.dayOfMonth)
            return this
        }
    }

    fun String?.toDateUTCFormat(): String {
        val date =
            if (this.isNullOrEmpty().not()) {
                try {
                    // An ISO instant becomes its UTC wall-clock time, which
                    // convertLocalDateTimeToCalendar reads in the device zone, so the printed day
                    // is the UTC day.
                    val instant: Instant = Instant.parse(this)
                    val timeZone = ZoneId.of("UTC")
                    val zonedDateTime = instant.atZone(timeZone)
                    val localDate = zonedDateTime.toLocalDateTime()
                    convertLocalDateTimeToCalendar(localDate).time
                } catch (e: Exception) {
                    // Text that is not an ISO instant is parsed with sdfWithoutSeconds instead.
                    sdfWithoutSeconds.parse(this) as Date
                }
            } else {
                Date()
            }
        return date.toDayMonthYearStringFormat()
    }

    /**
     * Mutates and returns the same Calendar, so a caller's calendar loses its time of day.
     */
    private fun clearCalendarTime(calenderStart: Calendar): Calendar {
        calenderStart.set(Calendar.HOUR_OF_DAY, 0)
        calenderStart.set(Calendar.MINUTE, 0)
        calenderStart.set(Calendar.SECOND, 0)
        calenderStart.set(Calendar.MILLISECOND, 0)
        return calenderStart
    }

    //check if start date selected invalid
    fun isStartDateSelectedInvalid(calenderStartDate: Calendar, startDateSelected: Date):Boolean {
        val calenderSelectedDate = Calendar.getInstance()
        calenderSelectedDate.time = startDateSelected
        val clearSelectedCalenderStartDate = clearCalendarTime(calenderSelectedDate)
        val clearCalenderStartDate = clearCalendarTime(calenderStartDate)
        // The passed calenderStartDate is truncated in place. True only when both are the same day
        // and now is at or after 1290 minutes; at 21:45 the sum is 1305, so the check holds.
        return clearCalenderStartDate.time == clearSelectedCalenderStartDate.time &&
                Calendar.getInstance().let { it[Calendar.HOUR_OF_DAY] * 60 + it[Calendar.MINUTE] } >=
                NINE_Hour_24_TIME_VALUE * 60 + 30
    }

    //check if date selected is valid
    fun isStartDateValid(localDateTime: LocalDateTime):Boolean {
        // Both sides are cut to midnight, so a start on today's date passes whatever its hour, and
        // earlier days fail.
        val calenderStartDate = convertLocalDateTimeToCalendar(localDateTime)
        val calenderCurrentDate = Calendar.getInstance()
        val clearSelectedCalenderStartDate = clearCalendarTime(calenderStartDate)
        val clearCalenderCurrentDate = clearCalendarTime(calenderCurrentDate)
        return clearSelectedCalenderStartDate.time >= clearCalenderCurrentDate.time
    }

    fun convertHijriDateToGregorianDate(year: Int, monthOfYear: Int, dayOfMonth: Int) : String?{
        // monthOfYear is zero-based.
        var hijriDate : ChronoLocalDate? =  null
        try {
            hijriDate = HijrahChronology.INSTANCE.date(
                HijrahEra.AH,
                year,
                monthOfYear + 1,
                dayOfMonth
            )
        } catch (e: Exception) {
            // When that month has no day 30, retries with the day before; any other failure leaves
            // the date null.
            if (e.message == "Invalid Hijrah day of month: 30")
                hijriDate = HijrahChronology.INSTANCE.date(
                    HijrahEra.AH,
                    year,
                    monthOfYear + 1,
                    dayOfMonth - 1
                )
            else hijriDate = null
        }
        var hijriDateConvertedToGregorian: String? = null
        // Any failure here, including a null date from the first step, is swallowed and null
        // returned; success yields dd/MM/yyyy with English digits, the form toHijriCalendar and
        // toCivilCalendar parse.
        try {
            hijriDateConvertedToGregorian = IsoChronology.INSTANCE.date(hijriDate).format(
                DateTimeFormatter.ofPattern(
                    "dd/MM/yyyy",
                    Locale.ENGLISH
                )
            )
        } catch (_: Exception) {
        }
        return hijriDateConvertedToGregorian
    }

    fun getCalendarAfterOneMonth(): Calendar {
        val calendar = Calendar.getInstance()
        // Adds exactly 30 days, not one calendar month, so it can land before or after the same
        // day next month.
        calendar.add(Calendar.DATE, THIRTY_DAYS)
        return calendar
    }

    fun getTimeHourValue(hour: Int): Int {
        // Calendar.HOUR reports noon and midnight as 0, while the slot labels use 12.
        return if (hour == 0)
           TWELVE_NUMBER
        else hour
    }
}
