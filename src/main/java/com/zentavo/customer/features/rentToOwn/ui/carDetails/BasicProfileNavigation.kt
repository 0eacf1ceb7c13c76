/*
 * When started from a fragment, records the car details screen as the pop-up id to use after login
 * succeeds, then opens the personal details screen.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.calridex.base.common.navigation.IApplicationDestinations
import com.calridex.base.platform.BaseNavigationDestination
import com.zentavo.customer.R

/**
 * This is a class that tells the app what to do when it wants to navigate
 * */
class BasicProfileNavigation(args: Unit) : BaseNavigationDestination.Fragments<Unit>(
        false, args
) {

    /**
     * Created lazily, so Koin is asked for the destinations only when start first uses them.
     */
    private val applicationDestinations: IApplicationDestinations by lazy {
        BasicProfileDestinationsKoin().value
    }

    override fun start(component: Fragment) {
        applicationDestinations.apply {
            // Set before navigating, so the id is already in place when the next screen opens.
            afterLoginSuccessNavigationPopUpId = R.id.rentToOwnCarDetailsFragment
        }
        component.findNavController()
                .navigate(R.id.personalDetailsFragment)
    }
}
