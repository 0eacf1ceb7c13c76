/*
 * Waits 300 ms, then asks the view model to recompute its dates.
 */
package com.zentavo.customer.features.car.screens.details

import kotlinx.coroutines.delay

suspend fun CarDetailsFragment.updateDatesAfterDelay() {
    delay(300)
    viewModel.updateDates()
}
