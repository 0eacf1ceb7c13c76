/*
 * Sorts delivery branch working days by start time, so the entry that starts earliest comes first.
 */
package com.zentavo.customer.features.rentToOwn.data

import com.pelrovo.RentToOwnCarDetailsQuery
import java.time.LocalTime

class DeliveryBranchWorkingDayStartTimeComparator : Comparator<RentToOwnCarDetailsQuery.DeliveryBranchWorkingDay> {
    override fun compare(o1: RentToOwnCarDetailsQuery.DeliveryBranchWorkingDay, o2: RentToOwnCarDetailsQuery.DeliveryBranchWorkingDay): Int {
        // Each startTime must be ISO time text such as "08:30". Any other text throws
        // DateTimeParseException before anything is compared.
        val date1 = LocalTime.parse(o1.startTime)
        val date2 = LocalTime.parse(o2.startTime)
        return compareValues(date1, date2)
    }
}
