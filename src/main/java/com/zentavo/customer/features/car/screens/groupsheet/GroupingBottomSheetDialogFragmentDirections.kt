/*
 * Describes the two navigation actions out of the grouping sheet. One goes to car details and
 * carries a Bundle of arguments; the other goes to the sort list and carries none. The private
 * constructor leaves the companion factory functions as the only way to get these NavDirections.
 */
package com.zentavo.customer.features.car.screens.groupsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zentavo.customer.R
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import java.io.Serializable

public class GroupingBottomSheetDialogFragmentDirections private constructor() {
  /**
   * The arguments getter builds a fresh Bundle each time it is read, so the result always reflects
   * this instance's fields.
   */
  private data class ActionGroupingSheetFragmentToNavigationCarDetails(
    public val id: String,
    public val deliveryLocation: ApplicationLocationView? = null,
    public val deliveryServiceEnabled: Boolean = false,
    public val rentType: String,
    public val isUnlimited: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_groupingSheetFragment_to_navigation_car_details

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        // As in the Args class, if ApplicationLocationView implements neither interface,
        // deliveryLocation is silently left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
          result.putParcelable("deliveryLocation", this.deliveryLocation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
          result.putSerializable("deliveryLocation", this.deliveryLocation as Serializable?)
        }
        result.putBoolean("deliveryServiceEnabled", this.deliveryServiceEnabled)
        result.putString("rentType", this.rentType)
        result.putBoolean("isUnlimited", this.isUnlimited)
        return result
      }
  }

  public companion object {
    public fun actionGroupingSheetFragmentToNavigationCarDetails(
      id: String,
      deliveryLocation: ApplicationLocationView? = null,
      deliveryServiceEnabled: Boolean = false,
      rentType: String,
      isUnlimited: Boolean = false,
    ): NavDirections = ActionGroupingSheetFragmentToNavigationCarDetails(id, deliveryLocation,
        deliveryServiceEnabled, rentType, isUnlimited)

    /**
     * ActionOnlyNavDirections carries only the action id, so the sort list destination receives an
     * empty argument bundle.
     */
    public fun actionGroupingSheetFragmentToCarSortListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_groupingSheetFragment_to_carSortListFragment)
  }
}
