/*
 * Carries the office-hours sheet's one navigation argument, an array of branch working days, to
 * and from a Bundle under the key "branchWorkingDays". toBundle stores it as a parcelable array.
 * fromBundle reads it back, casts each element, and throws IllegalArgumentException if the key is
 * missing or holds null.
 */
package com.zentavo.customer.features.car.screens.branch.officehours

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zentavo.customer.features.car.module.view.BranchWorkingDayView

@Suppress("unused")
data class OfficeHoursBottomSheetDialogFragmentArgs(
  val branchWorkingDays: Array<BranchWorkingDayView>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("branchWorkingDays", this.branchWorkingDays)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OfficeHoursBottomSheetDialogFragmentArgs {
      // The Bundle needs this class loader to unparcel the BranchWorkingDayView elements.
      bundle.classLoader = OfficeHoursBottomSheetDialogFragmentArgs::class.java.classLoader
      val __branchWorkingDays : Array<BranchWorkingDayView>?
      if (bundle.containsKey("branchWorkingDays")) {
        val branchWorkingDaysParcelables = bundle.getParcelableArray("branchWorkingDays")
        if (branchWorkingDaysParcelables != null) {
            // The array comes back as Parcelable[], so each element is cast; an element of another
            // type throws ClassCastException.
            __branchWorkingDays = branchWorkingDaysParcelables.map{ it as BranchWorkingDayView }.toTypedArray()
        } else {
            __branchWorkingDays = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"branchWorkingDays\" is missing and does not have an android:defaultValue")
      }
      if(__branchWorkingDays == null) {
        throw IllegalArgumentException("Argument \"branchWorkingDays\" is marked as non-null but was passed a null value.")
      }
      return OfficeHoursBottomSheetDialogFragmentArgs(__branchWorkingDays)
    }
  }

}
