/*
 * Carries the navigation arguments for the cancel-reasons sheet, which are a rental id and an
 * array of reasons. It writes them into a Bundle and reads them back under the keys "rentalId" and
 * "cancelReasons". Both arguments are required, and fromBundle throws IllegalArgumentException
 * when either key is missing or holds null.
 */
package com.zentavo.customer.features.rentals.reject

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zentavo.customer.features.car.module.view.CancelReasonView

data class CancelReasonsBottomSheetDialogFragmentArgs(
    val rentalId: String,
    val cancelReasons: Array<CancelReasonView>,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("rentalId", this.rentalId)
        // The reasons are stored as a Parcelable array, so they are rebuilt as Parcelable elements
        // and cast back when read.
        result.putParcelableArray("cancelReasons", this.cancelReasons)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CancelReasonsBottomSheetDialogFragmentArgs {
            // The app's class loader is set before reading, so the Bundle can unparcel
            // CancelReasonView instances.
            bundle.classLoader = CancelReasonsBottomSheetDialogFragmentArgs::class.java.classLoader
            val rentalId: String?
            if (bundle.containsKey("rentalId")) {
                rentalId = bundle.getString("rentalId")
                if (rentalId == null) {
                    throw IllegalArgumentException("Argument \"rentalId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rentalId\" is missing and does not have an android:defaultValue")
            }
            val cancelReasons: Array<CancelReasonView>?
            if (bundle.containsKey("cancelReasons")) {
                val parcelableArray = bundle.getParcelableArray("cancelReasons")
                cancelReasons =
                    if (parcelableArray != null) {
                        // The elements come back typed as Parcelable, so each one is cast and
                        // copied into a new typed array. An element of any other type throws
                        // ClassCastException here.
                        parcelableArray.map { it as CancelReasonView }.toTypedArray()
                    } else {
                        throw IllegalArgumentException("Argument \"cancelReasons\" is marked as non-null but was passed a null value.")
                    }
            } else {
                throw IllegalArgumentException("Required argument \"cancelReasons\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both values were present and non-null.
            return CancelReasonsBottomSheetDialogFragmentArgs(rentalId, cancelReasons)
        }
    }
}
