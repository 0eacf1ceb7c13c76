/*
 * Orders CarInsurance values in ascending order of the value held in their carInsuranceId.
 */
package com.zentavo.customer.features.car.module

import com.zentavo.customer.features.car.module.domain.CarInsurance
import kotlin.comparisons.compareValues

private class CarInsuranceIdComparator: Comparator<CarInsurance> {
    /**
     * compareValues places a null before any non-null value and otherwise uses compareTo.
     */
    override fun compare(first: CarInsurance, second: CarInsurance): Int = compareValues(
        first.carInsuranceId.value,
        second.carInsuranceId.value
    )
}
