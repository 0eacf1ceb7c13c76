/*
 * Process-wide holder of the selected rental period. Tabs 0 and 2 share one daily range and tab 1
 * has a monthly range, and the public startDate/endDate mirror whichever tab was last set. Monthly
 * lengths count in 30-day blocks.
 */
package com.zentavo.customer.features.home.screens

import com.calridex.base.utils.todayHoursAnd3Days
import com.calridex.base.utils.todayLocalDateTime
import com.zentavo.customer.utils.DateTimeUtils
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

object DateTimeFilter {
    private const val NUMBER_OF_DAYS_PER_MONTH = 30

    private const val MONTHLY_SLIDER_DEFAULT_VALUE = 12

    const val MONTHLY_SLIDER_TWO_YEARS_VALUE = 13

    private const val TWO_YEARS_MONTHS_VALUE = 24

    var rentType: String? = null

    /**
     * These two must be declared before the per-tab copies below, which are initialised from them
     * in declaration order.
     */
    var startDate: LocalDateTime = getDefaultStartDate()

    var endDate: LocalDateTime = getDefaultEndDate()

    private var dailyStartDate: LocalDateTime = startDate

    private var dailyEndDate: LocalDateTime = endDate

    private var monthlyStartDate: LocalDateTime = startDate

    private var monthlyEndDate: LocalDateTime = endDate


    fun clearDataSession() {
        dailyStartDate = getDefaultStartDate()
        dailyEndDate = getDefaultEndDate()

        monthlyStartDate = getDefaultStartDate()
        monthlyEndDate = getDefaultEndDate()

        startDate = getDefaultStartDate()
        endDate = getDefaultEndDate()

        rentType = null
    }

    /**
     * Both defaults pass the current time through a Calendar conversion and back on each call, so
     * every call reflects the clock at that moment.
     */
    private fun getDefaultEndDate(): LocalDateTime {
        return DateTimeUtils.convertLocalDateTimeToCalendar(todayHoursAnd3Days())
            .let(block = DateTimeUtils::convertCalendarToLocalDateTime)
    }

    private fun getDefaultStartDate(): LocalDateTime {
        return DateTimeUtils.convertLocalDateTimeToCalendar(todayLocalDateTime())
            .let(block = DateTimeUtils::convertCalendarToLocalDateTime)
    }

    /**
     * Tab 2 reads the daily range like tab 0. Any other position gets fresh defaults rather than
     * stored values.
     */
    fun getTabStartDate(tabPosition: Int): LocalDateTime {
        return when (tabPosition) {
            0 -> dailyStartDate
            1 -> monthlyStartDate
            2 -> dailyStartDate
            else -> getDefaultStartDate()
        }
    }

    fun getTabEndDate(tabPosition: Int): LocalDateTime {
        return when (tabPosition) {
            0 -> dailyEndDate
            1 -> monthlyEndDate
            2 -> dailyEndDate
            else -> getDefaultEndDate()
        }
    }

    fun setTabStartEndDates(
        startDate: LocalDateTime,
        endDate: LocalDateTime,
        tabPosition: Int,
        months: Int
    ) {
        // An unknown position changes no stored range, and the shared sync below then leaves
        // startDate/endDate as they were.
        when (tabPosition) {
            0 -> setDailyStartEndDates(startDate, endDate)
            1 -> setMonthlyStartEndDates(startDate, months)
            2 -> setDailyStartEndDates(startDate, endDate)
            else -> getDefaultStartDate()
        }
        setStartEndSharedDates(selectedTabPosition = tabPosition)
    }

    private fun setStartEndSharedDates(selectedTabPosition: Int = 0) {
        when (selectedTabPosition) {
            0 -> {
                startDate = dailyStartDate
                endDate = dailyEndDate
            }

            1 -> {
                startDate = monthlyStartDate
                endDate = monthlyEndDate
            }

            2 -> {
                startDate = dailyStartDate
                endDate = dailyEndDate
            }
        }
    }

