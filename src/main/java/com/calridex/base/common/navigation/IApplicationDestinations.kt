/*
 * Exposes navigation directions, a set of home destination ids and a settable nullable id.
 */
package com.calridex.base.common.navigation

interface IApplicationDestinations {
    val directions: IApplicationDirections

    val homeDestinationIds: Set<Int>

    var afterLoginSuccessNavigationPopUpId: Int?
}
