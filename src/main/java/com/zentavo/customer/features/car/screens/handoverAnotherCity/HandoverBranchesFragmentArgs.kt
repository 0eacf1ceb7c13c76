/*
 * Carries the single required navigation argument, an array of city parents, into and out of a
 * Bundle under the key "handoverBranches".
 */
package com.zentavo.customer.features.car.screens.handoverAnotherCity

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zentavo.customer.features.car.module.view.HandoverCityParentView

data class HandoverBranchesFragmentArgs(
    val handoverBranches: Array<HandoverCityParentView>
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("handoverBranches", this.handoverBranches)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromBundle(bundle: Bundle): HandoverBranchesFragmentArgs {
            // Setting the class loader lets the bundle unparcel HandoverCityParentView items.
            bundle.classLoader = HandoverBranchesFragmentArgs::class.java.classLoader
            val __handover_branches : Array<HandoverCityParentView>?
            if (bundle.containsKey("handoverBranches")) {
                // getParcelableArray gives untyped Parcelable elements, so each one is cast and a
                // typed array is rebuilt; an element of another type throws ClassCastException.
                __handover_branches = bundle.getParcelableArray("handoverBranches")?.map {
                    it as HandoverCityParentView
                }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"handoverBranches\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null is rejected separately from a missing key.
            if (__handover_branches == null) {
                throw IllegalArgumentException("Argument \"handoverBranches\" is marked as non-null but was passed a null value.")
            }
            return HandoverBranchesFragmentArgs(__handover_branches)
        }
    }
}
