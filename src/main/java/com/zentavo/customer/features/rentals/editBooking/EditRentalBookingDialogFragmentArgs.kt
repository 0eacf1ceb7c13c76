/*
 * Carries the seven arguments of the edit-rental-booking dialog between navigation destinations as
 * a value object that implements NavArgs. toBundle writes each property under a string key equal
 * to its name, and the companion's fromBundle reads those same keys back, rebuilding typed arrays
 * and rejecting missing keys or nulls in non-null slots, so the two methods must keep identical
 * key strings. The rental item is stored as a Parcelable or a Serializable depending on what its
 * class implements, while every other property is stored as a Parcelable array. equals and
 * hashCode are written out by hand rather than left to the data class defaults.
 */
package com.zentavo.customer.features.rentals.editBooking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zentavo.customer.features.car.module.view.AllyExtraServiceItemView
import com.zentavo.customer.features.car.module.view.BranchExtraServiceItemView
import com.zentavo.customer.features.car.module.view.BranchWorkingDayView
import com.zentavo.customer.features.car.module.view.RentalItemView
import java.io.Serializable

/**
 * The nullability of these properties matches what fromBundle enforces: the four extra-service
 * arrays may be null, while the rental item and both working-day arrays may not.
 */
data class EditRentalBookingDialogFragmentArgs(
    val rentalItemView: RentalItemView,
    val allyExtraService: Array<AllyExtraServiceItemView>?,
    val branchExtraService: Array<BranchExtraServiceItemView>?,
    val rentalAllyExtraServiceSelected: Array<AllyExtraServiceItemView>?,
    val rentalBranchExtraServiceSelected: Array<BranchExtraServiceItemView>?,
    val pickupBranchWorkingDays: Array<BranchWorkingDayView>,
    val dropOffBranchWorkingDays: Array<BranchWorkingDayView>
) : NavArgs {
    /**
     * Builds a fresh Bundle on every call; null service arrays are stored as null values under
     * their keys, so those keys still exist and pass the containsKey checks in fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, not on the runtime object; Parcelable is tried
        // first, so a class implementing both interfaces is written with putParcelable, and a
        // class implementing neither makes the call throw and no Bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(RentalItemView::class.java)) {
            result.putParcelable("rentalItemView", this.rentalItemView as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RentalItemView::class.java)) {
            result.putSerializable("rentalItemView", this.rentalItemView as Serializable)
        } else {
            throw UnsupportedOperationException("${RentalItemView::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
        }
        // The arrays are handed over as they are, with no per-element copying; only these first
        // four keys can hold null, since the two working-day arrays are non-null by type.
        result.putParcelableArray("allyExtraService", this.allyExtraService)
        result.putParcelableArray("branchExtraService", this.branchExtraService)
        result.putParcelableArray(
            "rentalAllyExtraServiceSelected",
            this.rentalAllyExtraServiceSelected
        )
        result.putParcelableArray(
            "rentalBranchExtraServiceSelected",
            this.rentalBranchExtraServiceSelected
        )
        result.putParcelableArray(
            "pickupBranchWorkingDays",
            this.pickupBranchWorkingDays
        )
        result.putParcelableArray(
            "dropOffBranchWorkingDays",
            this.dropOffBranchWorkingDays
        )
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditRentalBookingDialogFragmentArgs {
            // The Bundle needs the app's class loader to instantiate the app's own Parcelable
            // classes while unparceling, so it is set before the first read.
            bundle.classLoader =
                EditRentalBookingDialogFragmentArgs::class.java.classLoader
            // Arguments are read in declaration order, and the first missing key ends the call
            // with IllegalArgumentException; for example, an empty Bundle fails on
            // "rentalItemView" before any array is looked at.
            val __rentalItemView: RentalItemView?
            if (bundle.containsKey("rentalItemView")) {
                if (Parcelable::class.java.isAssignableFrom(RentalItemView::class.java) ||
                    Serializable::class.java.isAssignableFrom(RentalItemView::class.java)
                ) {
                    // bundle.get returns whichever form toBundle stored, parcelable or
                    // serializable, so one cast covers both branches; a stored value of any other
                    // type fails here with ClassCastException.
                    __rentalItemView = bundle.get("rentalItemView") as RentalItemView?
                } else {
                    throw UnsupportedOperationException(RentalItemView::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected here, with a message that
                // differs from the missing-key error below.
                if (__rentalItemView == null) {
                    throw IllegalArgumentException("Argument \"rentalItemView\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rentalItemView\" is missing and does not have an android:defaultValue")
            }
            val __allyExtraService: Array<AllyExtraServiceItemView>?
            if (bundle.containsKey("allyExtraService")) {
                // getParcelableArray returns an array whose runtime type is Parcelable[], and
                // casting it as a whole to the element type would fail, so each element is cast
                // into a newly allocated typed array of the same size; an element of the wrong
                // type raises ClassCastException at that index.
                val parcelableArrArgs: Array<Parcelable>? =
                    bundle.getParcelableArray("allyExtraService")
                __allyExtraService = if (parcelableArrArgs != null) {
                    Array(parcelableArrArgs.size) {
                        parcelableArrArgs[it] as AllyExtraServiceItemView
                    }
                } else {
                    // A stored null stays null because this property is nullable, and a
                    // zero-length stored array yields a zero-length typed array.
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"allyExtraService\" is missing and does not have an android:defaultValue")
            }
            val __branchExtraService: Array<BranchExtraServiceItemView>?
            if (bundle.containsKey("branchExtraService")) {
                val parcelableArrArgs: Array<Parcelable>? =
                    bundle.getParcelableArray("branchExtraService")
                __branchExtraService = if (parcelableArrArgs != null) {
                    Array(parcelableArrArgs.size) {
                        parcelableArrArgs[it] as BranchExtraServiceItemView
                    }
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"branchExtraService\" is missing and does not have an android:defaultValue")
            }
            val __rentalAllyExtraServiceSelected: Array<AllyExtraServiceItemView>?
            if (bundle.containsKey("rentalAllyExtraServiceSelected")) {
                val parcelableArrArgs: Array<Parcelable>? =
                    bundle.getParcelableArray("rentalAllyExtraServiceSelected")
                __rentalAllyExtraServiceSelected = if (parcelableArrArgs != null) {
                    Array(parcelableArrArgs.size) {
                        parcelableArrArgs[it] as AllyExtraServiceItemView
                    }
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"rentalAllyExtraServiceSelected\" is missing and does not have an android:defaultValue")
            }
            val __rentalBranchExtraServiceSelected:
                    Array<BranchExtraServiceItemView>?
            if (bundle.containsKey("rentalBranchExtraServiceSelected")) {
                val parcelableArrArgs: Array<Parcelable>? =
                    bundle.getParcelableArray("rentalBranchExtraServiceSelected")
                __rentalBranchExtraServiceSelected = if (parcelableArrArgs != null) {
                    Array(parcelableArrArgs.size) {
                        parcelableArrArgs[it] as BranchExtraServiceItemView
                    }
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"rentalBranchExtraServiceSelected\" is missing and does not have an android:defaultValue")
            }
            val __pickupBranchWorkingDays: Array<BranchWorkingDayView>?
            if (bundle.containsKey("pickupBranchWorkingDays")) {
                val parcelableArrArgs: Array<Parcelable>? =
                    bundle.getParcelableArray("pickupBranchWorkingDays")
                __pickupBranchWorkingDays = if (parcelableArrArgs != null) {
                    Array(parcelableArrArgs.size) {
                        parcelableArrArgs[it] as BranchWorkingDayView
                    }
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"pickupBranchWorkingDays\" is missing and does not have an android:defaultValue")
            }
            // The working-day arrays must not be null: a Bundle holding "pickupBranchWorkingDays"
            // mapped to null passes the containsKey check, produces a null array above, and throws
            // here.
            if (__pickupBranchWorkingDays == null) {
                throw IllegalArgumentException("Argument \"pickupBranchWorkingDays\" is marked as non-null but was passed a null value.")
            }
            val __dropOffBranchWorkingDays: Array<BranchWorkingDayView>?
            if (bundle.containsKey("dropOffBranchWorkingDays")) {
                val parcelableArrArgs: Array<Parcelable>? =
                    bundle.getParcelableArray("dropOffBranchWorkingDays")
                __dropOffBranchWorkingDays = if (parcelableArrArgs != null) {
                    Array(parcelableArrArgs.size) {
                        parcelableArrArgs[it] as BranchWorkingDayView
                    }
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"dropOffBranchWorkingDays\" is missing and does not have an android:defaultValue")
            }
            // Same rule as for pickup days; a present-but-null drop-off entry is refused here,
            // after all other arguments have already been read.
            if (__dropOffBranchWorkingDays == null) {
                throw IllegalArgumentException("Argument \"dropOffBranchWorkingDays\" is marked as non-null but was passed a null value.")
            }
            // The null checks above let the compiler smart-cast the nullable locals, so they can
            // be passed to the non-null constructor parameters.
            return EditRentalBookingDialogFragmentArgs(
                __rentalItemView,
                __allyExtraService,
                __branchExtraService,
                __rentalAllyExtraServiceSelected,
                __rentalBranchExtraServiceSelected,
                __pickupBranchWorkingDays,
                __dropOffBranchWorkingDays
            )
        }
    }

    /**
     * Returns true at once for the same instance, false for any other type, and otherwise compares
     * property by property, stopping at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditRentalBookingDialogFragmentArgs) return false

        if (rentalItemView != other.rentalItemView) return false
        if (allyExtraService != other.allyExtraService) return false
        if (branchExtraService != other.branchExtraService) return false
        if (rentalAllyExtraServiceSelected != other.rentalAllyExtraServiceSelected) return false
        if (rentalBranchExtraServiceSelected != other.rentalBranchExtraServiceSelected) return false
        if (pickupBranchWorkingDays != other.pickupBranchWorkingDays) return false
        return dropOffBranchWorkingDays == other.dropOffBranchWorkingDays
    }

    /**
     * Folds each property in with the multiply-by-31 step, taking array hashes from their
     * contents; a null array contributes 0 and an empty one contributes 1. So with rental item
     * hash h, all four service arrays null and both day arrays empty, the steps give 31h, 31²h,
     * 31³h, 31⁴h, 31⁵h+1 and finally 31⁶h+32, with Int overflow wrapping silently.
     */
    override fun hashCode(): Int {
        var result = rentalItemView.hashCode()
        result = 31 * result + allyExtraService.contentHashCode()
        result = 31 * result + branchExtraService.contentHashCode()
        result = 31 * result + rentalAllyExtraServiceSelected.contentHashCode()
        result = 31 * result + rentalBranchExtraServiceSelected.contentHashCode()
        result = 31 * result + pickupBranchWorkingDays.contentHashCode()
        result = 31 * result + dropOffBranchWorkingDays.contentHashCode()
        return result
    }
}
