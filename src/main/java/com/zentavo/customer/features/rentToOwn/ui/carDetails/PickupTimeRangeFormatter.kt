/*
 * Turns a pickup time pair into "from - to" text on a 12-hour clock with an AM/PM marker, so 09:05
 * and 17:30 give "09:05 AM - 05:30 PM".
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import java.time.LocalTime
import java.time.format.DateTimeFormatter

internal object PickupTimeRangeFormatter : (Pair<LocalTime, LocalTime>) -> CharSequence {
    override fun invoke(timeRange: Pair<LocalTime, LocalTime>): CharSequence {
        // The formatter is built again on each call.
        val dateTimeFormatter = DateTimeFormatter.ofPattern("hh:mm a")
        val fromTime = timeRange.first.format(dateTimeFormatter)
        val toTime = timeRange.second.format(dateTimeFormatter)
        return "$fromTime - $toTime"
    }
}
