/*
 * Inside a coroutine, waits 300 milliseconds and then asks the fragment to open rental details
 * with true passed.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import kotlinx.coroutines.delay

private class CarDetailsDelayedRentalDetailsNavigation(
    private val fragment: CarDetailsFragment
) {
    suspend fun run() {
        delay(300L)
        fragment.navigateToRentalDetails(true)
    }
}
