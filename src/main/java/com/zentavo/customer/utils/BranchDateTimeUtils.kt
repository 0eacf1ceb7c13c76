/*
 * Builds the half-hour pickup and return time labels that a time picker offers for a branch on a
 * chosen day, and maps a chosen timestamp back to one of those labels. The update methods select
 * the day's shifts by a Sunday-based weekday index, merge overlapping shifts, round them to
 * half-hour bounds and expand them into am/pm strings; for a pickup on the current day, only
 * ranges not yet over are kept. The results are stored in two shared mutable lists on this object,
 * which getPickUpTimeInterval and getReturningTimeInterval later read by position, so an update
 * must run before those getters. Smaller helpers give weekday indexes, a 30-days-per-month end
 * date and printable shift text.
 */
package com.zentavo.customer.utils

import com.calridex.base.utils.hourMinute24Formatter
import com.calridex.base.utils.hourMinuteAmPmFormatterLocal
import com.calridex.base.utils.todayLocalDateTime
import com.calridex.base.utils.toDate
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.domain.BranchWorkingDay
import com.zentavo.customer.features.car.module.view.BranchWorkingDayView
import com.zentavo.customer.utils.DateTimeUtils.convertCalendarToLocalDateTime
import com.zentavo.customer.utils.DateTimeUtils.applicationResource
import com.zentavo.customer.utils.DateTimeUtils.getTimeFormatted
import com.zentavo.customer.utils.DateTimeUtils.getTimeHourValue
import com.zentavo.customer.utils.DateTimeUtils.getTimeIntervalsNumberPicker
import com.zentavo.customer.utils.DateTimeUtils.isSameDay
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date

object BranchDateTimeUtils {

    /**
     * Placeholder entry used whenever a day has no selectable slot, so the picker lists are never
     * left empty by the paths that use it.
     */
    const val DEFAULT_TIME_PICKER_VALUE = "-"

    /**
     * Shared state written by the update methods and read by getPickUpTimeInterval; it starts
     * empty, and reading index 0 of an empty list throws.
     */
    var pickUpTimeIntervalList = mutableListOf<String>()
    var returningTimeIntervalList = mutableListOf<String>()

    /**
     * Used when no pickup date is chosen: pickup shows only the placeholder while the return list
     * is still built from the end date.
     */
    fun updatePickerTimeEmptyList(endDateSelected: Date?, dropOffBranchWorkingDayViewList: List<BranchWorkingDayView>) {
        pickUpTimeIntervalList = mutableListOf(DEFAULT_TIME_PICKER_VALUE)

        // clear() empties the previous list object in place, so any holder of the old reference
        // sees it empty before the field is pointed at the new list.
        returningTimeIntervalList.clear()
        returningTimeIntervalList =
            getAvailableDayTimeIntervalList(
                endDateSelected,
                dropOffBranchWorkingDayViewList
            )
    }

    fun updateTimePickerOfPickupAndReturningTimeIntervals(
        startDateSelected: Date,
        currentDate: Date,
        endDateSelected: Date?,
        pickupBranchWorkingDayViewList: List<BranchWorkingDayView>,
        dropOffBranchWorkingDayViewList: List<BranchWorkingDayView>
    ) {
        // A same-day pickup must hide slots that have already passed, so it takes the today-aware
        // path instead of the full-day list.
        val isTodayPickup = isSameDay(startDateSelected, currentDate)

        pickUpTimeIntervalList.clear()
        pickUpTimeIntervalList = if (!isTodayPickup) {
            getAvailableDayTimeIntervalList(
                startDateSelected,
                pickupBranchWorkingDayViewList
            )
        } else {
            getTodayTimeIntervals(
                startDateSelected,
                pickupBranchWorkingDayViewList
            )
        }

        returningTimeIntervalList.clear()
        returningTimeIntervalList =
            getAvailableDayTimeIntervalList(
                endDateSelected,
                dropOffBranchWorkingDayViewList
            )
    }

