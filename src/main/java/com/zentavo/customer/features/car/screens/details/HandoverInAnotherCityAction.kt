/*
 * File-private click callback that forwards straight to the fragment's
 * navigateToHandoverInAnotherCityScreen.
 */
package com.zentavo.customer.features.car.screens.details

private class HandoverInAnotherCityAction(
    private val fragment: CarDetailsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigateToHandoverInAnotherCityScreen()
    }
}
