/*
 * Builds the navigation directions for the two actions out of onboarding. The login action carries
 * a nullable goToDeepLink string in its argument bundle. The home action carries only its action
 * id.
 */
package com.zentavo.customer.features.intro

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zentavo.customer.R

class OnBoardingFragmentDirections private constructor() {
  private data class ActionOnBoardingFragmentToNavigationLogin(
    public val goToDeepLink: String?
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_onBoardingFragment_to_navigation_login

    /**
     * Each read builds a fresh Bundle. A null link is stored as a null string under the same key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("goToDeepLink", this.goToDeepLink)
        return result
      }
  }

  public companion object {
    public fun actionOnBoardingFragmentToNavigationLogin(goToDeepLink: String?): NavDirections =
        ActionOnBoardingFragmentToNavigationLogin(goToDeepLink)

    public fun actionOnBoardingFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingFragment_to_homeFragment)
  }
}
