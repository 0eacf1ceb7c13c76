/*
 * Handles a tap on a search-by-service item. It logs the service title to analytics, sets one
 * field on the shared CarFilter object according to the item id, then opens the car list. Each
 * branch writes the filter before navigating, so the filter is already set when the car list
 * opens. Only the chosen field is written; other CarFilter fields keep whatever values they
 * already held.
 */
package com.zentavo.customer.features.home.screens

import androidx.core.os.bundleOf

import com.calridex.base.anlaytics.AppFirebaseAnalytics
import com.calridex.base.utils.isNull
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.domain.CarFilterItem
import com.zentavo.customer.features.car.module.view.ExtraServiceItemView
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.home.module.entites.view.SearchByServiceItemView

internal class SearchByServiceClickHandler(private val homeFragment: HomeFragment) :
    (SearchByServiceItemView) -> Unit {
    override operator fun invoke(it: SearchByServiceItemView) {
        // The logged type is the plain title when titleResId is null, otherwise the string that
        // resource points to, so localized items log their translated text.
        AppFirebaseAnalytics.logEvent("service-type", bundleOf(
            "type" to if (it.titleResId.isNull()){it.title} else {homeFragment.getString(it.titleResId!!)}
        ))


        // Ids -13, -14 and -2 select built-in filters; any other id, such as 5, becomes a one-item
        // extra services list.
        when (it.id) {

            // Handover in another city
            -13 -> {
                CarFilter.handoverAnotherCity = true
                homeFragment.navigateToCarList()
            }
            // Full insurance
            -14 -> {
                // Sets the insurance filter to item 2 with the localized full label.
                CarFilter.carInsuranceItem = CarFilterItem(2, homeFragment.getString(R.string.full))
                homeFragment.navigateToCarList()
            }
            // Unlimited kilometers
            -2 -> {
                CarFilter.isUnlimited = true
                homeFragment.navigateToCarList()
            }
            // Any other service filters by its extra service id
            else -> {
                val type = if (it.titleResId.isNull()){it.title} else {homeFragment.getString(it.titleResId!!)}
                // Replaces any earlier extra services selection with a new one-item list rather
                // than adding to it.
                CarFilter.extraServicesIds = mutableListOf(ExtraServiceItemView(it.id, title = type))
                homeFragment.navigateToCarList()
            }
        }
    }
}
