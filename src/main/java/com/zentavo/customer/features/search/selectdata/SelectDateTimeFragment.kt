/*
 * A full-screen dialog lets the user pick one date or a date range plus pickup and return times,
 * then hands the result back as Calendars to the previous navigation destination. Navigation args
 * seed the single-date flag and the first selection, and calendar listeners check the start date
 * against calenderStart before writing dates into the view model. Each date change rebuilds the
 * shared interval lists in DateTimeUtils, repositions the pickup picker and then derives the
 * return time from it. Confirm reads the view model values with !!, so dates and times must be set
 * before the button is pressed.
 */
package com.zentavo.customer.features.search.selectdata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calridex.base.platform.BaseDialogFragment
import com.calridex.base.utils.todayLocalDateTime
import com.calridex.base.utils.toLocalDateTime
import com.zentavo.customer.common.customView.customCalendar.CalendarPicker
import com.zentavo.customer.databinding.FragmentSelectDateTimeBinding
import com.zentavo.customer.utils.DateTimeUtils
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SelectDateTimeFragment : BaseDialogFragment<SelectDateTimeViewModel>() {
    private val args: SelectDateTimeFragmentArgs by navArgs()
    /**
     * Nullable so view callbacks become no-ops once onDestroyView clears it; onCreateView reuses
     * an existing binding instead of inflating again.
     */
    var binding: FragmentSelectDateTimeBinding? = null

    companion object {
        const val KEY_START_DATE = "KEY_START_DATE"
        const val KEY_END_DATE = "KEY_END_DATE"
        const val KEY_PAIR_START_AND_END_DATE = "KEY_PAIR_START_AND_END_DATE"
    }

    val systemDefault = ZoneId.systemDefault()
    /**
     * Taken when the fragment is built; it is both the first selectable day and the reference
     * point for rejecting a start date as invalid.
     */
    val calenderStart = Calendar.getInstance()
    /**
     * Last selectable day, three years after construction: built on 10 March of year Y, it is 10
     * March of Y+3.
     */
    val calenderEnd = Calendar.getInstance().apply {
        add(Calendar.YEAR, 3)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding != null) return binding!!.root
        binding = FragmentSelectDateTimeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Stretches the dialog over the whole screen with a white background and lets content lay
        // out behind the system bars.
        dialog?.window?.let { window ->
            window.setBackgroundDrawableResource(android.R.color.white)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the setup block below, which reads isSingleDate.value with !!.
        viewModel.isSingleDate.value = args.isSingleDate
        binding?.closeImageView?.setOnClickListener { dismiss() }
        // Reapplying the range clears the calendar's visible selection; both dates are nulled to
        // match.
        binding?.clearTextView?.setOnClickListener {
            binding?.datePicker?.setRangeDate(calenderStart.time, calenderEnd.time)
            viewModel.startDate.value = null
            viewModel.endDate.value = null
        }


        // An invalid start drops only the start date, while the end date is kept.
        binding?.datePicker?.setOnRangeSelectedListener { startDate: Date, endDate: Date, startLabel: String, endLabel: String ->
            if (DateTimeUtils.isStartDateSelectedInvalid(calenderStart, startDate)) {
                onCalendarRangeDateInvalid(endDate)
                return@setOnRangeSelectedListener
            }
            onCalendarRangeDateValid(startDate, endDate)
        }

        // A lone start tap always clears the end date; an invalid start clears both dates and
        // leaves the time pickers unchanged.
        binding?.datePicker?.setOnStartSelectedListener { startDate: Date, label: String ->
            if (DateTimeUtils.isStartDateSelectedInvalid(
                    calenderStart,
                    startDate
                )
            ) {
                viewModel.startDate.value = null
                viewModel.endDate.value = null

                return@setOnStartSelectedListener
            }
            viewModel.onStartDateValid()
            viewModel.startDate.value = startDate
            viewModel.endDate.value = null
            updatePickupAndReturningTimeIntervals()

        }


        // newVal is an index into the current pickup list, and the return time is recomputed from
        // the new pickup time.
        binding?.pickUpTimePicker?.setOnValueChangedListener { _, _, newVal ->
            viewModel.startTime.value = DateTimeUtils.pickUpTimeIntervalList[newVal]
            updateEndTimeReturningPicker()

        }
        // The return picker only records the chosen interval and affects nothing else.
        binding?.returningTimePicker?.setOnValueChangedListener { _, _, newVal ->
            viewModel.endTime.value = DateTimeUtils.returningTimeIntervalList[newVal]


        }
        binding?.confirmButton?.setOnClickListener {
            // In single-date mode the end Calendar is built from the start date with the end time.
            val start = DateTimeUtils.convertDateTimeToCalendar(
                viewModel.startDate.value!!,
                viewModel.startTime.value!!
            )
            val end = DateTimeUtils.convertDateTimeToCalendar(
                if (args.isSingleDate) viewModel.startDate.value!! else viewModel.endDate.value!!,
                viewModel.endTime.value!!
            )
            // Start and end are each stored under their own key and again as a Pair, so the caller
            // can read either form.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                KEY_START_DATE, start
            )
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                KEY_END_DATE, end
            )
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                KEY_PAIR_START_AND_END_DATE, Pair(start, end)
            )
            dismiss()


        }
        viewModel.isTimeVisible.observe(viewLifecycleOwner) {
            binding?.timeLinearLayout?.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.confirmButtonEnabled.observe(viewLifecycleOwner) {
            binding?.confirmButton?.isEnabled = it
        }




        // View setup runs inside the view model's wrapper on the main dispatcher. The args dates
        // are parsed with !!, so a date string that does not parse throws here.
        viewModel.wrapBlockingCode {
            withContext(Dispatchers.Main) {
                val startDate = args.startDate.toLocalDateTime()!!
                val endDate = args.endDate.toLocalDateTime()!!

                val start: Date = Date
                    .from(startDate.atZone(systemDefault).toInstant())
                val end: Date = Date
                    .from(endDate.atZone(systemDefault).toInstant())
                binding?.datePicker?.setRangeDate(
                    calenderStart.time,
                    calenderEnd.time
                )
                // Mode is set before the selection, so SINGLE mode receives the same date as both
                // start and end.
                binding?.datePicker?.mode = if (args.isSingleDate) CalendarPicker.SelectionMode.SINGLE else CalendarPicker.SelectionMode.RANGE
                binding?.datePicker?.setSelectionDate(
                    start,
                    if (viewModel.isSingleDate.value!!) start else end
                )


                binding?.datePicker?.scrollToDate(start)
                // The return list is filled only once, here, while the pickup list is rebuilt
                // later on each date change.
                setupReturningTimeIntervals()
                updateStartTimePickupPicker(start.time)
                updateEndTimeReturningPicker(end)
                // The mask covering the pickers stays for a fixed two seconds after setup.
                delay(2000)
                binding?.maskLayout?.visibility = View.GONE
            }


        }

    }


    /**
     * Valid start: records both dates and rebuilds the pickers; endDate may be null while a range
     * is still open.
     */
    private fun onCalendarRangeDateValid(startDate: Date, endDate: Date?) {
        viewModel.onStartDateValid()
        viewModel.startDate.value = startDate
        viewModel.endDate.value = endDate
        updatePickupAndReturningTimeIntervals()
    }

    /**
     * Clears the start but keeps any end date, so the return time can still be derived from that
     * end date.
     */
    private fun onCalendarRangeDateInvalid(endDate: Date?) {
        viewModel.startDate.value = null
        viewModel.onStartDateInvalid()
        viewModel.endDate.value = endDate
        setPickupTimeEmptyListAndReturnTimeList()

    }


    private fun setPickupTimeEmptyListAndReturnTimeList() {
        // Lists are shared state in DateTimeUtils, read back right after they are refreshed.
        DateTimeUtils.updatePickerTimeEmptyList()
        val newList = DateTimeUtils.pickUpTimeIntervalList
        binding?.pickUpTimePicker?.visibility = View.VISIBLE
        binding?.pickUpTimePicker?.minValue = 0
        // displayedValues is cleared before maxValue changes so the picker never holds a label
        // array whose size differs from its range.
        binding?.pickUpTimePicker?.displayedValues = null
        binding?.pickUpTimePicker?.maxValue = newList.lastIndex
        binding?.pickUpTimePicker?.displayedValues = newList.toTypedArray()
        // Index 0 is read directly, so the refreshed list must not be empty.
        viewModel.startTime.value = DateTimeUtils.pickUpTimeIntervalList[0]
        binding?.pickUpTimePicker?.value = 0
        // Passing the end date makes the return time come from that date's own time of day.
        updateEndTimeReturningPicker(viewModel.endDate.value)


    }

    private fun setupReturningTimeIntervals() {
        val newList = DateTimeUtils.returningTimeIntervalList
        binding?.returningTimePicker?.minValue = 0
        binding?.returningTimePicker?.displayedValues = null
        binding?.returningTimePicker?.maxValue = newList.lastIndex
        binding?.returningTimePicker?.displayedValues = newList.toTypedArray()

    }

    private fun updatePickupAndReturningTimeIntervals() {
        // Today is used both as the reference and as the start when none is selected.
        val currentDate =
            Date.from(todayLocalDateTime().atZone(ZoneId.systemDefault()).toInstant())
        val startDate: Date = viewModel.startDate.value ?: currentDate
        DateTimeUtils.updateTimePickerTimeIntervals(
            startDate = startDate,
            currentDate = currentDate
        )
        val newList = DateTimeUtils.pickUpTimeIntervalList
        // An empty list only hides the picker; startTime and endTime keep their old values.
        if (newList.isEmpty()) {
            binding?.pickUpTimePicker?.visibility = View.INVISIBLE
        } else {
            binding?.pickUpTimePicker?.visibility = View.VISIBLE
            binding?.pickUpTimePicker?.minValue = 0
            binding?.pickUpTimePicker?.displayedValues = null
            binding?.pickUpTimePicker?.maxValue = newList.lastIndex
            binding?.pickUpTimePicker?.displayedValues = newList.toTypedArray()
            updateStartTimePickupPicker(startDate.time)
            updateEndTimeReturningPicker()
        }

    }


    /**
     * With a date given, the return interval comes from that date's time. Without one, the
     * selected day (start in single selection, end otherwise) is combined with startTime. indexOf
     * gives -1 when the interval is not in the list.
     */
    fun updateEndTimeReturningPicker(endSelectedDate: Date? = null) {
        if (endSelectedDate != null) {
            viewModel.endTime.value =
                DateTimeUtils.getReturningTimeInterval(
                    DateTimeUtils.convertDateTimeToCalendar(endSelectedDate).timeInMillis
                )

            binding?.returningTimePicker?.value =
                DateTimeUtils.returningTimeIntervalList.indexOf(viewModel.endTime.value)
        } else if (viewModel.startTime.value != null) {
            viewModel.endTime.value =
                DateTimeUtils.getReturningTimeInterval(
                    DateTimeUtils.convertDateTimeToCalendar(
                        if (isSingleSelection()) viewModel.startDate.value!! else viewModel.endDate.value!!,
                        viewModel.startTime.value!!

                    ).timeInMillis
                )
            binding?.returningTimePicker?.value =
                DateTimeUtils.returningTimeIntervalList.indexOf(viewModel.endTime.value)
        }
    }

    /**
     * Judged by the missing end date, not by args.isSingleDate, so a range with only its start
     * picked counts as single.
     */
    private fun isSingleSelection() = viewModel.endDate.value == null


    /**
     * Maps a timestamp to its pickup interval and moves the picker there, or to -1 if the interval
     * is not listed.
     */
    fun updateStartTimePickupPicker(startDateTime: Long) {
        viewModel.startTime.value = DateTimeUtils
            .getPickUpTimeInterval(startDateTime)
        binding?.pickUpTimePicker?.value =
            DateTimeUtils.pickUpTimeIntervalList.indexOf(viewModel.startTime.value)

    }

    override fun onDestroyView() {
        // Cleared before super, so later callbacks find no binding.
        binding = null
        super.onDestroyView()
    }

    override fun getScreenName(): String {
        // Screen name reported to BaseDialogFragment.
        return "select_date_time"
    }

}
