/*
 * Builds the two NavDirections the splash screen uses, each an argument-free action around one
 * navigation action id. The private constructor leaves only the companion factories.
 */
package com.zentavo.customer.features.splash.screens

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zentavo.customer.R

class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)

    fun actionSplashFragmentToOnBoardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_onBoardingFragment)
  }
}
