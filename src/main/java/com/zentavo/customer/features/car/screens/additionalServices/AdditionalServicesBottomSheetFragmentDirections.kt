/*
 * Builds the navigation directions for the single action that leads from the additional services
 * sheet to the change-location map. Callers use the companion factory, which wraps its four
 * optional values in a private data class; the navigation component then reads the action id and
 * the argument bundle from it.
 */
package com.zentavo.customer.features.car.screens.additionalServices

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zentavo.customer.R
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import java.io.Serializable

class AdditionalServicesBottomSheetFragmentDirections private constructor() {
  private data class ActionAdditionalServicesBottomSheetFragmentToChangeLocationMapFragment(
    val locationToRestrict: ApplicationLocationView? = null,
    val branchId: String? = null,
    val isChangeCityEnabled: Boolean = false,
    val rentType: String? = null
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_additionalServicesBottomSheetFragment_to_changeLocationMapFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The key is written as Parcelable or Serializable depending on what ApplicationLocationView
      // implements; if it implements neither, no location entry is put in the bundle.
      if (Parcelable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
        result.putParcelable("locationToRestrict", this.locationToRestrict as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
        result.putSerializable("locationToRestrict", this.locationToRestrict as Serializable?)
      }
      // Null strings are stored as null under their keys rather than left out.
      result.putString("branchId", this.branchId)
      result.putBoolean("isChangeCityEnabled", this.isChangeCityEnabled)
      result.putString("rentType", this.rentType)
      return result
    }
  }

  companion object {
    /**
     * Every parameter has a default, so a call with no arguments yields null location, branch and
     * rent type, with city change disabled.
     */
    fun actionAdditionalServicesBottomSheetFragmentToChangeLocationMapFragment(
      locationToRestrict: ApplicationLocationView? = null,
      branchId: String? = null,
      isChangeCityEnabled: Boolean = false,
      rentType: String? = null
    ): NavDirections =
        ActionAdditionalServicesBottomSheetFragmentToChangeLocationMapFragment(locationToRestrict,
        branchId, isChangeCityEnabled, rentType)
  }
}
