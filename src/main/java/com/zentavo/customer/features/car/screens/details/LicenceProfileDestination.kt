/*
 * Opens the licence login deep link after storing the car details fragment id as the destination
 * to pop up to once login succeeds.
 */
package com.zentavo.customer.features.car.screens.details

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.calridex.base.common.navigation.IApplicationDestinations
import com.calridex.base.platform.BaseNavigationDestination
import com.zentavo.customer.R

class LicenceProfileDestination(fragment: Unit) :
    BaseNavigationDestination.Fragments<Unit>(false, fragment) {
    /**
     * The destinations object is resolved through Koin on first access and then reused.
     */
    private val applicationDestinationsDelegate = lazy(LicenceProfileInjectLambda(null))
    private val applicationDestinations: IApplicationDestinations
        get() = applicationDestinationsDelegate.value as IApplicationDestinations
    override fun start(component: Fragment) {
        //Navigate to licence login
        applicationDestinations.afterLoginSuccessNavigationPopUpId = R.id.carDetailsFragment
        // This runs only after the pop-up id is set, so the id is in place when login begins.
        component.findNavController()
            .navigate(Uri.parse("zentavo://com.zentavo.customer/login/licence"))
    }
}
