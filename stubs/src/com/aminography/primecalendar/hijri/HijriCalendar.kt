// Stand-in for PrimeCalendar's Hijri calendar (see ../PrimeCalendar.kt), on java.time's Hijrah
// (Umm al-Qura) chronology.
package com.aminography.primecalendar.hijri

import com.aminography.primecalendar.PrimeCalendar
import com.aminography.primecalendar.common.CalendarType
import java.time.chrono.ChronoLocalDate
import java.time.chrono.HijrahChronology
import java.util.Locale

class HijriCalendar(locale: Locale = Locale.getDefault()) : PrimeCalendar(HijrahChronology.INSTANCE, locale) {
    override val calendarType = CalendarType.HIJRI

    override fun copyOf(other: ChronoLocalDate) =
        HijriCalendar(locale).also { it.date = HijrahChronology.INSTANCE.date(other) }
}
