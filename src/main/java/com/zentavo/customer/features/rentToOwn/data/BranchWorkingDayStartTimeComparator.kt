/*
 * Sorts branch working days by start time, so the entry that starts earliest comes first.
 */
package com.zentavo.customer.features.rentToOwn.data

import com.pelrovo.RentToOwnCarDetailsQuery
import java.time.LocalTime

class BranchWorkingDayStartTimeComparator : Comparator<RentToOwnCarDetailsQuery.BranchWorkingDay> {
    override fun compare(o1: RentToOwnCarDetailsQuery.BranchWorkingDay, o2: RentToOwnCarDetailsQuery.BranchWorkingDay): Int {
        // The start times are parsed as LocalTime text, so "09:00" sorts before "13:30". Text that
        // does not parse throws DateTimeParseException.
        val date1 = LocalTime.parse(o1.startTime)
        val date2 = LocalTime.parse(o2.startTime)
        return compareValues(date1, date2)
    }
}
