/*
 * Passes the car id to and from a Bundle under the key "carId". fromBundle accepts the bundle only
 * when the key exists and holds a non-null string, and otherwise throws IllegalArgumentException.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class CarDetailsFragmentArgs(
  val carId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("carId", this.carId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CarDetailsFragmentArgs {
      bundle.classLoader = CarDetailsFragmentArgs::class.java.classLoader
      // Declared before the branches so that, once both throwing paths are passed, the compiler
      // knows it holds a non-null String for the constructor.
      val __carId : String?
      if (bundle.containsKey("carId")) {
        __carId = bundle.getString("carId")
        if (__carId == null) {
          throw IllegalArgumentException("Argument \"carId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"carId\" is missing and does not have an android:defaultValue")
      }
      return CarDetailsFragmentArgs(__carId)
    }
  }
}
