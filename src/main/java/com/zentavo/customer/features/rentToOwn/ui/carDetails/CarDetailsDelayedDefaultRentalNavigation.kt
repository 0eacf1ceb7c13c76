/*
 * Inside a coroutine, waits 300 milliseconds and then asks the owning fragment to open rental
 * details.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import kotlinx.coroutines.delay

private class CarDetailsDelayedDefaultRentalNavigation(
    private val fragment: CarDetailsFragment
) {
    suspend fun run() {
        delay(300L)
        fragment.navigateToRentalDetails()
    }
}
