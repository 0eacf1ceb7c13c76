/*
 * Builds the navigation actions that lead out of the car filter bottom sheet. Each companion
 * function wraps its arguments in a private NavDirections object. That object's actionId names the
 * navigation action, and its arguments property packs the values into a new Bundle on every read.
 * Callers only see the NavDirections interface, never the concrete classes.
 */
package com.zentavo.customer.features.car.screens.carsFilter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.CarFilterItemView
import com.zentavo.customer.features.car.module.view.ExtraServiceItemView

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class CarsFilterBottomSheetDialogFragmentDirections private constructor() {
    companion object {
        /**
         * screenTypeItemList is 1 when the caller passes only typeList, and it is written with
         * putInt under the key screenTypeItemList.
         */
        fun actionCarsFilterBottomSheetFragmentToSearchTypesBottomSheetDialogFragment(
            typeList: Array<CarFilterItemView>?,
            screenTypeItemList: Int = 1
        ): NavDirections =
            ActionCarsFilterBottomSheetFragmentToSearchTypesBottomSheetDialogFragment(
                typeList,
                screenTypeItemList
            )

        fun actionCarsFilterBottomSheetFragmentToAdditionalServicesBottomSheetFragment(
            additionalServiceList: Array<ExtraServiceItemView>?,
        ): NavDirections =
            ActionCarsFilterBottomSheetFragmentToAdditionalServicesBottomSheetFragment(
                additionalServiceList,
            )
    }

    private data class ActionCarsFilterBottomSheetFragmentToSearchTypesBottomSheetDialogFragment(
        val typeList: Array<CarFilterItemView>?,
        val screenTypeItemList: Int
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_carsFilterBottomSheetFragment_to_searchTypesBottomSheetDialogFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null typeList is stored as a null value under its key, so the key is present
                // either way.
                result.putParcelableArray("typeList", this.typeList as Array<Parcelable>?)
                result.putInt("screenTypeItemList", this.screenTypeItemList)
                return result
            }
    }

    private data class ActionCarsFilterBottomSheetFragmentToAdditionalServicesBottomSheetFragment(
        val additionalServiceList: Array<ExtraServiceItemView>?,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_carsFilterBottomSheetFragment_to_additionalServicesBottomSheetFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Only this one key is written. It uses the same name that the filter Args class
                // uses for its own list.
                result.putParcelableArray("additionalServiceList", this.additionalServiceList as Array<Parcelable>?)
                return result
            }
    }
}
