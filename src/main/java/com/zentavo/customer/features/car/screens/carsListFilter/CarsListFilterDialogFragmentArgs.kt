/*
 * Converts the cars list filter dialog's arguments to and from an Android Bundle for navigation.
 * toBundle writes each field under its own string key. It stores the two optional locations as
 * Parcelable or Serializable, depending on which interface ApplicationLocationView implements.
 * fromBundle reads the same keys back, throws when a required date is absent or null, and uses
 * defaults for the optional fields. The key strings in both methods must stay identical, because a
 * round trip depends on them matching.
 */
package com.zentavo.customer.features.car.screens.carsListFilter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import java.io.Serializable

data class CarsListFilterDialogFragmentArgs(
    val pickupLocation: ApplicationLocationView? = null,
    val startDate: String,
    val endDate: String,
    val isSingleDate: Boolean = false,
    val deliveryLocation: ApplicationLocationView? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check tests the class, not the value, so a null pickupLocation is still stored under
        // its key; fromBundle then finds the key present and reads null back. If the class
        // implements neither interface, the key is not written at all.
        if (Parcelable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
            result.putParcelable("pickupLocation", this.pickupLocation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
            result.putSerializable("pickupLocation", this.pickupLocation as Serializable?)
        }
        result.putString("startDate", this.startDate)
        result.putString("endDate", this.endDate)
        result.putBoolean("isSingleDate", this.isSingleDate)
        if (Parcelable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
            result.putParcelable("deliveryLocation", this.deliveryLocation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
            result.putSerializable("deliveryLocation", this.deliveryLocation as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarsListFilterDialogFragmentArgs {
            var pickupLocation: ApplicationLocationView? = null
            // Setting the class loader before any read lets the bundle rebuild
            // ApplicationLocationView instances using this app's classes.
            bundle.classLoader = CarsListFilterDialogFragmentArgs::class.java.classLoader
            if (bundle.containsKey("pickupLocation")) {
                if (Parcelable::class.java.isAssignableFrom(ApplicationLocationView::class.java) || Serializable::class.java.isAssignableFrom(
                        ApplicationLocationView::class.java
                    )
                ) {
                    // bundle.get returns the stored object whether it went in as Parcelable or
                    // Serializable, and the nullable cast keeps a stored null as null.
                    pickupLocation = bundle.get("pickupLocation") as ApplicationLocationView?
                } else {
                    throw UnsupportedOperationException(ApplicationLocationView::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // startDate and endDate have no default, so a missing key or a null value throws
            // IllegalArgumentException instead of returning args.
            if (!bundle.containsKey("startDate")) {
                throw IllegalArgumentException("Required argument \"startDate\" is missing and does not have an android:defaultValue")
            } else {
                val startDate: String? = bundle.getString("startDate")
                if (startDate == null) {
                    throw IllegalArgumentException("Argument \"startDate\" is marked as non-null but was passed a null value.")
                }
                if (!bundle.containsKey("endDate")) {
                    throw IllegalArgumentException("Required argument \"endDate\" is missing and does not have an android:defaultValue")
                } else {
                    val endDate: String? = bundle.getString("endDate")
                    if (endDate == null) {
                        throw IllegalArgumentException("Argument \"endDate\" is marked as non-null but was passed a null value.")
                    }
                    var isSingleDate: Boolean
                    // A missing isSingleDate falls back to false, the same as the constructor
                    // default.
                    if (bundle.containsKey("isSingleDate")) {
                        isSingleDate = bundle.getBoolean("isSingleDate")
                    } else {
                        isSingleDate = false
                    }
                    var deliveryLocation: ApplicationLocationView? = null
                    if (bundle.containsKey("deliveryLocation")) {
                        if (Parcelable::class.java.isAssignableFrom(ApplicationLocationView::class.java) || Serializable::class.java.isAssignableFrom(
                                ApplicationLocationView::class.java
                            )
                        ) {
                            deliveryLocation = bundle.get("deliveryLocation") as ApplicationLocationView?
                        } else {
                            throw UnsupportedOperationException(ApplicationLocationView::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    }
                    // For example, a bundle holding only startDate "a" and endDate "b" yields args
                    // with both locations null and isSingleDate false.
                    return CarsListFilterDialogFragmentArgs(
                        pickupLocation,
                        startDate,
                        endDate,
                        isSingleDate,
                        deliveryLocation
                    )
                }
            }
        }
    }
}
