/*
 * A coroutine body that waits 200 ms, then saves the given delivery location through the view
 * model and opens the car list.
 */
package com.zentavo.customer.features.home.screens

import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SaveDeliveryLocationAction(
    private val fragment: HomeFragment,
    private val location: ApplicationLocationView
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(200)
        // The save is called before navigation starts.
        fragment.viewModel.saveDeliveryLocation(location)
        fragment.navigateToCarList()
    }
}
