/*
 * Builds the NavDirections that move from the bottom sheet to the areas screen, packing the
 * return-data key and the title under "keyForReturnData" and "screenTitle".
 */
package com.zentavo.customer.features.car.screens.locationanddate.main

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zentavo.customer.R

/**
 * The constructor is private, so directions are obtained only through the companion factory.
 */
class PickLocationAndDateFragmentDirections private constructor() {
  private data class ActionPickLocationAndDateFragmentToAreasFragment(
    val keyForReturnData: String,
    val screenTitle: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_pickLocationAndDateFragment_to_areasFragment

    override val arguments: Bundle
      get() {
        // Each read of arguments builds a new Bundle from the two fields.
        val result = Bundle()
        result.putString("keyForReturnData", this.keyForReturnData)
        result.putString("screenTitle", this.screenTitle)
        return result
      }
  }

  companion object {
    fun actionPickLocationAndDateFragmentToAreasFragment(keyForReturnData: String,
        screenTitle: String): NavDirections =
        ActionPickLocationAndDateFragmentToAreasFragment(keyForReturnData, screenTitle)
  }
}
