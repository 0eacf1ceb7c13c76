/*
 * Tests the search's date and time rules directly on the view model and DateTimeUtils, without
 * opening screens: a day's pickup times built from its branch shifts, today's two-hour lead and
 * evening cut-off, and time labels after a switch to Arabic. The tests that depend on the clock
 * run inside whenItIs, which moves the default time zone so the local clock reads a chosen time
 * and then restores it. The Arabic test reaches the language through Koin's context, which is why
 * the class runs under Robolectric.
 */
package com.zentavo.customer.features.search

import com.calridex.base.data.local.ApplicationLanguage
import com.calridex.base.data.local.SharedPreferencesInterface
import com.zentavo.customer.features.car.module.view.BranchWorkingDayView
import com.zentavo.customer.features.search.selecting_branch_date_time.SelectingBranchDateTimeViewModel
import com.zentavo.customer.utils.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class SearchRulesTest {

    /**
     * Builds one open shift for day with the given start and end. The other arguments are fixed,
     * and the times are parsed with hours, which is already set whenever a test calls this.
     */
    private fun shift(day: Int, start: String, end: String) =
        BranchWorkingDayView("$day$start", day, day, true, "", start, end, false, LocalTime.parse(start, hours), LocalTime.parse(end, hours))

    private val hours = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)

    @Test
    fun aDaysTimesAreItsShiftsInHalfHoursInOrderOnceEachAndNoneOnAClosedDay() {
        // A Sunday between 14 and 20 days ahead (with() moves within the Monday-to-Sunday week),
        // far enough that today's two-hour rule plays no part.
        val sunday = LocalDate.now().plusWeeks(2).with(DayOfWeek.SUNDAY).atStartOfDay(ZoneId.systemDefault())
        // Day 0's shifts are out of order and two of them overlap. The day 1 shift must not leak
        // into Sunday's times.
        val shifts = listOf(shift(0, "04:00 PM", "05:00 PM"), shift(0, "08:30 AM", "09:30 AM"), shift(0, "08:00 AM", "09:00 AM"), shift(1, "10:00 AM", "11:00 AM"))
        val times = SelectingBranchDateTimeViewModel().getAvailableTimeIntervals(Date.from(sunday.toInstant()), shifts)
        // Each shift gives its start, each half hour after it, and its end. The times are sorted,
        // and 08:30 and 09:00, which both overlapping shifts cover, appear once each.
        assertEquals(listOf("08:00 AM", "08:30 AM", "09:00 AM", "09:30 AM", "04:00 PM", "04:30 PM", "05:00 PM"), times)
        // Tuesday has no shift
        assertNull(SelectingBranchDateTimeViewModel().getAvailableTimeIntervals(Date.from(sunday.plusDays(2).toInstant()), shifts))
        // A missing date is null too.
        assertNull(SelectingBranchDateTimeViewModel().getAvailableTimeIntervals(null, shifts))
    }

    /** Runs [block] in the time zone where the clock now reads [local]. */
    private fun <T> whenItIs(local: LocalTime, block: () -> T): T {
        val zone = TimeZone.getDefault()
        // The offset in minutes that makes the local clock read local, folded into [-720, 720).
        // For example, at 23:00 UTC with local 10:05, the span is -775; adding 720 gives -55,
        // floorMod gives 1385, and subtracting 720 gives 665, so the zone is +11:05.
        val minutes = Math.floorMod(Duration.between(LocalTime.now(ZoneOffset.UTC), local).toMinutes() + 720, 1440L) - 720
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(minutes.toInt() * 60)))
        // The saved zone comes back even when block throws, so later tests keep the machine's
        // zone.
        try { return block() } finally { TimeZone.setDefault(zone) }
    }

    @Test
    fun todayOffersOnlyTimesTwoHoursAheadAndNoneLateInTheEvening() {
        // Shifts for every day from midnight to 23:30, so only today's rules limit the times.
        val allDay = (0..6).map { shift(it, "12:00 AM", "11:30 PM") }
        // At 10:05, two hours ahead is 12:05, and the first time offered is the next half hour,
        // 12:30.
        assertEquals("12:30 PM", whenItIs(LocalTime.of(10, 5)) { SelectingBranchDateTimeViewModel().getAvailableTimeIntervals(Date(), allDay)!!.first() })
        // two hours from 22:45 is tomorrow: today has no time left
        assertNull(whenItIs(LocalTime.of(22, 45)) { SelectingBranchDateTimeViewModel().getAvailableTimeIntervals(Date(), allDay) })
    }

    @Test
    fun todayCanNoLongerBeTheSearchsPickupDayFromHalfPastNineInTheEvening() {
        // At 21:15 today is still a valid pickup day. At 22:10 it is not, so the cut-off lies
        // between those two times.
        assertFalse(whenItIs(LocalTime.of(21, 15)) { DateTimeUtils.isStartDateSelectedInvalid(Calendar.getInstance(), Date()) })
        assertTrue(whenItIs(LocalTime.of(22, 10)) { DateTimeUtils.isStartDateSelectedInvalid(Calendar.getInstance(), Date()) })
    }

    @Test
    fun aStartOffTheHalfHourIsCheckedByItsDay() {
        // A start at 10:10 tomorrow, off the half hour, still counts as valid.
        assertTrue(DateTimeUtils.isStartDateValid(LocalDateTime.now().plusDays(1).withHour(10).withMinute(10)))
    }

    @Test
    fun aTimePickedAfterSwitchingToArabicIsReadInArabicAndKeepsItsAfternoon() {
        // Index 29 reads 2:30 PM in English.
        assertEquals("2:30 PM", DateTimeUtils.returningTimeIntervalList[29])
        KoinContextHandler.get().get<SharedPreferencesInterface>().setLanguage(ApplicationLanguage.ARABIC)
        // Read again after the switch, the same entry comes in Arabic, so the list follows the
        // stored language each time it is read.
        val picked = DateTimeUtils.returningTimeIntervalList[29]
        assertEquals("2:30 م", picked)
        // Turning the Arabic label into a time keeps the afternoon: the hour is 14, not 2.
        assertEquals(14, DateTimeUtils.convertDateTimeToCalendar(Date(), picked).get(Calendar.HOUR_OF_DAY))
    }
}
