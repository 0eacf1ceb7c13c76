/*
 * Carries the sheet's one navigation argument, a nullable array of ExtraServiceItemView, and moves
 * it into and out of a Bundle under the key "additionalServiceList".
 */
package com.zentavo.customer.features.car.screens.additionalServices

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zentavo.customer.features.car.module.view.ExtraServiceItemView

data class AdditionalServicesBottomSheetFragmentArgs(
    val additionalServiceList: Array<ExtraServiceItemView>?,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putParcelableArray("additionalServiceList", additionalServiceList)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdditionalServicesBottomSheetFragmentArgs {
            // Setting the class loader lets the parcelables be read back as this app's classes.
            bundle.classLoader = AdditionalServicesBottomSheetFragmentArgs::class.java.classLoader
            val __additionalServiceList : Array<ExtraServiceItemView>?
            if (bundle.containsKey("additionalServiceList")) {
                val parcelables =
                    bundle.getParcelableArray("additionalServiceList")
                // Each Parcelable is cast; an element of any other type throws ClassCastException.
                __additionalServiceList = parcelables?.map {
                    it as ExtraServiceItemView
                }?.toTypedArray()
            } else {
                throw IllegalArgumentException(
                    "Required argument \"additionalServiceList\" is missing and does not have an android:defaultValue"
                )
            }

            return AdditionalServicesBottomSheetFragmentArgs(__additionalServiceList)
        }
    }
}
