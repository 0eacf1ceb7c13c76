/*
 * Inside a coroutine, waits 300 milliseconds and then asks the owning fragment to navigate home.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import kotlinx.coroutines.delay

private class CarDetailsDelayedHomeNavigation(
    private val fragment: CarDetailsFragment
) {
    suspend fun run() {
        delay(300L)
        fragment.navigateToHome()
    }
}
