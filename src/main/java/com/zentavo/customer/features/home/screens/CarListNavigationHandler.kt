/*
 * Opens the car list with true as its argument, but only when isDestinationFound returns true for
 * the home fragment id.
 */
package com.zentavo.customer.features.home.screens

import com.zentavo.customer.R

internal class CarListNavigationHandler(private val homeFragment: HomeFragment) : () -> Unit {
    override operator fun invoke() {
        if (homeFragment.isDestinationFound(R.id.homeFragment)) {
            homeFragment.navigateToCarList(true)
        }
    }
}
