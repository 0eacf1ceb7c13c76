/*
 * Supplies navigation setup to the base library: which destination ids count as home, the set of
 * directions, and a settable pop-up id for after login.
 */
package com.zentavo.customer.common.navigation

import com.calridex.base.common.navigation.IApplicationDestinations
import com.calridex.base.common.navigation.IApplicationDirections
import com.zentavo.customer.R

class ApplicationDestinations : IApplicationDestinations {
    /**
     * Only these four fragment ids are in the home set.
     */
    override val homeDestinationIds: Set<Int> = setOf(
        R.id.homeFragment,
        R.id.searchFragment,
        R.id.rentalsFragment,
        R.id.moreFragment
    )
    override val directions: IApplicationDirections = ApplicationDirections()
    /**
     * Mutable, and null until a caller assigns it.
     */
    override var afterLoginSuccessNavigationPopUpId: Int? = null
}
