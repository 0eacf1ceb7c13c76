/*
 * Packs the search types sheet's arguments into a Bundle and rebuilds them from one, so toBundle
 * and fromBundle must use the same two key strings or the round trip breaks.
 */
package com.zentavo.customer.features.car.screens.searchTypes

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zentavo.customer.features.car.module.view.CarFilterItemView

data class SearchTypesBottomSheetDialogFragmentArgs(
    val typeList: Array<CarFilterItemView>?,
    val screenTypeItemList: Int = 1
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("typeList", this.typeList)
        result.putInt("screenTypeItemList", this.screenTypeItemList)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchTypesBottomSheetDialogFragmentArgs {
            bundle.classLoader = SearchTypesBottomSheetDialogFragmentArgs::class.java.classLoader
            val __typeList : Array<CarFilterItemView>?
            if (bundle.containsKey("typeList")) {
                // A stored null array stays null because typeList is nullable, and each element is
                // cast, so any other Parcelable in the array throws ClassCastException.
                __typeList = bundle.getParcelableArray("typeList")?.map { p -> p as CarFilterItemView }?.toTypedArray()
            } else {
                // The key must exist even when the list is null, and toBundle always writes it.
                throw IllegalArgumentException("Required argument \"typeList\" is missing and does not have an android:defaultValue")
            }
            val __screenTypeItemList : Int
            if (bundle.containsKey("screenTypeItemList")) {
                __screenTypeItemList = bundle.getInt("screenTypeItemList")
            } else {
                // An absent key falls back to 1, the same as the constructor default.
                __screenTypeItemList = 1
            }
            return SearchTypesBottomSheetDialogFragmentArgs(
                __typeList,
                __screenTypeItemList
            )
        }
    }
}