    /**
     * Starts from the today-filtered slots and, when the current time exactly matches an entry,
     * drops every entry before it; otherwise the list is kept, with the placeholder substituted if
     * it is empty.
     */
    private fun getTodayTimeIntervals(
        date: Date,
        branchWorkingDayViewList: List<BranchWorkingDayView>
    ): MutableList<String> {
        var todayAvailableTimeIntervalList = getTodayAvailableTimeIntervalList(date, branchWorkingDayViewList)
        val todayTimeFromAllListPosition = getTodayTimeFromAllListPosition(todayAvailableTimeIntervalList)
        if (todayTimeFromAllListPosition != -1) {
            todayAvailableTimeIntervalList = todayAvailableTimeIntervalList.subList(
                todayTimeFromAllListPosition,
                todayAvailableTimeIntervalList.size
            )
        } else {
            if (todayAvailableTimeIntervalList.isEmpty()) {
                todayAvailableTimeIntervalList = mutableListOf(DEFAULT_TIME_PICKER_VALUE)
            }
        }
        return todayAvailableTimeIntervalList
    }


    /**
     * Formats the current time the same way the slot labels are built (12-hour value, minute,
     * localized am/pm) so it can be compared by string equality; it matches only when the current
     * time lands exactly on a slot such as 10:30, otherwise it returns -1.
     */
    private fun getTodayTimeFromAllListPosition(list: List<String>): Int {
        val calendar = todayLocalDateTime().atZone(ZoneId.systemDefault())
        val date = Date.from(calendar.toInstant())

        val amText = applicationResource.getString(R.string.am)
        val pmText = applicationResource.getString(R.string.pm)

        val cal = Calendar.getInstance()
        cal.timeInMillis = date.time
        val hour = cal.get(Calendar.HOUR)
        val minute = cal.get(Calendar.MINUTE)
        val hourFormat = if (cal.get(Calendar.AM_PM) == 0) amText else pmText
        val time: String =
            getTimeFormatted(getTimeHourValue(hour), minute, hourFormat)
        val todayTime = list.firstOrNull { it == time }
        return if (todayTime.isNullOrEmpty()) -1 else list.indexOf(todayTime)
    }

    /**
     * Full-day slots for the weekday of dayDate; a null date or a day with no shifts yields just
     * the placeholder.
     */
    private fun getAvailableDayTimeIntervalList(
        dayDate: Date?,
        branchWorkingDayViewList: List<BranchWorkingDayView>
    ): MutableList<String> {
        if (dayDate == null) return mutableListOf(DEFAULT_TIME_PICKER_VALUE)
        val selectedDayCalender = Calendar.getInstance()
        selectedDayCalender.time = dayDate


        val dayIndex = getDayOfWeek(selectedDayCalender)

        val todayBranchWorkingHourList =
            branchWorkingDayViewList.filter {
                // index uses the same 0 = Sunday to 6 = Saturday scheme as getDayOfWeek.
                it.index == dayIndex
            }.sortedBy {
                it.startLocalTime
            }

        // If any shift of the day is flagged 24 hours, the other shifts are ignored and the full
        // list from getTimeIntervalsNumberPicker is returned.
        val is24Hours = todayBranchWorkingHourList.any { it.is24Hours }
        if (is24Hours) {
            return getTimeIntervalsNumberPicker()
        }
        val todayTimeIntervalsList: MutableList<String>
        if (todayBranchWorkingHourList.isNotEmpty()) {
            val branchWorkingHoursFiltered = getTimeListIntervals(todayBranchWorkingHourList)
            todayTimeIntervalsList =
                BranchDateTimeUtils.generateTimeIntervals(branchWorkingHoursFiltered)

            if (todayTimeIntervalsList.isEmpty()) {
                todayTimeIntervalsList.add(DEFAULT_TIME_PICKER_VALUE)
            }
        } else {
            todayTimeIntervalsList = mutableListOf(DEFAULT_TIME_PICKER_VALUE)
        }

        return todayTimeIntervalsList
    }

