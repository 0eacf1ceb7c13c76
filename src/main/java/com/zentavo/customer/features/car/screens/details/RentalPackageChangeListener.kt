/*
 * Handles a rental package choice: it logs an analytics event, extends the view model's start date
 * by the package length, may switch the rent type, publishes the new range through DateTimeFilter
 * and schedules a delayed date refresh. If no start date is set, only the event is logged.
 */
package com.zentavo.customer.features.car.screens.details

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.calridex.base.anlaytics.AppFirebaseAnalytics
import com.zentavo.customer.features.car.module.domain.RentalPackage
import com.zentavo.customer.features.home.screens.DateTimeFilter

import kotlinx.coroutines.launch

class RentalPackageChangeListener(private val fragment: CarDetailsFragment) :
    Function1<RentalPackage, Unit> {
    override fun invoke(rentalPackage: RentalPackage) {
        AppFirebaseAnalytics.logEvent("change-package", Bundle())
        val startDate = fragment.viewModel.startDate.value
        val endDate = startDate?.plusDays(rentalPackage.numberOfDays.toLong())
        if (startDate != null && endDate != null) {
            // with monthly pricing, packages that are not whole months switch to daily
            if (fragment.viewModel.isMonthlyPrice) {
                // For example, 60 days leaves remainder 0 and keeps monthly pricing, while 45 days
                // leaves remainder 15 and switches to daily.
                if (rentalPackage.numberOfDays % 30 != 0) {
                    fragment.viewModel.rentType = "daily"
                    fragment.viewModel.isMonthlyPriceTemp = false
                } else {
                    fragment.viewModel.rentType = "monthly"
                    fragment.viewModel.isMonthlyPriceTemp = true
                }
            }
            // When monthly pricing is off, isMonthlyPriceTemp keeps its earlier value, and when
            // that value is null, isMonthlyPrice is used instead.
            DateTimeFilter.updateShareStartEndDates(
                startDate,
                endDate,
                fragment.viewModel.isMonthlyPriceTemp ?: fragment.viewModel.isMonthlyPrice
            )
            fragment.lifecycleScope.launch {
                fragment.updateDatesAfterDelay()
            }
        }
    }
}
