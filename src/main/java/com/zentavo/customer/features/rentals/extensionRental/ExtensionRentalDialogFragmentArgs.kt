/*
 * Carries the four arguments of the extension rental dialog and converts them to and from a Bundle
 * under fixed string keys. toBundle writes each value with the put method its type supports.
 * fromBundle reads the same keys back and rejects missing keys or nulls for non-null values.
 * Because both sides use identical keys and storage kinds, a bundle made by toBundle can be read
 * by fromBundle.
 */
package com.zentavo.customer.features.rentals.extensionRental

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * fromBundle requires all four keys. Only extensionRequestView may hold null, and
 * branchWorkingDays may be empty but not null.
 */
data class ExtensionRentalDialogFragmentArgs(
    val rentalItemView: com.zentavo.customer.features.car.module.view.RentalItemView,
    val extensionRequestView: com.zentavo.customer.features.car.module.view.ExtensionRequestView?,
    val branchWorkingDays: Array<com.zentavo.customer.features.car.module.view.BranchWorkingDayView>,
    val branchExtensionPaymentMethod: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The storage kind comes from a runtime check of whether the declared class implements
        // Parcelable, with Serializable as the fallback; a class with neither makes the call throw
        // and the partly filled bundle is discarded.
        if (Parcelable::class.java.isAssignableFrom(com.zentavo.customer.features.car.module.view.RentalItemView::class.java)) {
            result.putParcelable("rentalItemView",
                this.rentalItemView as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(com.zentavo.customer.features.car.module.view.RentalItemView::class.java)) {
            result.putSerializable("rentalItemView",
                this.rentalItemView as Serializable)
        } else {
            throw UnsupportedOperationException(com.zentavo.customer.features.car.module.view.RentalItemView::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(com.zentavo.customer.features.car.module.view.ExtensionRequestView::class.java)) {
            // A null extensionRequestView is still written under its key, so fromBundle finds the
            // key and yields null instead of throwing.
            result.putParcelable("extensionRequestView",
                this.extensionRequestView as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(com.zentavo.customer.features.car.module.view.ExtensionRequestView::class.java)) {
            result.putSerializable("extensionRequestView",
                this.extensionRequestView as Serializable?)
        } else {
            throw UnsupportedOperationException(com.zentavo.customer.features.car.module.view.ExtensionRequestView::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Storing as a Parcelable array requires the BranchWorkingDayView elements to be
        // Parcelable; fromBundle converts them back element by element.
        result.putParcelableArray("branchWorkingDays",
            this.branchWorkingDays as Array<Parcelable>)
        result.putString("branchExtensionPaymentMethod",
            this.branchExtensionPaymentMethod)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExtensionRentalDialogFragmentArgs {
            // The class loader is set first so the bundle can unmarshal the app's own Parcelable
            // classes when the lookups below read them.
            bundle.classLoader = ExtensionRentalDialogFragmentArgs::class.java.classLoader
            val __rentalItemView : com.zentavo.customer.features.car.module.view.RentalItemView?
            if (bundle.containsKey("rentalItemView")) {
                // Repeats toBundle's Parcelable-or-Serializable check so both directions reject
                // the same classes, then reads the value untyped and casts it.
                if (Parcelable::class.java.isAssignableFrom(com.zentavo.customer.features.car.module.view.RentalItemView::class.java) || Serializable::class.java.isAssignableFrom(com.zentavo.customer.features.car.module.view.RentalItemView::class.java)) {
                    __rentalItemView =
                        bundle.get("rentalItemView") as com.zentavo.customer.features.car.module.view.RentalItemView?
                } else {
                    throw UnsupportedOperationException(com.zentavo.customer.features.car.module.view.RentalItemView::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key with a null value is rejected separately from a missing key; for
                // example, a bundle holding rentalItemView mapped to null throws here rather than
                // at the missing-key branch.
                if (__rentalItemView == null) {
                    throw IllegalArgumentException("Argument \"rentalItemView\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rentalItemView\" is missing and does not have an android:defaultValue")
            }
            // Unlike the other arguments, a present key with a null value is accepted here, and
            // only a missing key throws.
            val __extensionRequestView : com.zentavo.customer.features.car.module.view.ExtensionRequestView?
            if (bundle.containsKey("extensionRequestView")) {
                if (Parcelable::class.java.isAssignableFrom(com.zentavo.customer.features.car.module.view.ExtensionRequestView::class.java) || Serializable::class.java.isAssignableFrom(com.zentavo.customer.features.car.module.view.ExtensionRequestView::class.java)) {
                    __extensionRequestView =
                        bundle.get("extensionRequestView") as com.zentavo.customer.features.car.module.view.ExtensionRequestView?
                } else {
                    throw UnsupportedOperationException(com.zentavo.customer.features.car.module.view.ExtensionRequestView::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"extensionRequestView\" is missing and does not have an android:defaultValue")
            }
            val __branchWorkingDays : Array<com.zentavo.customer.features.car.module.view.BranchWorkingDayView>?
            if (bundle.containsKey("branchWorkingDays")) {
                // The returned array is typed as Parcelable[], so its elements are converted one
                // by one instead of the array being used as is.
                val branchWorkingDaysParcelableArray =
                    bundle.getParcelableArray("branchWorkingDays")
                if (branchWorkingDaysParcelableArray != null) {
                    // Each element is cast and copied into a list sized to the source, then turned
                    // into a typed array. An element of another type throws ClassCastException,
                    // and an empty stored array gives an empty but valid result.
                    val branchWorkingDaysDataArray = ArrayList<com.zentavo.customer.features.car.module.view.BranchWorkingDayView>(branchWorkingDaysParcelableArray.size)
                    for (s in branchWorkingDaysParcelableArray) branchWorkingDaysDataArray.add(s as com.zentavo.customer.features.car.module.view.BranchWorkingDayView)
                    __branchWorkingDays =
                        branchWorkingDaysDataArray.toTypedArray()
                } else {
                    // A key that is present but mapped to a null array ends up here and is
                    // rejected just below.
                    __branchWorkingDays = null
                }
                if (__branchWorkingDays == null) {
                    throw IllegalArgumentException("Argument \"branchWorkingDays\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"branchWorkingDays\" is missing and does not have an android:defaultValue")
            }
            val __branchExtensionPaymentMethod : String?
            if (bundle.containsKey("branchExtensionPaymentMethod")) {
                // getString also yields null when the key holds a non-String value, so such a
                // value is rejected as a null as well.
                __branchExtensionPaymentMethod =
                    bundle.getString("branchExtensionPaymentMethod")
                if (__branchExtensionPaymentMethod == null) {
                    throw IllegalArgumentException("Argument \"branchExtensionPaymentMethod\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"branchExtensionPaymentMethod\" is missing and does not have an android:defaultValue")
            }
            // Reaching here means every required key was present and every non-null argument held
            // a value.
            return ExtensionRentalDialogFragmentArgs(__rentalItemView, __extensionRequestView,
                __branchWorkingDays, __branchExtensionPaymentMethod)
        }
    }
}