    /**
     * Same selection as getAvailableDayTimeIntervalList, but expands the ranges through
     * generateTodayTimeIntervals so that finished ranges and past start times are cut off.
     */
    private fun getTodayAvailableTimeIntervalList(
        dayDate: Date?,
        branchWorkingDayViewList: List<BranchWorkingDayView>
    ): MutableList<String> {
        if (dayDate == null) return mutableListOf(DEFAULT_TIME_PICKER_VALUE)

        val selectedDayCalender = Calendar.getInstance()
        selectedDayCalender.time = dayDate


        val dayIndex = getDayOfWeek(selectedDayCalender)

        val todayBranchWorkingHourList =
            branchWorkingDayViewList.filter {
                it.index == dayIndex
            }.sortedBy {
                it.startLocalTime
            }

        val is24Hours = todayBranchWorkingHourList.any { it.is24Hours }
        if (is24Hours) {
            return getTimeIntervalsNumberPicker()
        }
        val todayTimeIntervalsList: MutableList<String>
        if (todayBranchWorkingHourList.isNotEmpty()) {
            val branchWorkingHoursFiltered = getTimeListIntervals(todayBranchWorkingHourList)
            todayTimeIntervalsList =
                BranchDateTimeUtils.generateTodayTimeIntervals(branchWorkingHoursFiltered)

            if (todayTimeIntervalsList.isEmpty()) {
                todayTimeIntervalsList.add(DEFAULT_TIME_PICKER_VALUE)
            }
        } else {
            todayTimeIntervalsList = mutableListOf(DEFAULT_TIME_PICKER_VALUE)
        }

        return todayTimeIntervalsList
    }

