/*
 * Builds the navigation actions that leave the licence-details screen. Each companion factory
 * wraps its arguments in a private data class implementing NavDirections. That class pairs a fixed
 * action id with a Bundle that is rebuilt on every read of arguments. The private constructor
 * leaves the factories as the only entry point.
 */
package com.zentavo.customer.features.register.screens.driverlicense

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zentavo.customer.R
import com.zentavo.customer.features.home.module.entites.view.CityChildView
import java.io.Serializable

class LicencesFragmentDirections private constructor() {
    private data class ActionLicenceDetailsFragmentToSelectingCountryCityFragment(
        val cityChildView: CityChildView? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_licenceDetailsFragment_to_selectingCountryCityFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type check decides how the optional city is stored: as Parcelable if
                // CityChildView implements it, otherwise as Serializable, and if neither applies
                // the bundle stays empty. A null city is still written under the key.
                if (Parcelable::class.java.isAssignableFrom(CityChildView::class.java)) {
                    result.putParcelable("cityChildView", this.cityChildView as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CityChildView::class.java)) {
                    result.putSerializable("cityChildView", this.cityChildView as Serializable?)
                }
                return result
            }
    }

    private data class ActionLicenceDetailsFragmentToDateTypesFragment2(
        val title: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_licenceDetailsFragment_to_dateTypesFragment2

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key string is the argument name the destination reads, so it must match the
                // navigation graph.
                result.putString("title", this.title)
                return result
            }
    }


    companion object {
        fun actionLicenceDetailsFragmentToSelectingCountryCityFragment(
            cityChildView: CityChildView? = null,
        ): NavDirections = ActionLicenceDetailsFragmentToSelectingCountryCityFragment(cityChildView)

        fun actionLicenceDetailsFragmentToDateTypesFragment2(title: String): NavDirections =
            ActionLicenceDetailsFragmentToDateTypesFragment2(title)
    }
}
