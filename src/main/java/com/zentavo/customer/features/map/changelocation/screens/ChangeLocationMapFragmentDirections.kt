/*
 * Builds the navigation actions that leave the change-location map screen, one for the
 * delivery-warning screen and one for the areas screen. Callers use the companion factory
 * functions, which hide the private action classes behind NavDirections. Each action pairs a fixed
 * resource id with a Bundle that is rebuilt on every read of arguments and keyed by parameter
 * name.
 */
package com.zentavo.customer.features.map.changelocation.screens

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zentavo.customer.R
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class ChangeLocationMapFragmentDirections private constructor() {
    private data class ActionChangeLocationMapFragmentToDeliveryWarningFragment(
        val deliveryLocation: ApplicationLocationView? = null,
        val rentType: String? = null,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_changeLocationMapFragment_to_deliveryWarningFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This uses the same runtime type choice as ChangeLocationMapFragmentArgs: if the
                // location class is neither Parcelable nor Serializable, deliveryLocation is left
                // out of the bundle.
                if (Parcelable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
                    result.putParcelable("deliveryLocation",
                            this.deliveryLocation as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ApplicationLocationView::class.java)
                ) {
                    result.putSerializable("deliveryLocation",
                            this.deliveryLocation as Serializable?)
                }
                // rentType is stored even when it is null, so this key is always present in the
                // bundle.
                result.putString("rentType", this.rentType)
                return result
            }
    }

    private data class ActionChangeLocationMapFragmentToAreasFragment(
        val keyForReturnData: String,
        val screenTitle: String,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_changeLocationMapFragment_to_areasFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Both values are non-null here, unlike the optional arguments of the
                // delivery-warning action.
                result.putString("keyForReturnData", this.keyForReturnData)
                result.putString("screenTitle", this.screenTitle)
                return result
            }
    }

    companion object {
        fun actionChangeLocationMapFragmentToDeliveryWarningFragment(
            deliveryLocation: ApplicationLocationView? = null,
            rentType: String? = null,
        ): NavDirections =
                ActionChangeLocationMapFragmentToDeliveryWarningFragment(deliveryLocation, rentType)

        fun actionChangeLocationMapFragmentToAreasFragment(
            keyForReturnData: String,
            screenTitle: String,
        ): NavDirections = ActionChangeLocationMapFragmentToAreasFragment(keyForReturnData,
                screenTitle)
    }
}
