/*
 * Navigates from the home screen to the areas screen, passing a fixed key and a localized title as
 * arguments, and is called by the fragment as a no-argument function.
 */
package com.zentavo.customer.features.home.screens

import androidx.navigation.fragment.findNavController

import com.zentavo.customer.R

internal class AreasNavigationHandler(private val homeFragment: HomeFragment) : () -> Unit {
    override operator fun invoke() {
        // The navigate call runs only when isDestinationFound returns true for the home fragment
        // id.
        if (homeFragment.isDestinationFound(R.id.homeFragment)) {
            homeFragment.findNavController().navigate(
                HomeFragmentDirections.actionHomeFragmentToAreasFragment(
                    "KEY_PICKUP_LOCATION",
                    homeFragment.getString(R.string.areas_title_choose_location)
                )
            )
        }
    }
}
