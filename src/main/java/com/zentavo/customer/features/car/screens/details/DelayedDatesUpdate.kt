/*
 * File-private suspending step that waits 300 ms and then asks the fragment's view model to update
 * dates.
 */
package com.zentavo.customer.features.car.screens.details

import kotlinx.coroutines.delay

private class DelayedDatesUpdate(
    private val fragment: CarDetailsFragment
) {

    suspend operator fun invoke() {
        delay(300)
        this.fragment.viewModel.updateDates()
    }
}
