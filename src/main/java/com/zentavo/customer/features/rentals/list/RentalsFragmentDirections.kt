/*
 * Creates the navigation action from the rentals list to the search screen, carrying a tab
 * position and a pickup-screen flag that fall back to 0 and false when omitted.
 */
package com.zentavo.customer.features.rentals.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zentavo.customer.R

class RentalsFragmentDirections private constructor() {
  private data class ActionRentalsFragmentToSearchFragment(
    val tabPosition: Int = 0,
    val navigationToPickupScreen: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_rentalsFragment_to_searchFragment

    /**
     * A fresh Bundle is built on every read, with keys named after the properties, so the values
     * always mirror the current fields.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("tabPosition", this.tabPosition)
        result.putBoolean("navigationToPickupScreen", this.navigationToPickupScreen)
        return result
      }
  }

  companion object {
    fun actionRentalsFragmentToSearchFragment(tabPosition: Int = 0, navigationToPickupScreen:
        Boolean = false): NavDirections = ActionRentalsFragmentToSearchFragment(tabPosition,
        navigationToPickupScreen)
  }
}
