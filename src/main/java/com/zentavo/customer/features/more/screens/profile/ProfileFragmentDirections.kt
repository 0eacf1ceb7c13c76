/*
 * Builds navigation actions from the profile screen. Each companion factory returns a private data
 * class whose actionId names the destination and whose arguments Bundle is built anew from the
 * stored values on every read.
 */
package com.zentavo.customer.features.more.screens.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zentavo.customer.R
import com.zentavo.customer.features.home.module.entites.view.CityChildView
import java.io.Serializable

class ProfileFragmentDirections private constructor() {
  companion object {
    fun actionProfileFragmentToDateTypesFragment(title: String): NavDirections =
            ActionProfileFragmentToDateTypesFragment(title)

    fun
        /**
         * The default null allows navigating without a CityChildView.
         */
        actionProfileFragmentToSelectingCountryCityFragment(cityChildView: CityChildView? = null):
        NavDirections = ActionProfileFragmentToSelectingCountryCityFragment(cityChildView)
  }

  private data class ActionProfileFragmentToDateTypesFragment(
    val title: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_dateTypesFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("title", this.title)
      return result
    }
  }

  private data class ActionProfileFragmentToSelectingCountryCityFragment(
    val cityChildView: CityChildView? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_selectingCountryCityFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The check is on CityChildView's class, not on the value, so a null cityChildView is still
      // stored under the key; if the class is neither Parcelable nor Serializable, the Bundle
      // stays empty.
      if (Parcelable::class.java.isAssignableFrom(CityChildView::class.java)) {
        result.putParcelable("cityChildView", this.cityChildView as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CityChildView::class.java)) {
        result.putSerializable("cityChildView", this.cityChildView as Serializable?)
      }
      return result
    }
  }
}