    /**
     * Maps Calendar's 1-based Sunday-first constants to 0..6; Saturday is the only value left for
     * the else branch.
     */
    fun getDayOfWeek(calendar: Calendar): Int {
        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> 0
            Calendar.MONDAY -> 1
            Calendar.TUESDAY -> 2
            Calendar.WEDNESDAY -> 3
            Calendar.THURSDAY -> 4
            Calendar.FRIDAY -> 5
            else -> 6
        }
    }

    /**
     * Requires a non-empty list sorted by start time (callers check isNotEmpty and sort); first()
     * throws on empty input.
     */
    private fun getTimeListIntervals(todayBranchWorkingHourList: List<BranchWorkingDayView>): MutableList<BranchWorkingDayView> {
        val branchWorkingHoursFiltered = mutableListOf<BranchWorkingDayView>()
        branchWorkingHoursFiltered.add(todayBranchWorkingHourList.first())
        for (indexOfStartingTimeList in 1..todayBranchWorkingHourList.lastIndex) {
            // Overlapping or touching shifts are merged into the last kept one, e.g. 09:00-12:00,
            // 11:00-14:00, 15:00-18:00 become 09:00-14:00 and 15:00-18:00; this writes
            // endLocalTime on the caller's own BranchWorkingDayView objects.
            if (todayBranchWorkingHourList[indexOfStartingTimeList].startLocalTime <= branchWorkingHoursFiltered.last().endLocalTime) {
                branchWorkingHoursFiltered.last().endLocalTime =
                    getMaxLocalTime(
                        todayBranchWorkingHourList[indexOfStartingTimeList].endLocalTime,
                        branchWorkingHoursFiltered.last().endLocalTime
                    )
            } else {
                branchWorkingHoursFiltered.add(todayBranchWorkingHourList[indexOfStartingTimeList])
            }
        }

        // Start times round up and end times round down to a half hour, so slots stay inside
        // opening hours: 09:10-17:45 becomes 09:30-17:30, and a start of 23:45 wraps to 00:00
        // through mod 24.
        for (generateTimeList in branchWorkingHoursFiltered) {
            //start date
            generateTimeList.startLocalTime =
                if (generateTimeList.startLocalTime.minute == 0) {
                    LocalTime.of(generateTimeList.startLocalTime.hour, 0)
                } else if (generateTimeList.startLocalTime.minute in 1..29) {
                    LocalTime.of(generateTimeList.startLocalTime.hour, 30)
                } else if (generateTimeList.startLocalTime.minute == 30) {
                    LocalTime.of(generateTimeList.startLocalTime.hour, 30)
                } else {
                    LocalTime.of((generateTimeList.startLocalTime.hour + 1).mod(24), 0)
                }

            //end date
            generateTimeList.endLocalTime = if (generateTimeList.endLocalTime.minute in 0..29) {
                LocalTime.of(generateTimeList.endLocalTime.hour, 0)
            } else {
                LocalTime.of(generateTimeList.endLocalTime.hour, 30)
            }
        }
        return branchWorkingHoursFiltered
    }

    /**
     * Returns the later of the two times, or time1 when they are equal.
     */
    private fun getMaxLocalTime(time1: LocalTime, time2: LocalTime): LocalTime {
        return if (time1.isBefore(time2)) {
            time2
        } else {
            time1
        }
    }

    /**
     * Concatenates the slots of each merged range in order, skipping any label already added, so
     * the first occurrence keeps its position.
     */
    private fun generateTimeIntervals(branchWorkingHoursFiltered: List<BranchWorkingDayView>): MutableList<String> {
        val todayExistsTimeIntervalsList = mutableListOf<String>()
        for (todayIntervalsList in branchWorkingHoursFiltered) {
            todayExistsTimeIntervalsList.addAll(getAllTimeIntervals(todayIntervalsList).filter { it !in todayExistsTimeIntervalsList })
        }
        return todayExistsTimeIntervalsList
    }

    /**
     * Ranges that are wholly in the past are skipped before expansion; the rest start no earlier
     * than the current time.
     */
    private fun generateTodayTimeIntervals(branchWorkingHoursFiltered: List<BranchWorkingDayView>): MutableList<String> {
        val todayExistsTimeIntervalsList = mutableListOf<String>()
        for (todayIntervalsList in branchWorkingHoursFiltered) {
            if (isValidTimeIntervals(todayIntervalsList)) {
                todayExistsTimeIntervalsList.addAll(getTodayFilteredTimeIntervals(todayIntervalsList).filter { it !in todayExistsTimeIntervalsList })
            }
        }
        return todayExistsTimeIntervalsList
    }

    /**
     * True unless both the start and the end of the range are before the current time, so a range
     * already in progress still counts as valid.
     */
    private fun isValidTimeIntervals(todayIntervalsList: BranchWorkingDayView): Boolean {
        val calendar = todayLocalDateTime().atZone(ZoneId.systemDefault())
        val date = Date.from(calendar.toInstant())


        val cal = Calendar.getInstance()
        cal.timeInMillis = date.time

        val startLocalTime = todayIntervalsList.startLocalTime

        return !startLocalTime.isBefore(convertCalendarToLocalDateTime(cal).toLocalTime()) ||
                !todayIntervalsList.endLocalTime.isBefore(
                    convertCalendarToLocalDateTime(
                        cal
                    ).toLocalTime()
                )
    }

    /**
     * Expects start and end already rounded by getTimeListIntervals, since the start minute is
     * only read as 30 or not 30.
     */
    private fun getAllTimeIntervals(todayIntervalsList: BranchWorkingDayView): MutableList<String> {
        val filteredTimeList = mutableListOf<String>()
        val amPmList: List<String> = listOf(
            applicationResource.getString(R.string.am),
            applicationResource.getString(R.string.pm)
        )
        // Counts half hours from midnight and then converts to minutes: a start of 09:30 gives 19
        // * 30 = 570.
        var minutesInDay =
            todayIntervalsList.startLocalTime.hour * 2 + if (todayIntervalsList.startLocalTime.minute == 30) 1 else 0
        minutesInDay *= 30
        // Both ends are included: 09:30 to 11:00 is 90 minutes, 90 / 30 + 1 = 4 slots (9:30,
        // 10:00, 10:30, 11:00).
        val intervalsNumber = todayIntervalsList.startLocalTime.until(
            todayIntervalsList.endLocalTime,
            ChronoUnit.MINUTES
        ) / 30 + 1

        for (i in 0 until intervalsNumber) {
            val hourValue = minutesInDay / 60
            val minuteFormat = minutesInDay % 60

            // Hour 0 and hour 12 print as 12; minutesInDay / 720 is 0 before noon and 1 from noon
            // on, so 750 gives 12:30 pm.
            if (hourValue % 12 == 0) {
                filteredTimeList.add(getTimeFormatted(12, minuteFormat, amPmList[minutesInDay / 720]))
            } else {
                filteredTimeList.add(
                    getTimeFormatted(hourValue % 12, minuteFormat, amPmList[minutesInDay / 720]))
            }
            minutesInDay += 30
        }

        return filteredTimeList
    }

    /**
     * Like getAllTimeIntervals, but the first slot is the later of the range start and the current
     * time, and an already finished range yields an empty list.
     */
    private fun getTodayFilteredTimeIntervals(todayIntervalsList: BranchWorkingDayView): MutableList<String> {
        val calendar = todayLocalDateTime().atZone(ZoneId.systemDefault())
        val date = Date.from(calendar.toInstant())

        val cal = Calendar.getInstance()
        cal.timeInMillis = date.time

        val filteredTimeList = mutableListOf<String>()
        val amPmList: List<String> = listOf(
            applicationResource.getString(R.string.am),
            applicationResource.getString(R.string.pm)
        )

        // With the current time at 08:12 and a range of 09:00-10:30, the start is later than now,
        // so localTime is 09:00 and the slots are 9:00, 9:30, 10:00 and 10:30.
        val localTime: LocalTime? = if (isValidTimeIntervals(todayIntervalsList)) {
            if (todayIntervalsList.startLocalTime.isBefore(
                    convertCalendarToLocalDateTime(
                        cal
                    ).toLocalTime()
                )
            ) {
                convertCalendarToLocalDateTime(cal).toLocalTime()
            } else {
                todayIntervalsList.startLocalTime
            }
        } else null

        if (localTime == null) return filteredTimeList

        // Only a minute of exactly 30 adds a half hour, so any other minute counts from the start
        // of its hour when the first label is chosen, while the slot count below uses the exact
        // localTime.
        var minutesInDay =
            localTime.hour * 2 + if (localTime.minute == 30) 1 else 0
        minutesInDay *= 30
        val intervalsNumber = localTime.until(
            todayIntervalsList.endLocalTime,
            ChronoUnit.MINUTES
        ) / 30 + 1

        for (i in 0 until intervalsNumber) {
            val hourValue = minutesInDay / 60
            val minuteFormat = minutesInDay % 60

            if (hourValue % 12 == 0) {
                filteredTimeList.add(getTimeFormatted(12, minuteFormat, amPmList[minutesInDay / 720]))
            } else {
                filteredTimeList.add(
                    getTimeFormatted(hourValue % 12, minuteFormat, amPmList[minutesInDay / 720]))
            }
            minutesInDay += 30
        }

        return filteredTimeList
    }


    /**
     * Returns the label matching startDateTime, falling back to the first pickup entry when none
     * matches; pickUpTimeIntervalList must already be filled.
     */
    fun getPickUpTimeInterval(startDateTime: Long): String {
        val indexOfExistsList =
            getPickupTimeFromIntervalListPosition(startDateTime)

        return if (indexOfExistsList == -1) pickUpTimeIntervalList[0]
        else pickUpTimeIntervalList[indexOfExistsList]
    }

    /**
     * Builds the label for the timestamp in the same 12-hour am/pm form as the list entries and
     * returns its index, or -1 when no entry matches exactly.
     */
    private fun getPickupTimeFromIntervalListPosition(timeMilliseconds: Long): Int {
        val amText = applicationResource.getString(R.string.am)
        val pmText = applicationResource.getString(R.string.pm)

        val cal = Calendar.getInstance()
        cal.timeInMillis = timeMilliseconds
        val hour = cal.get(Calendar.HOUR)
        val minute = cal.get(Calendar.MINUTE)
        val hourFormat = if (cal.get(Calendar.AM_PM) == 0) amText else pmText
        val time: String =
            getTimeFormatted(getTimeHourValue(hour), minute, hourFormat)
        return pickUpTimeIntervalList.firstOrNull { it == time }?.let {
            pickUpTimeIntervalList.indexOf(it)
        } ?: -1
    }

    /**
     * Same lookup against returningTimeIntervalList, falling back to its first entry when no label
     * matches.
     */
    fun getReturningTimeInterval(
        endSelectedDate: Long
    ): String {
        val indexOfStartDateTime =
            getReturningTimeFromReturningListPosition(endSelectedDate)

        return if (indexOfStartDateTime == -1) returningTimeIntervalList[0]
        else returningTimeIntervalList[indexOfStartDateTime]
    }

    private fun getReturningTimeFromReturningListPosition(timeMilliseconds: Long): Int {
        val amText = applicationResource.getString(R.string.am)
        val pmText = applicationResource.getString(R.string.pm)

        val cal = Calendar.getInstance()
        cal.timeInMillis = timeMilliseconds
        val hour = cal.get(Calendar.HOUR)
        val minute = cal.get(Calendar.MINUTE)
        val hourFormat = if (cal.get(Calendar.AM_PM) == 0) amText else pmText
        val time: String =
            getTimeFormatted(getTimeHourValue(hour), minute, hourFormat)

        return returningTimeIntervalList.firstOrNull {
            it == time
        }?.let {
            returningTimeIntervalList.indexOf(it)
        } ?: -1
    }

    /**
     * A month is counted as exactly 30 days, not a calendar month: a start of January 1 with
     * months = 1 ends on January 31, and 2 months add 60 days.
     */
    fun getEndDate(startDate: Date, months: Int): Date {
        val cal = Calendar.getInstance()
        cal.time = startDate
        val daysFromMonthNumber = (months*30)
        cal.add(Calendar.DAY_OF_MONTH, daysFromMonthNumber)
        return cal.time
    }

    /**
     * Same 0 = Sunday scheme as getDayOfWeek, but for today's date in the system default zone.
     */
    fun getTodayIndex() = when (LocalDate.now().dayOfWeek) {
        DayOfWeek.MONDAY -> 1
        DayOfWeek.TUESDAY -> 2
        DayOfWeek.WEDNESDAY -> 3
        DayOfWeek.THURSDAY -> 4
        DayOfWeek.FRIDAY -> 5
        DayOfWeek.SATURDAY -> 6
        DayOfWeek.SUNDAY -> 0
        else ->  -1
    }

    /**
     * Orders shifts by their start time re-rendered through hourMinute24Formatter after parsing
     * startTime, then writes one localized start-end line per shift, joined by newlines.
     */
    fun getBranchShifts(branchWorkingDayViews: List<BranchWorkingDayView>): String {
        val branchShiftList = mutableListOf<String>()
        branchWorkingDayViews.sortedBy {
            hourMinute24Formatter.format(hourMinuteAmPmFormatterLocal.parse(it.startTime) as Date)
        }
            .forEach {
                val shift = applicationResource.getString(
                    R.string.working_hours_start_end_time_format,
                    it.startTime,
                    it.endTime
                )
                branchShiftList.add(shift)
            }
        return branchShiftList.joinToString("\n")
    }


    /**
     * Unlike the other update paths, a null date leaves the return list empty rather than holding
     * the placeholder, so getReturningTimeInterval must not be called until a date has been set.
     */
    fun updateExtensionReturningTimeIntervals(
        extensionDateSelected: Date?,
        branchWorkingDayViewList: List<BranchWorkingDayView>
    ) {
        returningTimeIntervalList.clear()
        extensionDateSelected?.let { extensionDate ->
            returningTimeIntervalList =
                getAvailableDayTimeIntervalList(
                    extensionDate,
                    branchWorkingDayViewList
                )
        }
    }

    /**
     * Off days are false and 24-hour days are true; other days are true only when the converted
     * end time is strictly later than the start.
     */
    fun getAvailableBranchWorkingHoursShifts(it: BranchWorkingDay) = if (it.isOn) {
        if (!it.is24Hours) {
            it.endTime.toDate().time - it.startTime.toDate().time > 0
        } else true
    } else false
}
