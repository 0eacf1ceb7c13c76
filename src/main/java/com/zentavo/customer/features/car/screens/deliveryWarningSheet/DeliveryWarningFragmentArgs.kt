/*
 * Holds the dialog's two optional navigation arguments and converts them to and from a Bundle
 * under the keys "deliveryLocation" and "rentType". toBundle chooses putParcelable or
 * putSerializable by checking at runtime which interface ApplicationLocationView implements.
 * fromBundle reads each value back with a get and cast, and gives null for any missing key.
 */
package com.zentavo.customer.features.car.screens.deliveryWarningSheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import java.io.Serializable

data class DeliveryWarningFragmentArgs(
    val deliveryLocation: ApplicationLocationView? = null,
    val rentType: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If ApplicationLocationView implements neither interface, no location entry is written,
        // so fromBundle later returns a null location.
        if (Parcelable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
            result.putParcelable("deliveryLocation", this.deliveryLocation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
            result.putSerializable("deliveryLocation", this.deliveryLocation as Serializable?)
        }
        result.putString("rentType", this.rentType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliveryWarningFragmentArgs {
            // The class loader is set so that parcelled entries can be rebuilt when the bundle
            // unparcels them.
            bundle.classLoader = DeliveryWarningFragmentArgs::class.java.classLoader
            val __deliveryLocation : ApplicationLocationView?
            if (bundle.containsKey("deliveryLocation")) {
                if (Parcelable::class.java.isAssignableFrom(ApplicationLocationView::class.java) ||
                        Serializable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
                    // The same get and cast reads either storage form, and a stored value of
                    // another type would throw ClassCastException.
                    __deliveryLocation = bundle.get("deliveryLocation") as ApplicationLocationView?
                } else {
                    throw UnsupportedOperationException(ApplicationLocationView::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __deliveryLocation = null
            }
            val __rentType : String?
            if (bundle.containsKey("rentType")) {
                __rentType = bundle.getString("rentType")
            } else {
                __rentType = null
            }
            return DeliveryWarningFragmentArgs(__deliveryLocation, __rentType)
        }
    }
}
