/*
 * Moves the shift or time sheet's three required arguments through a Bundle: toBundle writes the
 * list, title and result key under fixed keys, and fromBundle reads them back, throwing
 * IllegalArgumentException when a key is absent or holds null, since all three are non-null.
 */
package com.zentavo.customer.features.car.screens.shift

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectShiftOrTimeBottomSheetDialogFragmentArgs(
    val ShiftOrTimeList: Array<ShiftOrTimeViewData>,
    val title: String,
    val resultKey: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("ShiftOrTimeList", this.ShiftOrTimeList as Array<out android.os.Parcelable>)
        result.putString("title", this.title)
        result.putString("resultKey", this.resultKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectShiftOrTimeBottomSheetDialogFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the ShiftOrTimeViewData elements.
            bundle.classLoader = SelectShiftOrTimeBottomSheetDialogFragmentArgs::class.java.classLoader
            val __ShiftOrTimeList : Array<ShiftOrTimeViewData>?
            if (bundle.containsKey("ShiftOrTimeList")) {
                // Each element is cast to ShiftOrTimeViewData, so any other Parcelable type in the
                // array throws ClassCastException.
                __ShiftOrTimeList = bundle.getParcelableArray("ShiftOrTimeList")?.map { p -> p as ShiftOrTimeViewData }?.toTypedArray()
                // A key that is present but holds null is rejected here, with its own message,
                // apart from the missing-key case below.
                if (__ShiftOrTimeList == null) {
                    throw IllegalArgumentException("Argument \"ShiftOrTimeList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ShiftOrTimeList\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __resultKey : String?
            if (bundle.containsKey("resultKey")) {
                // title and resultKey get the same two checks, and resultKey is the key the sheet
                // later uses to hand its chosen item back to the previous screen.
                __resultKey = bundle.getString("resultKey")
                if (__resultKey == null) {
                    throw IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue")
            }
            return SelectShiftOrTimeBottomSheetDialogFragmentArgs(
                __ShiftOrTimeList,
                __title,
                __resultKey
            )
        }
    }
}
