/*
 * Builds the navigation action from the personal details screen to the licence details screen,
 * carrying one optional string argument.
 */
package com.zentavo.customer.features.register.screens.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zentavo.customer.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class PersonalDetailsFragmentDirections private constructor() {
  private data class ActionPersonalDetailsFragmentToLicenceDetailsFragment(
    val yakeenUserData: String? = null) : NavDirections {
    override val actionId: Int
      get() = R.id.action_personalDetailsFragment_to_licenceDetailsFragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read, and the key is stored even when the value is null.
        val result = Bundle()
        result.putString("yakeenUserData", this.yakeenUserData)
        return result
      }
  }

  companion object {
    fun actionPersonalDetailsFragmentToLicenceDetailsFragment(yakeenUserData: String? = null):
        NavDirections = ActionPersonalDetailsFragmentToLicenceDetailsFragment(yakeenUserData)
  }
}
