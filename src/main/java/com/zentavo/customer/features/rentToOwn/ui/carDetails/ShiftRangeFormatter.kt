/*
 * Formats a start and end time as a 12-hour range, e.g. 09:30 and 17:00 give 09:30 AM - 05:00 PM.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import java.time.LocalTime
import java.time.format.DateTimeFormatter

import kotlin.Pair

private object ShiftRangeFormatter : (Pair<LocalTime, LocalTime>) -> CharSequence {
    /**
     * Marker text follows the default locale.
     */
    override fun invoke(shiftRange: Pair<LocalTime, LocalTime>) =
        "${
            shiftRange.first.format(
                DateTimeFormatter.ofPattern("hh:mm a")
            )
        } - ${
            shiftRange.second.format(
                DateTimeFormatter.ofPattern("hh:mm a")
            )
        }"
}
