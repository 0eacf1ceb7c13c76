/*
 * Maps the base library's navigation actions to generated directions for the splash and home
 * fragments.
 */
package com.zentavo.customer.common.navigation

import androidx.navigation.NavDirections

import com.calridex.base.common.navigation.IApplicationDirections
import com.zentavo.customer.features.home.screens.HomeFragmentDirections
import com.zentavo.customer.features.splash.screens.SplashFragmentDirections

class ApplicationDirections : IApplicationDirections {
    /**
     * Built once, when this object is constructed.
     */
    override val splashToHome: NavDirections = SplashFragmentDirections.actionSplashFragmentToHomeFragment()
    /**
     * A getter, so each read builds a new NavDirections.
     */
    override val homeToSearch: NavDirections
        get() = HomeFragmentDirections.actionHomeFragmentToSearchFragment()
}
