/*
 * File-private click callback that forwards straight to the fragment's
 * navigateToChangeMapLocationScreen.
 */
package com.zentavo.customer.features.car.screens.details

private class ChangeMapLocationAction(
    private val fragment: CarDetailsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigateToChangeMapLocationScreen()
    }
}
