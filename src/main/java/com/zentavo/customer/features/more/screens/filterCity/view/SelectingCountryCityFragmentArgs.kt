/*
 * Carries an optional CityChildView as navigation arguments under the "cityChildView" key.
 * toBundle writes it and fromBundle reads it back, so the destination can start with a preselected
 * city. Both directions check at runtime whether CityChildView is Parcelable or Serializable to
 * choose how it is stored.
 */
package com.zentavo.customer.features.more.screens.filterCity.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zentavo.customer.features.home.module.entites.view.CityChildView
import java.io.Serializable

data class SelectingCountryCityFragmentArgs(
    val cityChildView: CityChildView? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored as Parcelable. A type
        // implementing neither leaves the bundle empty, and fromBundle then yields null.
        if (Parcelable::class.java.isAssignableFrom(CityChildView::class.java)) {
            result.putParcelable("cityChildView", this.cityChildView as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CityChildView::class.java)) {
            result.putSerializable("cityChildView", this.cityChildView as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectingCountryCityFragmentArgs {
            // Using this class's loader lets the bundle unmarshal the app's own CityChildView
            // class when it was written as Parcelable.
            bundle.classLoader = SelectingCountryCityFragmentArgs::class.java.classLoader
            val cityChildView = if (bundle.containsKey("cityChildView")) {
                // Only a present key with an unsupported type throws; an absent key simply gives a
                // null city.
                if (!Parcelable::class.java.isAssignableFrom(CityChildView::class.java) && !Serializable::class.java.isAssignableFrom(
                        CityChildView::class.java
                    )
                ) {
                    throw UnsupportedOperationException(CityChildView::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle["cityChildView"] as CityChildView?
            } else {
                null
            }
            return SelectingCountryCityFragmentArgs(cityChildView)
        }
    }
}
