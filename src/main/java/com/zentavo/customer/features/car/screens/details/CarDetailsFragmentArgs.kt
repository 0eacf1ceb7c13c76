/*
 * Carries the car details screen's navigation arguments and converts them to and from a Bundle
 * with fixed string keys. fromBundle requires id, reads each other key only if it is present, and
 * otherwise falls back to that field's constructor default. toBundle writes each field under the
 * key that fromBundle reads, so the two methods form a matching pair.
 */
package com.zentavo.customer.features.car.screens.details

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView

import java.io.Serializable

data class CarDetailsFragmentArgs(
    val id: String,
    val deliveryLocation: ApplicationLocationView? = null,
    val deliveryServiceEnabled: Boolean = false,
    val rentType: String? = null,
    val isUnlimited: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarDetailsFragmentArgs {
            // Sets the bundle's class loader to this class's loader so that a custom type such as
            // ApplicationLocationView can be unmarshalled when its value is read.
            bundle.classLoader = CarDetailsFragmentArgs::class.java.classLoader
            // id has no default, so a missing key and a key holding null both throw
            // IllegalArgumentException, each with its own message.
            if (!bundle.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val id = bundle.getString("id")
                ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            // The interface check looks at the declared class, not the stored value, so it gives
            // the same answer on every call; a present key is cast directly, and a stored null
            // yields null.
            val deliveryLocation = if (bundle.containsKey("deliveryLocation")) {
                if (Parcelable::class.java.isAssignableFrom(ApplicationLocationView::class.java) ||
                    Serializable::class.java.isAssignableFrom(ApplicationLocationView::class.java)
                ) {
                    bundle.get("deliveryLocation") as ApplicationLocationView?
                } else {
                    throw UnsupportedOperationException(
                        ApplicationLocationView::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                null
            }
            // Each optional key falls back to its constructor default when absent; for example, a
            // bundle holding only id yields deliveryServiceEnabled false, rentType null and
            // isUnlimited false.
            val deliveryServiceEnabled = if (bundle.containsKey("deliveryServiceEnabled")) {
                bundle.getBoolean("deliveryServiceEnabled")
            } else {
                false
            }
            val rentType = if (bundle.containsKey("rentType")) {
                bundle.getString("rentType")
            } else {
                null
            }
            val isUnlimited = if (bundle.containsKey("isUnlimited")) {
                bundle.getBoolean("isUnlimited")
            } else {
                false
            }
            return CarDetailsFragmentArgs(id, deliveryLocation, deliveryServiceEnabled, rentType, isUnlimited)
        }
    }

    /**
     * Builds a fresh Bundle each time; for deliveryLocation, Parcelable is chosen over
     * Serializable when the class implements both.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        if (Parcelable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
            result.putParcelable("deliveryLocation", this.deliveryLocation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
            result.putSerializable("deliveryLocation", this.deliveryLocation as Serializable?)
        }
        result.putBoolean("deliveryServiceEnabled", this.deliveryServiceEnabled)
        // rentType is written even when it is null, so the key exists and fromBundle reads back
        // null, the same result as an absent key.
        result.putString("rentType", this.rentType)
        result.putBoolean("isUnlimited", this.isUnlimited)
        return result
    }
}
