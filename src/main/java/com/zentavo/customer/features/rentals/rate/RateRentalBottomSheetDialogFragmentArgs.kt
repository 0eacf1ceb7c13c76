/*
 * Holds the single required rentalId navigation argument for the rating dialog and converts it to
 * and from a Bundle under the key "rentalId".
 */
package com.zentavo.customer.features.rentals.rate

import android.os.Bundle
import androidx.navigation.NavArgs

data class RateRentalBottomSheetDialogFragmentArgs(
  val rentalId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("rentalId", this.rentalId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RateRentalBottomSheetDialogFragmentArgs {
      bundle.classLoader = RateRentalBottomSheetDialogFragmentArgs::class.java.classLoader
      val __rentalId : String?
      if (bundle.containsKey("rentalId")) {
        __rentalId = bundle.getString("rentalId")
        // fromBundle throws IllegalArgumentException both when the key is absent and when it maps
        // to null, so every instance carries a non-null id.
        if (__rentalId == null) {
          throw IllegalArgumentException("Argument \"rentalId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rentalId\" is missing and does not have an android:defaultValue")
      }
      return RateRentalBottomSheetDialogFragmentArgs(__rentalId)
    }
  }
}
