/*
 * Holds the rental details screen's three navigation arguments and converts them to and from a
 * Bundle under fixed string keys. toBundle and fromBundle must use the same keys, or values would
 * not survive a round trip.
 */
package com.zentavo.customer.features.rentToOwn.ui.rentalDetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class RentalDetailsFragmentArgs(
  val rentalId: String? = null,
  val goToInstallments: Boolean = false,
  val goToPayment: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("rentalId", this.rentalId)
    result.putBoolean("goToInstallments", this.goToInstallments)
    result.putBoolean("goToPayment", this.goToPayment)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RentalDetailsFragmentArgs {
      // Sets the Bundle's class loader before any value is read from it.
      bundle.classLoader = RentalDetailsFragmentArgs::class.java.classLoader
      val __rentalId : String?
      if (bundle.containsKey("rentalId")) {
        __rentalId = bundle.getString("rentalId")
      } else {
        __rentalId = null
      }
      val __goToInstallments : Boolean
      if (bundle.containsKey("goToInstallments")) {
        __goToInstallments = bundle.getBoolean("goToInstallments")
      } else {
        __goToInstallments = false
      }
      val __goToPayment : Boolean
      if (bundle.containsKey("goToPayment")) {
        __goToPayment = bundle.getBoolean("goToPayment")
      } else {
        __goToPayment = false
      }
      return RentalDetailsFragmentArgs(__rentalId, __goToInstallments, __goToPayment)
    }
  }
}
