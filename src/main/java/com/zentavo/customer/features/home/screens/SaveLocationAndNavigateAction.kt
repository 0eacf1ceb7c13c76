/*
 * Waits 200 ms, saves the view model's current delivery location, then opens the car list; it must
 * be called from a coroutine.
 */
package com.zentavo.customer.features.home.screens

import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView

import kotlinx.coroutines.delay

internal class SaveLocationAndNavigateAction(private val homeFragment: HomeFragment) {
    suspend fun run() {
        delay(200)
        homeFragment.viewModel.saveDeliveryLocation(homeFragment.viewModel.deliveryLocation)
        homeFragment.navigateToCarList()
    }
}
