/*
 * Builds the navigation action from the branch date and time selection screen to the office-hours
 * bottom sheet. The action class is private and the outer class cannot be instantiated, so the
 * action is reachable only through the companion factory.
 */
package com.zentavo.customer.features.search.selecting_branch_date_time

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zentavo.customer.R

class SelectingBranchDateTimeFragmentDirections private constructor() {
    private data class ActionSelectingBranchDateTimeFragmentToOfficeHoursBottomSheetDialogFragment(
        val branchWorkingDays: Array<com.zentavo.customer.features.car.module.view.BranchWorkingDayView>
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_selectingBranchDateTimeFragment_to_officeHoursBottomSheetDialogFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // A new Bundle is built on every read of arguments, holding the array under the
            // branchWorkingDays key.
            result.putParcelableArray("branchWorkingDays", this.branchWorkingDays as Array<out Parcelable?>)
            return result
        }
    }

    companion object {
        fun actionSelectingBranchDateTimeFragmentToOfficeHoursBottomSheetDialogFragment(branchWorkingDays:
                Array<com.zentavo.customer.features.car.module.view.BranchWorkingDayView>): NavDirections =
                ActionSelectingBranchDateTimeFragmentToOfficeHoursBottomSheetDialogFragment(branchWorkingDays)
    }
}
