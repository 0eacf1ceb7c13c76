// Stand-in for PrimeCalendar's civil (Gregorian) calendar (see ../PrimeCalendar.kt).
package com.aminography.primecalendar.civil

import com.aminography.primecalendar.PrimeCalendar
import com.aminography.primecalendar.common.CalendarType
import java.time.chrono.ChronoLocalDate
import java.time.chrono.IsoChronology
import java.util.Locale

class CivilCalendar(locale: Locale = Locale.getDefault()) : PrimeCalendar(IsoChronology.INSTANCE, locale) {
    override val calendarType = CalendarType.CIVIL

    override fun copyOf(other: ChronoLocalDate) =
        CivilCalendar(locale).also { it.date = IsoChronology.INSTANCE.date(other) }
}
