/*
 * When started from a fragment, records the car details screen as the pop-up id to use after login
 * succeeds, then opens the login screen by deep link.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.calridex.base.common.navigation.IApplicationDestinations
import com.calridex.base.platform.BaseNavigationDestination
import com.zentavo.customer.R

class LoginNavigation(args: Unit) : BaseNavigationDestination.Fragments<Unit>(
    false, args
) {

    private val applicationDestinations: IApplicationDestinations by lazy {
        LoginDestinationsKoin().value
    }

    override fun start(component: Fragment) {

        applicationDestinations.apply {
            // Set before navigating, so the id is already in place when login opens.
            afterLoginSuccessNavigationPopUpId = R.id.rentToOwnCarDetailsFragment
        }

        // Navigates by URI, so the target comes from the nav graph's matching deep link.
        component.findNavController()
                .navigate(
                    Uri.parse("zentavo://com.zentavo.customer/login")
                )
    }
}
