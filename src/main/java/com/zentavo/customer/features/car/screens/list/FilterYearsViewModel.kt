/*
 * Manages the year part of the car filter by building a selectable list of years and writing the
 * chosen range into the shared CarFilter object. The item marked in yearsList and the CarFilter
 * range are changed together. When the range is the full default span, no single year item is
 * marked.
 */
package com.zentavo.customer.features.car.screens.list

import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.features.car.module.view.CarFilterItemView
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter

import java.util.Calendar

interface FilterYearsViewModel {

    companion object {
        /**
         * The range spans six years, from four years before the current year to one year after it,
         * fixed when the companion loads.
         */
        val START_YEAR = Calendar.getInstance()[Calendar.YEAR] - 4
        val END_YEAR = Calendar.getInstance()[Calendar.YEAR] + 1
    }

    val yearsList: SingleLiveEvent<List<CarFilterItemView>>

    fun getYearsList(defaultCarFilterItem: CarFilterItemView): List<CarFilterItemView> {
        val yearsItems = mutableListOf<CarFilterItemView>()
        yearsItems.add(defaultCarFilterItem)
        // Years are listed newest first, after the default item.
        for (year in END_YEAR downTo START_YEAR) {
            yearsItems.add(CarFilterItemView(year, "$year"))
        }
        return yearsItems
    }

    /**
     * Null restores the full range, and a year narrows it to that one year.
     */
    fun updateSelectingYear(year: Int?) {
        resetYearListToDefaultSelection(year)
        if (year == null) {
            CarFilter.carYearFrom = START_YEAR
            CarFilter.carYearTo = END_YEAR
        } else {
            CarFilter.carYearFrom = year
            CarFilter.carYearTo = year
        }
    }

    fun resetSelectingYear() {
        resetYearListToDefaultSelection()
        CarFilter.carYearFrom = START_YEAR
        CarFilter.carYearTo = END_YEAR
    }

    fun resetYearListToDefaultSelection(year: Int? = null) {
        // The old mark is cleared first so that only one item stays selected. If the list is
        // unset, both steps do nothing.
        yearsList.value?.firstOrNull { it.isSelected }?.isSelected = false
        yearsList.value?.firstOrNull { it.id == year }?.isSelected = true
    }

    // True when the filter spans the whole default year range
    fun isAllYearRangeSelected(): Boolean =
        CarFilter.carYearFrom == START_YEAR && CarFilter.carYearTo == END_YEAR

    fun updateItemSelectingYearList() {
        if (isAllYearRangeSelected())
            resetYearListToDefaultSelection()
        else
            resetYearListToDefaultSelection(CarFilter.carYearFrom)
    }

}
