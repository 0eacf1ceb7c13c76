/*
 * Pins the date, time and number helpers to exact strings built from one fixed LocalDateTime. It
 * also checks the booking-slot helpers against the current clock.
 */
package com.calridex.base.utils

import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class FormattingTest {

    private val dateTime = LocalDateTime.of(2024, 3, 5, 14, 30)

    @Test
    fun dateTimesGoToTheApiInItsFormats() {
        assertEquals("05/03/2024", dateTime.toFormattedDate())
        assertEquals("14:30:00", dateTime.toFormattedTime())
        assertEquals("2024-03-05", dateTime.toFormattedRentalDetailsDateDash())
    }

    @Test
    fun serverDatesAreReadBack() {
        assertEquals(dateTime, "2024-03-05T14:30:00".toLocalDateTime())
        // Any layout other than ISO date-time yields null rather than an exception.
        assertNull("05/03/2024 14:30".toLocalDateTime())
        assertEquals("05/03/2024", getDateApiFormatted("2024-03-05"))
        // A value already in dd/MM/yyyy passes through unchanged.
        assertEquals("05/03/2024", getDateApiFormatted("05/03/2024"))
        assertNull(getDateApiFormatted(null))
    }

    @Test
    fun theFirstBookableSlotIsTheNextHalfHour() {
        val now = LocalDateTime.now()
        val slot = todayLocalDateTime()
        assertTrue(slot.minute % 30 == 0 && slot.second == 0)
        // The slot is a half-hour mark strictly after now and at most 30 minutes ahead; for
        // example, 10:07 gives 10:30.
        assertTrue(slot.isAfter(now) && !slot.isAfter(now.plusMinutes(30)))
        assertEquals(slot.plusDays(3), todayHoursAnd3Days())
    }

    @Test
    fun numbersAreShownWithEnglishDigits() {
        assertEquals("1,500", 1500.0.toNumberFormatted())
        assertEquals("1,500.50", 1500.5.toNumberFormatted())
        // Arabic-Indic digits become ASCII digits, and the rest of the string is kept.
        assertEquals("12:30 PM", "١٢:٣٠ PM".toEnglishNumber())
        assertEquals("John Smith", "JOHN smith".capitalizeWords())
    }
}
