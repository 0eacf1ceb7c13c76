/*
 * Logs a tapped special service's localized title to analytics under the special-service-type
 * event, then hands the item to the view model to act on.
 */
package com.zentavo.customer.features.home.screens

import androidx.core.os.bundleOf

import com.calridex.base.anlaytics.AppFirebaseAnalytics
import com.zentavo.customer.features.home.module.entites.view.SpecialServiceItemView

internal class SpecialServiceClickHandler(private val homeFragment: HomeFragment) : (SpecialServiceItemView) -> Unit {
    override operator fun invoke(it: SpecialServiceItemView) {
        AppFirebaseAnalytics.logEvent("special-service-type",
            bundleOf("type" to homeFragment.getString(it.titleResId)))
        homeFragment.viewModel.onSpecialServiceClicked(it)
    }
}
