/*
 * Waits 300 milliseconds, then calls the fragment's navigateToPaymentMethodList.
 */
package com.zentavo.customer.features.rentals.details

import kotlinx.coroutines.delay

class OnViewCreatedDelay(
    private val fragment: RentalDetailsFragment
) {
    suspend fun run() {
        delay(300)
        fragment.navigateToPaymentMethodList()
    }
}
