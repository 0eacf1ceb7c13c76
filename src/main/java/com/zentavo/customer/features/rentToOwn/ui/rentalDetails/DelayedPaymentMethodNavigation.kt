/*
 * Suspends the calling coroutine for 300 milliseconds, then opens the payment-method selection
 * screen.
 */
package com.zentavo.customer.features.rentToOwn.ui.rentalDetails

import kotlinx.coroutines.delay

private suspend fun navigateToSelectPaymentMethodAfterDelay(fragment: RentalDetailsFragment) {
    delay(300)
    fragment.navigateToSelectPaymentMethod()
}
