/*
 * Moves the single required CarRentPriceDetailsView argument into a Bundle and back again, under
 * the key "carRentPriceDetailsView". toBundle picks Parcelable or Serializable storage by checking
 * the class at runtime. fromBundle reads the value back and throws if the key is missing or holds
 * null, so a successfully built instance always carries a value.
 */
package com.zentavo.customer.features.car.screens.rentpriceDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zentavo.customer.features.car.module.view.CarRentPriceDetailsView
import java.io.Serializable

data class RentPriceDetailsBottomSheetDialogFragmentArgs(
  val carRentPriceDetailsView: CarRentPriceDetailsView
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CarRentPriceDetailsView::class.java)) {
      result.putParcelable("carRentPriceDetailsView", this.carRentPriceDetailsView as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CarRentPriceDetailsView::class.java)) {
      result.putSerializable("carRentPriceDetailsView", this.carRentPriceDetailsView as
          Serializable)
    } else {
      throw UnsupportedOperationException(CarRentPriceDetailsView::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RentPriceDetailsBottomSheetDialogFragmentArgs {
      // The class loader is set before bundle.get so the custom argument class can be read back
      // from the stored data.
      bundle.setClassLoader(RentPriceDetailsBottomSheetDialogFragmentArgs::class.java.classLoader)
      val __carRentPriceDetailsView : CarRentPriceDetailsView?
      if (bundle.containsKey("carRentPriceDetailsView")) {
        if (Parcelable::class.java.isAssignableFrom(CarRentPriceDetailsView::class.java) ||
            Serializable::class.java.isAssignableFrom(CarRentPriceDetailsView::class.java)) {
          // The cast is to a nullable type, so a stored null gets through here and is rejected by
          // the check below.
          __carRentPriceDetailsView = bundle.get("carRentPriceDetailsView") as CarRentPriceDetailsView?
        } else {
          throw UnsupportedOperationException(CarRentPriceDetailsView::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__carRentPriceDetailsView == null) {
          throw IllegalArgumentException("Argument \"carRentPriceDetailsView\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value to fall back on, so a missing key is an error and never an
        // empty argument.
        throw IllegalArgumentException("Required argument \"carRentPriceDetailsView\" is missing and does not have an android:defaultValue")
      }
      return RentPriceDetailsBottomSheetDialogFragmentArgs(__carRentPriceDetailsView)
    }
  }
}
