// Stand-in for PrimeCalendar (com.aminography:primecalendar is not served): the calendar systems
// the app uses.
package com.aminography.primecalendar.common

enum class CalendarType {
    CIVIL,
    HIJRI,
}
