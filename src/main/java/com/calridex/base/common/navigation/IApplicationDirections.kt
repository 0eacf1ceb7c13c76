package com.calridex.base.common.navigation

import androidx.navigation.NavDirections

/**
 * This Interface holds a list of navigation directions where each must relate to a destination in
 * one of the navigations graphs of the application
 */
interface IApplicationDirections {

    /** Splash --> Home*/
    val splashToHome : NavDirections
    /**
     * Home --> Search
     */
    val homeToSearch : NavDirections

}
