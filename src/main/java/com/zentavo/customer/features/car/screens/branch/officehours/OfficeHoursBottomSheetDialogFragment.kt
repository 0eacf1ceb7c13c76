/*
 * Shows a branch's working hours in a bottom sheet, with one row per weekday built from the
 * working-day list passed in through navigation arguments. The entries are grouped by weekday name
 * and ordered by the display order of each group's first entry. Each day row gets either one shift
 * line or several lines sorted by start time, and today's row is tinted green. The close and done
 * buttons both dismiss the sheet, and the sheet is stretched to full height when shown.
 */
package com.zentavo.customer.features.car.screens.branch.officehours

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.navigation.fragment.navArgs
import com.calridex.base.platform.BaseBottomSheetDialogFragment
import com.calridex.base.utils.hourMinute24Formatter
import com.calridex.base.utils.hourMinuteAmPmFormatterLocal
import com.calridex.uikit.utils.dpToPx
import com.calridex.uikit.utils.setupFullHeight
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.BranchWorkingDayView
import com.zentavo.customer.utils.BranchDateTimeUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton

class OfficeHoursBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<OfficeHoursViewModel>() {

    private val args: OfficeHoursBottomSheetDialogFragmentArgs by navArgs()

    override fun getScreenName(): String = "office_hours"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_office_hours_bottom_sheet_dialog,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatImageView>(R.id.closeImageView).setOnClickListener { dismiss() }
        requireView().findViewById<MaterialButton>(R.id.doneButton).setOnClickListener { dismiss() }
        // groupBy keeps the incoming order inside each group and never creates an empty group.
        val groupedWorkingDays = args.branchWorkingDays.groupBy { it.weekDayString }
        groupedWorkingDays.entries.sortedBy { it.value.firstOrNull()?.displayingOrder }
            .forEach {
                // The row is inflated against the content layout with attachToRoot false, so it
                // gets that parent's margin layout params, which the cast below needs; the row is
                // attached later by addView.
                val headerLayout =
                    layoutInflater.inflate(
                        R.layout.item_working_day,
                        requireView().findViewById<LinearLayout>(R.id.contentLinearLayout),
                        false
                    )
                val layoutParams = headerLayout.layoutParams as ViewGroup.MarginLayoutParams
                // Each day row gets a 22dp bottom margin to separate it from the next row.
                layoutParams.bottomMargin = dpToPx(22).toInt()
                headerLayout.layoutParams = layoutParams

                headerLayout.findViewById<TextView>(R.id.dayTextView).text = it.key
                // A day with two or more entries shows only its first 24-hour entry if it has one;
                // otherwise every shift is listed. A day with a single entry shows that entry,
                // whatever it is.
                if (it.value.size >= 2) {
                    // A 24-hour shift replaces the list of individual shifts
                    it.value.filter { it.is24Hours }.takeIf { it.isNotEmpty() }?.let {
                        addBranchWorkingDayLayout(
                            it.first(),
                            headerLayout.findViewById(R.id.shiftsLinearLayout)
                        )
                    }
                        ?: addMultipleBranchWorkingDayLayout(
                            it.value,
                            headerLayout.findViewById(R.id.shiftsLinearLayout)
                        )
                } else
                    addBranchWorkingDayLayout(
                        it.value.first(),
                        headerLayout.findViewById(R.id.shiftsLinearLayout)
                    )
                // Today is matched against the index of the group's first entry only, so every
                // entry in a group is expected to share the same index.
                if (BranchDateTimeUtils.getTodayIndex() == it.value.firstOrNull()?.index)
                    (headerLayout as ViewGroup).highlight()
                requireView().findViewById<LinearLayout>(R.id.contentLinearLayout).addView(headerLayout)
            }
        // The layout is asked to measure again once all day rows have been added.
        requireView().findViewById<LinearLayout>(R.id.contentLinearLayout).requestLayout()
    }

    private fun addMultipleBranchWorkingDayLayout(
        branchWorkingDayViewList: List<BranchWorkingDayView>,
        linearLayout: LinearLayout
    ) {
        // The sort key converts each startTime from the local am/pm format into 24-hour text, so
        // afternoon shifts sort after morning ones when compared as text. If parsing returns null,
        // the !! throws.
        branchWorkingDayViewList.sortedBy {
            hourMinute24Formatter.format(
                hourMinuteAmPmFormatterLocal.parse(
                    it.startTime
                )!!
            )
        }
            .forEach { branchWorkingDay ->
                val branchHoursLayout = (layoutInflater.inflate(
                    R.layout.item_working_day_shift,
                    requireView().findViewById<LinearLayout>(R.id.contentLinearLayout),
                    false
                ) as TextView)

                branchHoursLayout.text = branchWorkingDay.branchHoursFormatValue()
                linearLayout.addView(branchHoursLayout)
            }
    }

    /**
     * Adds exactly one shift line; it is used for single-entry days and for the chosen 24-hour
     * entry.
     */
    private fun addBranchWorkingDayLayout(
        branchWorkingDayView: BranchWorkingDayView,
        linearLayout: LinearLayout
    ) {
        val branchHoursLayout =
            (layoutInflater.inflate(
                R.layout.item_working_day_shift,
                requireView().findViewById<LinearLayout>(R.id.contentLinearLayout),
                false
            ) as TextView)
        branchHoursLayout.text = branchWorkingDayView.branchHoursFormatValue()
        linearLayout.addView(branchHoursLayout)
    }

    /**
     * A 24-hour entry shows a fixed label and ignores its start and end times; any other entry
     * fills the start/end format string.
     */
    private fun BranchWorkingDayView.branchHoursFormatValue() =
        if (this.is24Hours)
            getString(R.string.available_24_hours)
        else getString(
            R.string.working_hours_start_end_time_format,
            this.startTime,
            this.endTime
        )

    /**
     * Walks the view tree depth first, giving TextViews green text and the shared divider id a
     * green background. Only ViewGroups that match neither of those checks are searched further.
     */
    private fun ViewGroup.highlight() {
        children.toList().forEach {
            when {
                it is TextView -> it.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_green))
                it.id == com.calridex.base.R.id.dividerView -> it.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primary_green))
                it is ViewGroup -> it.highlight()
            }
        }
    }

    /**
     * Full height is set in the show listener, so it is applied each time the dialog is shown. The
     * cast requires the base class to create a BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                val bottomSheetDialog = it as BottomSheetDialog
                bottomSheetDialog.setupFullHeight(requireActivity())
            }
        }
    }
}
