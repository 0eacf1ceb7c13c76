/*
 * Suspends for 300 milliseconds, then asks the fragment to navigate to the payment method list.
 */
package com.zentavo.customer.features.rentals.details

import kotlinx.coroutines.delay

class NavigateToPackageInstallmentsDelay(
    private val fragment: RentalDetailsFragment
) {
    suspend fun run() {
        delay(300)
        fragment.navigateToPaymentMethodList()
    }
}
