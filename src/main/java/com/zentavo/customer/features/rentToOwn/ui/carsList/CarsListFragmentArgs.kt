/*
 * Moves an optional selected location for the cars list screen into and out of a Bundle under the
 * key "selectedLocation". toBundle picks Parcelable or Serializable based on the interface the
 * location class implements, and fromBundle reads the value back, so both methods must use the
 * same key.
 */
package com.zentavo.customer.features.rentToOwn.ui.carsList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import java.io.Serializable

data class CarsListFragmentArgs(
    val selectedLocation: ApplicationLocationView? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both is stored as Parcelable. If
        // it implements neither, nothing is written and fromBundle then gives null.
        if (Parcelable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
            result.putParcelable("selectedLocation", this.selectedLocation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
            result.putSerializable("selectedLocation", this.selectedLocation as Serializable?)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarsListFragmentArgs {
            // Setting the class loader lets the bundle unpack the app's location class when the
            // value is read.
            bundle.classLoader = CarsListFragmentArgs::class.java.classLoader
            var selectedLocation : ApplicationLocationView? = null
            if (bundle.containsKey("selectedLocation")) {
                if (Parcelable::class.java.isAssignableFrom(ApplicationLocationView::class.java)
                    || Serializable::class.java.isAssignableFrom(ApplicationLocationView::class.java)
                ) {
                     selectedLocation = bundle.get("selectedLocation") as ApplicationLocationView?
                } else {
                    throw UnsupportedOperationException(ApplicationLocationView::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return CarsListFragmentArgs(selectedLocation = selectedLocation)
        }
    }
}
