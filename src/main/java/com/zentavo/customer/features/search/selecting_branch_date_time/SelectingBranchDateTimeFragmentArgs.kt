/*
 * Carries the arguments for the branch date and time selection screen and converts them to and
 * from a Bundle. toBundle writes all nine values under keys that match the property names, and
 * fromBundle reads the same keys back, so both must keep identical key strings. The start date,
 * end date and both branch working-day arrays are required. The other values fall back to null or
 * false when their key is absent.
 */
package com.zentavo.customer.features.search.selecting_branch_date_time

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs

/**
 * The property defaults match the fallbacks in fromBundle, so building the args directly gives the
 * same values as reading a bundle that lacks the optional keys.
 */
data class SelectingBranchDateTimeFragmentArgs(
    val startDate: String,
    val endDate: String,
    val rentalPickupTime: String? = null,
    val isRentToOwn: Boolean = false,
    val pickupBranchWorkingDayViewList: Array<com.zentavo.customer.features.car.module.view.BranchWorkingDayView>,
    val dropOffBranchWorkingDayViewList: Array<com.zentavo.customer.features.car.module.view.BranchWorkingDayView>,
    val isSingleDate: Boolean = false,
    val isExtensionRental: Boolean = false,
    val extensionDate: String? = null
) : NavArgs {
    /**
     * Every key is written, including null strings, so fromBundle sees each key as present. A null
     * string is read back as null, which equals its default. The suppressed warning concerns the
     * two array casts, which store the typed arrays as parcelable arrays.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("startDate", this.startDate)
        result.putString("endDate", this.endDate)
        result.putString("rentalPickupTime", this.rentalPickupTime)
        result.putBoolean("isRentToOwn", this.isRentToOwn)
        result.putParcelableArray("pickupBranchWorkingDayViewList", this.pickupBranchWorkingDayViewList as Array<out Parcelable?>)
        result.putParcelableArray("dropOffBranchWorkingDayViewList", this.dropOffBranchWorkingDayViewList as Array<out Parcelable?>)
        result.putBoolean("isSingleDate", this.isSingleDate)
        result.putBoolean("isExtensionRental", this.isExtensionRental)
        result.putString("extensionDate", this.extensionDate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectingBranchDateTimeFragmentArgs {
            // The class loader is set before any read so the parcelable array elements can be
            // rebuilt with this class's loader after the bundle has been unparceled.
            bundle.classLoader = SelectingBranchDateTimeFragmentArgs::class.java.classLoader
            val __startDate : String
            // A required value throws IllegalArgumentException both when its key is missing and
            // when the key is present but holds null.
            if (bundle.containsKey("startDate")) {
                __startDate = bundle.getString("startDate") ?:
                        throw IllegalArgumentException("Argument \"startDate\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"startDate\" is missing and does not have an android:defaultValue")
            }
            val __endDate : String
            if (bundle.containsKey("endDate")) {
                __endDate = bundle.getString("endDate") ?:
                        throw IllegalArgumentException("Argument \"endDate\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"endDate\" is missing and does not have an android:defaultValue")
            }
            val __rentalPickupTime : String?
            __rentalPickupTime = if (bundle.containsKey("rentalPickupTime")) {
                bundle.getString("rentalPickupTime")
            } else {
                null
            }
            val __isRentToOwn : Boolean
            // The flags default to false when absent. For example, a bundle holding only the two
            // dates and both arrays yields false for isRentToOwn, isSingleDate and
            // isExtensionRental, and null for both optional strings.
            __isRentToOwn = if (bundle.containsKey("isRentToOwn")) {
                bundle.getBoolean("isRentToOwn")
            } else {
                false
            }
            val __pickupBranchWorkingDayViewList : Array<com.zentavo.customer.features.car.module.view.BranchWorkingDayView>
            if (bundle.containsKey("pickupBranchWorkingDayViewList")) {
                // getParcelableArray returns an array of Parcelable, so each element is cast and
                // copied into a new typed array. An element of another type fails with
                // ClassCastException, while a null array reaches the elvis throw.
                __pickupBranchWorkingDayViewList = bundle.getParcelableArray("pickupBranchWorkingDayViewList")?.map{it as com.zentavo.customer.features.car.module.view.BranchWorkingDayView}?.toTypedArray() ?:
                        throw IllegalArgumentException("Argument \"pickupBranchWorkingDayViewList\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"pickupBranchWorkingDayViewList\" is missing and does not have an android:defaultValue")
            }
            val __dropOffBranchWorkingDayViewList : Array<com.zentavo.customer.features.car.module.view.BranchWorkingDayView>
            if (bundle.containsKey("dropOffBranchWorkingDayViewList")) {
                __dropOffBranchWorkingDayViewList = bundle.getParcelableArray("dropOffBranchWorkingDayViewList")?.map{it as com.zentavo.customer.features.car.module.view.BranchWorkingDayView}?.toTypedArray() ?:
                        throw IllegalArgumentException("Argument \"dropOffBranchWorkingDayViewList\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"dropOffBranchWorkingDayViewList\" is missing and does not have an android:defaultValue")
            }
            val __isSingleDate : Boolean
            __isSingleDate = if (bundle.containsKey("isSingleDate")) {
                bundle.getBoolean("isSingleDate")
            } else {
                false
            }
            val __isExtensionRental : Boolean
            __isExtensionRental = if (bundle.containsKey("isExtensionRental")) {
                bundle.getBoolean("isExtensionRental")
            } else {
                false
            }
            val __extensionDate : String?
            __extensionDate = if (bundle.containsKey("extensionDate")) {
                bundle.getString("extensionDate")
            } else {
                null
            }
            // The arguments are passed by position in constructor order, so reordering the
            // properties also requires reordering this call.
            return SelectingBranchDateTimeFragmentArgs(__startDate, __endDate, __rentalPickupTime, __isRentToOwn, __pickupBranchWorkingDayViewList, __dropOffBranchWorkingDayViewList, __isSingleDate, __isExtensionRental, __extensionDate)
        }
    }
}
