/*
 * Shows one branch's status for a day, the day name and that day's shift text. The caller passes a
 * BranchTodayWorkingHoursViewData to updateBranchTodayWorkingHoursViewData, which sets the status
 * color and text, then the name, then the shifts. A click handler can be attached to the shifts
 * container.
 */
package com.calridex.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calridex.uikit.R
import com.calridex.uikit.databinding.ViewBranchTodayWorkingHoursBinding

/**
 * This class has only the (context, attrs) constructor, the one the layout inflater calls.
 */
class BranchDayWorkingHoursView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * isOpened picks both the status color and the status text.
     */
    data class BranchTodayWorkingHoursViewData(
            val dayName: String,
            val shifts: String,
            var isOpened: Boolean
    )

    private var binding: ViewBranchTodayWorkingHoursBinding

    init {
        layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // Attaches the layout's views directly to this FrameLayout, so findViewById below finds
        // them as children.
        binding = ViewBranchTodayWorkingHoursBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Each call overwrites all three fields; nothing from an earlier call is kept.
     */
    fun updateBranchTodayWorkingHoursViewData(branchTodayWorkingHoursViewData: BranchTodayWorkingHoursViewData) {
        updateBranchStatus(branchTodayWorkingHoursViewData.isOpened)
        updateBranchTodayName(branchTodayWorkingHoursViewData.dayName)
        updateTodayShifts(branchTodayWorkingHoursViewData.shifts)
    }

    private fun updateTodayShifts(shifts: String) {
        findViewById<TextView>(R.id.shiftsTextView).text = shifts
    }

    private fun updateBranchTodayName(dayName: String) {
        findViewById<TextView>(R.id.dayNameTextView).text = dayName
    }

    private fun updateBranchStatus(isOpened: Boolean) {
        // Open shows in primary_green with the open string; closed shows in primary_red with the
        // closed string.
        findViewById<TextView>(R.id.statusTextView).setTextColor(ContextCompat.getColor(context, if (isOpened) R.color.primary_green else R.color.primary_red))
        findViewById<TextView>(R.id.statusTextView).text = context.getString(if (isOpened) R.string.branch_view_status_open else R.string.branch_view_status_closed)
    }

    fun setOnOfficeHoursClick(onClick: () -> Unit) {
        // Replaces any listener set earlier; only the shifts container reacts, not the whole view.
        binding.shiftsContainer.setOnClickListener {
            onClick()
        }
    }
}
