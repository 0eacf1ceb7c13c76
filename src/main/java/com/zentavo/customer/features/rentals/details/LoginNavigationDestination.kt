/*
 * Fragment navigation destination that sends the user from rental details to the login deep link.
 */
package com.zentavo.customer.features.rentals.details

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.calridex.base.common.navigation.IApplicationDestinations
import com.calridex.base.platform.BaseNavigationDestination
import com.zentavo.customer.R

class LoginNavigationDestination internal constructor(config: Unit) : BaseNavigationDestination.Fragments<Unit>(false, config) {
    /**
     * Resolved on first use through the factory with no qualifier; the cast fails if the lookup
     * returns another type.
     */
    private val applicationDestinations: IApplicationDestinations by lazy {
        ApplicationDestinationFactory(null).invoke() as IApplicationDestinations

    }

    override fun start(component: Fragment) {
        // This is set before navigating, so the pop-up target is already recorded when login
        // starts.
        applicationDestinations.afterLoginSuccessNavigationPopUpId = R.id.rentalDetailsFragment
        val findNavController = component.findNavController()
        findNavController.navigate(Uri.parse("zentavo://com.zentavo.customer/login"))
    }

}