    /**
     * The start must be stored first, because getEndDate counts forward from the field, not the
     * argument.
     */
    private fun setMonthlyStartEndDates(monthlyStartDate: LocalDateTime, months: Int) {
        this.monthlyStartDate = monthlyStartDate
        monthlyEndDate = getEndDate(months)
    }

    /**
     * Keeps the current monthly start and moves only the end, then mirrors the monthly range into
     * the shared dates.
     */
    fun setMonthlyStartEndDate(months: Int) {
        monthlyEndDate = getEndDate(months)
        startDate = monthlyStartDate
        endDate = monthlyEndDate
    }

    private fun setDailyStartEndDates(dailyStartDate: LocalDateTime, dailyEndDate: LocalDateTime) {
        this.dailyStartDate = dailyStartDate
        this.dailyEndDate = dailyEndDate
    }

    /**
     * The date is the start plus months×30 days, and the hour and minute come from the previous
     * monthly end. For example, a start of 1 June with 3 months gives 30 August.
     */
    private fun getEndDate(months: Int): LocalDateTime {
        return monthlyStartDate
            .plusDays(months.toLong() * NUMBER_OF_DAYS_PER_MONTH)
            .let { dateTime ->
                LocalDateTime.of(
                    dateTime.year,
                    dateTime.month,
                    dateTime.dayOfMonth,
                    monthlyEndDate.hour,
                    monthlyEndDate.minute
                )
            }
    }

    fun updateShareStartEndDates(
        startDate: LocalDateTime,
        endDate: LocalDateTime,
        isMonthly: Boolean
    ) {
        // In the daily branch the shared sync uses its default position 0.
        if (isMonthly) {
            updateMonthlyStartEndDates(startDate, endDate)
            setStartEndSharedDates(selectedTabPosition = 1)
        } else {
            setDailyStartEndDates(startDate, endDate)
            setStartEndSharedDates()
        }
    }

    private fun updateMonthlyStartEndDates(
        monthlyStartDate: LocalDateTime,
        endDate: LocalDateTime
    ) {
        // Rounds the span down to whole 30-day months. Start 1 Jan and end 5 Mar is 63 days, which
        // gives 2 months, so the end becomes 2 Mar at the given end time.
        val months = getNumberOfMonths(monthlyStartDate, endDate)

        val tempDate = monthlyStartDate.plusDays(months.toLong() * NUMBER_OF_DAYS_PER_MONTH)

        this.monthlyStartDate = monthlyStartDate

        monthlyEndDate = LocalDateTime.of(
            tempDate.year,
            tempDate.month,
            tempDate.dayOfMonth,
            endDate.hour,
            endDate.minute
        )
    }

    private fun getNumberOfRentDays(startDate: LocalDateTime, endDate: LocalDateTime): Long {
        // Counts only complete 24-hour days, so 1 June 10:00 to 4 June 09:00 gives 2.
        return startDate.until(endDate, ChronoUnit.DAYS)
    }

    private fun getNumberOfMonths(startDate: LocalDateTime, endDate: LocalDateTime): Int {
        // Integer division floors the result: 59 days gives 1 month and 29 days gives 0.
        return (getNumberOfRentDays(startDate, endDate) / NUMBER_OF_DAYS_PER_MONTH).toInt()
    }

    fun getNumberOfRentDays(): Long {
        return getNumberOfRentDays(startDate, endDate)
    }

    fun getMonthlySliderValue(): Int {
        // A range under 30 days shows 12, and exactly 24 months maps to slider value 13. All other
        // counts pass through.
        return when (val monthlySliderValue = getNumberOfMonths(monthlyStartDate, monthlyEndDate)) {
            0 -> MONTHLY_SLIDER_DEFAULT_VALUE
            TWO_YEARS_MONTHS_VALUE -> MONTHLY_SLIDER_TWO_YEARS_VALUE
            else -> monthlySliderValue
        }
    }

    fun getMonthlySliderTitleValue(): Int {
        // Unlike the slider value, 24 months stays 24 here, and only 0 is replaced by 12.
        return getNumberOfMonths(monthlyStartDate, monthlyEndDate).let {
            if (it == 0) {
                MONTHLY_SLIDER_DEFAULT_VALUE
            } else {
                it
            }
        }
    }
}
