/*
 * Carries the seven filter option arrays that a car filter bottom sheet receives through Android
 * Navigation, as a NavArgs value. toBundle writes each array under a key equal to its property
 * name, and fromBundle reads those same keys back, so a bundle made by toBundle is accepted by
 * fromBundle. Any array may be null, but every key must be present when reading.
 */
package com.zentavo.customer.features.car.screens.carsFilter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zentavo.customer.features.car.module.view.CarFilterItemView
import com.zentavo.customer.features.car.module.view.CarFilterModelItemView
import com.zentavo.customer.features.car.module.view.ExtraServiceItemView

/**
 * Adding a list means adding its key to both toBundle and fromBundle; otherwise fromBundle rejects
 * bundles that lack the new key.
 */
data class CarsFilterBottomSheetDialogFragmentArgs(
    val vehicleTypeList: Array<CarFilterItemView>?,
    val makeTypeList: Array<CarFilterItemView>?,
    val transmissionTypeList: Array<CarFilterItemView>?,
    val insuranceTypeList: Array<CarFilterItemView>?,
    val modelTypeList: Array<CarFilterModelItemView>?,
    val yearsList: Array<CarFilterItemView>?,
    val additionalServiceList: Array<ExtraServiceItemView>?

) : NavArgs {
    /**
     * Each cast presents a typed item array as Array<Parcelable> so it can be handed to
     * putParcelableArray, and the suppression covers the warning on those casts.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null list is still stored under its key with a null value, so containsKey stays true
        // and fromBundle returns null for it instead of throwing.
        result.putParcelableArray("vehicleTypeList", this.vehicleTypeList as Array<Parcelable>?)
        result.putParcelableArray("makeTypeList", this.makeTypeList as Array<Parcelable>?)
        result.putParcelableArray("transmissionTypeList", this.transmissionTypeList as Array<Parcelable>?)
        result.putParcelableArray("insuranceTypeList", this.insuranceTypeList as Array<Parcelable>?)
        result.putParcelableArray("modelTypeList", this.modelTypeList as Array<Parcelable>?)
        result.putParcelableArray("yearsList", this.yearsList as Array<Parcelable>?)
        result.putParcelableArray("additionalServiceList", this.additionalServiceList as Array<Parcelable>?)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarsFilterBottomSheetDialogFragmentArgs {
            // Set before any read so the Bundle rebuilds the Parcelable items with the class
            // loader that holds this app's item classes.
            bundle.classLoader = CarsFilterBottomSheetDialogFragmentArgs::class.java.classLoader

            // Every list follows one pattern. A missing key throws, and a key holding null gives
            // null. Otherwise each element is cast to the item type and copied into a new typed
            // array, so an element of another type throws ClassCastException. Example:
            // vehicleTypeList mapped to null yields null, while a bundle without that key throws
            // IllegalArgumentException before any later key is read.
            val __vehicleTypeList: Array<CarFilterItemView>? = if (bundle.containsKey("vehicleTypeList")) {
                bundle.getParcelableArray("vehicleTypeList")?.map {
                    it as CarFilterItemView
                }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"vehicleTypeList\" is missing and does not have an android:defaultValue")
            }
            val __makeTypeList: Array<CarFilterItemView>? = if (bundle.containsKey("makeTypeList")) {
                bundle.getParcelableArray("makeTypeList")?.map {
                    it as CarFilterItemView
                }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"makeTypeList\" is missing and does not have an android:defaultValue")
            }
            val __transmissionTypeList: Array<CarFilterItemView>? = if (bundle.containsKey("transmissionTypeList")) {
                bundle.getParcelableArray("transmissionTypeList")?.map {
                    it as CarFilterItemView
                }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"transmissionTypeList\" is missing and does not have an android:defaultValue")
            }

            val __insuranceTypeList: Array<CarFilterItemView>? = if (bundle.containsKey("insuranceTypeList")) {
                bundle.getParcelableArray("insuranceTypeList")?.map {
                    it as CarFilterItemView
                }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"insuranceTypeList\" is missing and does not have an android:defaultValue")
            }

            // Elements here must be CarFilterModelItemView, not CarFilterItemView like the other
            // filter lists.
            val __modelTypeList: Array<CarFilterModelItemView>? = if (bundle.containsKey("modelTypeList")) {
                bundle.getParcelableArray("modelTypeList")?.map {
                    it as CarFilterModelItemView
                }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"modelTypeList\" is missing and does not have an android:defaultValue")
            }

            val __yearsList: Array<CarFilterItemView>? = if (bundle.containsKey("yearsList")) {
                bundle.getParcelableArray("yearsList")?.map {
                    it as CarFilterItemView
                }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"yearsList\" is missing and does not have an android:defaultValue")
            }
            val __additionalServiceList: Array<ExtraServiceItemView>? = if (bundle.containsKey("additionalServiceList")) {
                bundle.getParcelableArray("additionalServiceList")?.map {
                    it as ExtraServiceItemView
                }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"additionalServiceList\" is missing and does not have an android:defaultValue")
            }
            // Values are passed by position, so their order must match the constructor's property
            // order.
            return CarsFilterBottomSheetDialogFragmentArgs(
                __vehicleTypeList,
                __makeTypeList,
                __transmissionTypeList,
                __insuranceTypeList,
                __modelTypeList,
                __yearsList,
                __additionalServiceList
            )
        }
    }
}
