/*
 * Builds the "today" working-hours display data for a branch. Implementing classes inherit the
 * default methods, and the public builder combines the results of two private helpers: a localized
 * day label and a shift summary. It also passes through the branch's own open flag.
 */
package com.zentavo.customer.features.car.screens.details

import com.calridex.base.utils.dayOfWeekSdf
import com.calridex.uikit.widget.BranchDayWorkingHoursView
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.domain.Branch
import com.zentavo.customer.features.car.module.view.BranchWorkingDayView
import com.zentavo.customer.utils.BranchDateTimeUtils
import com.zentavo.customer.utils.DateTimeUtils
import java.util.Date

interface BranchTodayWorkingHoursViewModel {
    /**
     * isOpened comes straight from branch.isOpen and is not derived from today's shifts.
     */
    fun getBranchTodayWorkingHoursDataView(
        branch: Branch,
        branchWorkingDays: List<BranchWorkingDayView>?
    ) = BranchDayWorkingHoursView.BranchTodayWorkingHoursViewData(
        dayName = getDayName(),
        shifts = getBranchTodayShifts(branchWorkingDays),
        isOpened = branch.isOpen
    )

    /**
     * Keeps only entries whose index matches today's index. Any 24-hour entry overrides listing
     * shifts, so two matches with one 24-hour entry yield the 24-hour text.
     */
    private fun getBranchTodayShifts(branchWorkingDays: List<BranchWorkingDayView>?): String =
        branchWorkingDays
            ?.filter { it.index == BranchDateTimeUtils.getTodayIndex() }
            ?.let { shifts ->
                if (shifts.any { it.is24Hours }) {
                    DateTimeUtils.applicationResource.getString(R.string.available_24_hours)
                } else {
                    if (shifts.isNotEmpty()) {
                        BranchDateTimeUtils.getBranchShifts(shifts)
                    } else {
                        DateTimeUtils.applicationResource.getString(R.string.branch_working_hours_view_status_closed)
                    }
                }
            }
            // No working days at all means the branch is closed today
            ?: DateTimeUtils.applicationResource.getString(R.string.branch_working_hours_view_status_closed)

    /**
     * If dayOfWeekSdf is null, the today_name template gets an empty day.
     */
    private fun getDayName(): String =
        DateTimeUtils.applicationResource.getString(
            R.string.today_name,
            dayOfWeekSdf?.format(Date()) ?: ""
        )
}
