/*
 * Sends the user from car details to the personal details screen, first resolving
 * IApplicationDestinations from Koin and setting its post-login pop-up id.
 */
package com.zentavo.customer.features.car.screens.details

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.calridex.base.common.navigation.IApplicationDestinations
import com.calridex.base.platform.BaseNavigationDestination
import com.zentavo.customer.R

class BasicProfileNavigationDestination(obj: Unit) :
    BaseNavigationDestination.Fragments<Unit>(false, obj) {

    /**
     * Resolved on first use inside start, not at construction.
     */
    private val applicationDestinations: IApplicationDestinations by lazy(BasicProfileKoinLookup(null))
    override fun start(component: Fragment) {
        // Records carDetailsFragment as the post-login pop-up id on the resolved destinations
        // object before navigating.
        applicationDestinations.afterLoginSuccessNavigationPopUpId = R.id.carDetailsFragment
        component.findNavController()
            .navigate(R.id.personalDetailsFragment)
    }
}
