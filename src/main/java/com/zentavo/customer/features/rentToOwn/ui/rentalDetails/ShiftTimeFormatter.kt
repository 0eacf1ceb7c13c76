/*
 * Formats a pair of times as a twelve-hour range with AM/PM markers in the default locale, e.g.
 * 09:00 and 17:30 become "09:00 AM - 05:30 PM".
 */
package com.zentavo.customer.features.rentToOwn.ui.rentalDetails

import java.time.LocalTime
import java.time.format.DateTimeFormatter

private object ShiftTimeFormatter : (Pair<LocalTime, LocalTime>) -> CharSequence {
    override fun invoke(
        shift: Pair<LocalTime, LocalTime>
    ): CharSequence {
        return shift.first.format(DateTimeFormatter.ofPattern("hh:mm a")) + " - " +
                shift.second.format(DateTimeFormatter.ofPattern("hh:mm a"))
    }
}
