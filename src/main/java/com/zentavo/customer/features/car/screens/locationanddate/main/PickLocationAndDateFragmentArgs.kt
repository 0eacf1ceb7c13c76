/*
 * Converts this bottom sheet's navigation arguments to and from a Bundle, carrying one required
 * CarSearchLocationsAndDatesView under the key "data". Both directions check at runtime whether
 * the type implements Parcelable or Serializable, and throw UnsupportedOperationException if it
 * implements neither.
 */
package com.zentavo.customer.features.car.screens.locationanddate.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zentavo.customer.features.home.module.entites.view.CarSearchLocationsAndDatesView
import java.io.Serializable

data class PickLocationAndDateFragmentArgs(
    val data: CarSearchLocationsAndDatesView
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CarSearchLocationsAndDatesView::class.java)) {
            result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CarSearchLocationsAndDatesView::class.java)) {
            result.putSerializable("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(CarSearchLocationsAndDatesView::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): PickLocationAndDateFragmentArgs {
            // The class loader is set so the bundle can unmarshal the app's own type.
            bundle.setClassLoader(PickLocationAndDateFragmentArgs::class.java.classLoader)
            val __data : CarSearchLocationsAndDatesView?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(CarSearchLocationsAndDatesView::class.java) || Serializable::class.java.isAssignableFrom(CarSearchLocationsAndDatesView::class.java)) {
                    // The untyped get returns whichever form was stored, and the value is cast
                    // back to the view type.
                    __data = bundle.get("data") as CarSearchLocationsAndDatesView?
                } else {
                    throw UnsupportedOperationException(CarSearchLocationsAndDatesView::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected, the same as a missing key,
                // so a caller always gets a non-null argument.
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return PickLocationAndDateFragmentArgs(__data)
        }
    }
}
