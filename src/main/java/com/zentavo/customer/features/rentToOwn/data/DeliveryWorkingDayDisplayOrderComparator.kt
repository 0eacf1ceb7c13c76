/*
 * Sorts domain working days by ascending displayOrder, so an entry with displayOrder 1 comes
 * before one with displayOrder 4.
 */
package com.zentavo.customer.features.rentToOwn.data

import com.zentavo.customer.features.rentToOwn.domain.BranchWorkingDay

class DeliveryWorkingDayDisplayOrderComparator : Comparator<BranchWorkingDay> {
    override fun compare(o1: BranchWorkingDay, o2: BranchWorkingDay): Int {
        return compareValues(o1.displayOrder, o2.displayOrder)
    }
}
