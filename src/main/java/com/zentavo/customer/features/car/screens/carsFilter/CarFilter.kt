/*
 * Holds the car list's filter choices as one process-wide mutable singleton, so every screen that
 * reads or writes these fields shares the same state. getCurrentFiltersIds flattens that state
 * into a positional list: eight fixed slots, then extra-service ids, then negative sentinel ids
 * for boolean flags. isOneFilterSelected and getAdditionalServicesList read that list strictly by
 * index, so the slot order must stay in step across all three. The clear functions restore
 * defaults in layers: the delivery flag and the coupon each have their own reset, and neither
 * clear function touches airportItemView or deliveryLocation.
 */
package com.zentavo.customer.features.car.screens.carsFilter

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.calridex.uikit.widget.CouponViewData
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.domain.CarFilterItem
import com.zentavo.customer.features.car.module.view.ExtraServiceItemView
import com.zentavo.customer.features.car.screens.list.FilterYearsViewModel
import com.zentavo.customer.features.home.module.entites.view.AirportItemView
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView

object CarFilter {
    var canDelivery: Boolean? = null
    var isInstantConfirmation: Boolean? = null
    var handoverAnotherCity: Boolean? = null
    var carVehicleItem: CarFilterItem? = null
    var carMakeItem: CarFilterItem? = null
    var carTransmissionItem: CarFilterItem? = null
    var carTransmissionRawValue: String? = null
    var carModelItem: CarFilterItem? = null
    var carInsuranceItem: CarFilterItem? = null
    var carYearFrom: Int = FilterYearsViewModel.START_YEAR
    var carYearTo: Int = FilterYearsViewModel.END_YEAR
    /**
     * Default minimum price is 1, not 0; isOneFilterSelected treats any other value in slot 6 as a
     * chosen price filter.
     */
    var carMinDailyPrice: Int = 1
    var carMaxDailyPrice: Int? = null
    var extraServicesIds: MutableList<ExtraServiceItemView>? = null
    var isUnlimited: Boolean? = null
    var couponViewData: CouponViewData? = null
    var airportItemView: AirportItemView? = null
    var deliveryLocation: ApplicationLocationView? = null
    var carGroupingSortType: String? = null
    var bannerId: Int? = null

    /**
     * Slots 0 to 7 are always present, even when null, so positional reads stay valid; the year
     * slot is null whenever the whole range is selected. Example: canDelivery true and one extra
     * service with id 5 gives a list of size 10 ending in 5, -1.
     */
    fun getCurrentFiltersIds(isAllYearRangeSelected: Boolean): List<Int?> = mutableListOf(
        carVehicleItem?.id,
        carMakeItem?.id,
        carTransmissionItem?.id,
        carModelItem?.id,
        if (isAllYearRangeSelected) null else carYearFrom,
        carInsuranceItem?.id,
        carMinDailyPrice,
        carMaxDailyPrice
    ).apply {
        extraServicesIds?.let { extraServices ->
            addAll(extraServices.map { it.id })
        }
        if (canDelivery == true) {
            // -1 and -2 are sentinel ids for the delivery and unlimited flags;
            // getExtraServiceIdsSelected strips these same values, along with -13.
            add(-1)
        }
        if (isUnlimited == true) {
            add(-2)
        }
        // Sentinel id marking handover in another city
        if (handoverAnotherCity == true) {
            add(-13)
        }
    }

    fun clearAllData() {
        // Resets everything except canDelivery first, then the delivery flag; the coupon is left
        // for clearDataSession.
        clearDataWithoutDeliveryFlag()
        canDelivery = null
    }

    fun clearDataWithoutDeliveryFlag() {
        handoverAnotherCity = null
        isInstantConfirmation = null
        carMakeItem = null
        carModelItem = null
        carVehicleItem = null
        carInsuranceItem = null
        carTransmissionItem = null
        carTransmissionRawValue = null
        carYearFrom = FilterYearsViewModel.START_YEAR
        carYearTo = FilterYearsViewModel.END_YEAR
        carMinDailyPrice = 1
        carMaxDailyPrice = null
        extraServicesIds = null
        isUnlimited = null
        carGroupingSortType = null
        bannerId = null
    }

    fun getAdditionalServicesList(carFiltersIds: List<Int?>): List<Int?> {
        // Index 8 is valid because getCurrentFiltersIds always yields at least eight entries; with
        // no extras or flags this returns an empty list.
        return carFiltersIds.subList(8, carFiltersIds.size)
    }

    fun isOneFilterSelected(isAllYearRangeSelected: Boolean): Boolean {
        /** List pattern explain
         * [0] -> vehicle type
         * [1] -> view data for car Make
         * [2] -> transmission
         * [3] -> view data for car Model
         * [4] -> from year
         * [5] -> insurance
         * [6] -> min car price
         * [7] -> max car price
         */
        val filtersIds = getCurrentFiltersIds(isAllYearRangeSelected)
        // Slot 4 is never read below; the year check relies on isAllYearRangeSelected directly.
        val additionalServicesList = getAdditionalServicesList(filtersIds)

        var oneFilterSelected = false
        // Check if from date year selected
        oneFilterSelected = oneFilterSelected || (!isAllYearRangeSelected || filtersIds[0] != null
                || filtersIds[1] != null || filtersIds[2] != null || filtersIds[3] != null
                || filtersIds[5] != null)
        // Check if price range selected or not
        oneFilterSelected = oneFilterSelected || (filtersIds[6] != 1 || filtersIds[7] != null)
        // Check if at least one additional service selected --> index(8 - n)
        oneFilterSelected = oneFilterSelected || (additionalServicesList.any { it != null })
        // Example: all defaults, full year range, no extras gives false; setting canDelivery adds
        // -1 after slot 7 and flips the result to true.
        return oneFilterSelected
    }

    fun clearDataSession() {
        couponViewData = null
    }

    fun getExtraServiceIdsSelected(): List<Int>? {
        extraServicesIds?.filter {
            // Removes the flag sentinels so only real service ids are returned.
            it.id !in listOf(-1, -2, -13)
        }?.takeIf { it.isNotEmpty() }?.apply {
            // Non-local return from inside apply; reached only when at least one real id remains,
            // otherwise null is returned below.
            return map { it.id }
        }
        return null
    }

    fun getFilterSelectedDrawable(context: Context): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_filter_selected)

    fun getFilterUnselectedDrawable(context: Context): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_filter_unselected)
}
