/*
 * Carries the four navigation arguments of the change-location map screen and converts them to and
 * from an Android Bundle. toBundle writes each field under a key equal to its property name, and
 * fromBundle reads the same keys back. Any missing key gets the constructor's default. The
 * location is stored as Parcelable or Serializable, depending on which interface its class
 * implements at runtime.
 */
package com.zentavo.customer.features.map.changelocation.screens

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import java.io.Serializable

data class ChangeLocationMapFragmentArgs(
    val locationToRestrict: ApplicationLocationView? = null,
    val branchId: String? = null,
    val isChangeCityEnabled: Boolean = false,
    val rentType: String? = null,
) : NavArgs {
    /**
     * The casts below are reached only in the branch whose isAssignableFrom check matched, so the
     * cast warning is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first. If the location class implements neither interface, nothing
        // is written under locationToRestrict, and fromBundle then returns null for it.
        if (Parcelable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
            result.putParcelable("locationToRestrict", this.locationToRestrict as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ApplicationLocationView::class.java)
        ) {
            result.putSerializable(
                "locationToRestrict",
                this.locationToRestrict as Serializable?
            )
        }
        result.putString("branchId", this.branchId)
        result.putBoolean("isChangeCityEnabled", this.isChangeCityEnabled)
        result.putString("rentType", this.rentType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeLocationMapFragmentArgs {
            // Setting the class loader lets the bundle rebuild the app's own location class when
            // the value is read.
            bundle.classLoader = ChangeLocationMapFragmentArgs::class.java.classLoader
            val __locationToRestrict : ApplicationLocationView?
            if (bundle.containsKey("locationToRestrict")) {
                if (Parcelable::class.java.isAssignableFrom(ApplicationLocationView::class.java) || Serializable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
                    __locationToRestrict = bundle.get("locationToRestrict") as ApplicationLocationView?
                } else {
                    // Reached only when the key is present but the location class implements
                    // neither supported interface.
                    throw UnsupportedOperationException(ApplicationLocationView::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __locationToRestrict = null
            }
            val __branchId : String?
            if (bundle.containsKey("branchId")) {
                __branchId = bundle.getString("branchId")
            } else {
                __branchId = null
            }
            val __isChangeCityEnabled : Boolean
            if (bundle.containsKey("isChangeCityEnabled")) {
                __isChangeCityEnabled = bundle.getBoolean("isChangeCityEnabled")
            } else {
                __isChangeCityEnabled = false
            }
            val __rentType : String?
            if (bundle.containsKey("rentType")) {
                __rentType = bundle.getString("rentType")
            } else {
                __rentType = null
            }
            // Example: a bundle holding only branchId "12" gives
            // ChangeLocationMapFragmentArgs(null, "12", false, null).
            return ChangeLocationMapFragmentArgs(__locationToRestrict, __branchId,
                    __isChangeCityEnabled, __rentType)
        }
    }
}
