/*
 * Shows a full-screen dialog for picking pickup and drop-off dates and times against two branches'
 * working-day lists. It runs in one of three modes taken from the navigation args: extension
 * rental (only the extension date and time), rent-to-own (only a pickup date within a window
 * ending at args.endDate), or a regular single-date or range booking. onCreate seeds the view
 * model from the args, and onViewCreated configures the calendar for the mode and wires the
 * listeners. Each date pick asks the view model for that day's available time slots, fills a
 * number picker with them and stores the chosen time back in the view model. Confirm passes a pair
 * of start and end calendars to the previous back stack entry and dismisses.
 */
package com.zentavo.customer.features.search.selecting_branch_date_time

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calridex.base.platform.BaseDialogFragment
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.calridex.base.utils.toLocalDateTime
import com.zentavo.customer.R
import com.zentavo.customer.common.customView.customCalendar.CalendarPicker
import com.zentavo.customer.databinding.FragmentSelectingBranchDateTimeBinding
import com.zentavo.customer.features.rentToOwn.utils.isToday
import com.zentavo.customer.features.rentToOwn.utils.nowPlus2HoursRoundedToNest30Minutes
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit.DAYS
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Calendar.getInstance
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelectingBranchDateTimeFragment : BaseDialogFragment<SelectingBranchDateTimeViewModel>() {

    /**
     * Nullable so it can be dropped in onDestroyView, which is why every access below uses safe
     * calls.
     */
    private var binding: FragmentSelectingBranchDateTimeBinding? = null
    private val args: SelectingBranchDateTimeFragmentArgs by navArgs()
    /**
     * Both are taken when the fragment is constructed: now, and three years from now. They bound
     * the calendar in regular mode, and calenderEnd is also the upper bound in extension mode.
     */
    private val calenderStart = getInstance()
    private val calenderEnd = getInstance().apply { add(YEAR, 3) }
    companion object{
        /**
         * The caller reads the confirmed Pair from its own savedStateHandle under this key.
         */
        const val KEY_PAIR_START_AND_END_DATE = "KEY_PAIR_START_AND_END_DATE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the view exists, because the extension and rent-to-own setups read
        // viewModel.endDate, extensionDate and startDate with !! and rely on start having filled
        // them.
        viewModel.start(args.startDate, args.endDate, args.isSingleDate, args.isRentToOwn, args.isExtensionRental, args.extensionDate, args.rentalPickupTime)
    }

    override fun getScreenName(): String =
        "branch_working_hours"

    override fun onStart() {
        super.onStart()
        // The window fills the screen on a white background, and the layout flags let the content
        // extend under the system bars.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.white)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // An existing binding is reused instead of being inflated again.
        if (binding == null) {
            binding = FragmentSelectingBranchDateTimeBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-cancelable full-screen loader covers the screen while the mode-specific picker is
        // configured.
        lifecycleScope.launch {
            viewModel.loading.value = Loading(LoadingStatus.Show.FullScreenNotCancelable)
            if (args.isExtensionRental) {
                binding?.titleTextView?.text=getString(R.string.choose_extension_time_title)
                binding?.pickupTitleTextView?.visibility = View.GONE
                binding?.pickupLayout?.visibility = View.GONE
                setupExtensionDatePicker()
            } else if (args.isRentToOwn) {
                binding?.titleTextView?.text=null
                binding?.pickupTitleTextView?.text=getString(R.string.choose_pickup_time)
                binding?.dropOffTitleTextView?.visibility = View.GONE
                binding?.dropOffLayout?.visibility = View.GONE
                setupRentToOwnDatePicker()
            } else {
                setupDatePicker()
            }
            setListeners()
            // The date-time layout appears one second after setup finishes, and only then is the
            // loader dismissed.
            delay(1000)
            binding?.dateTimeLayout?.visibility = View.VISIBLE
            viewModel.loading.value = Loading(LoadingStatus.Dismiss.All)
        }
        // A null value counts as disabled, so only an explicit true enables confirm.
        viewModel.isConfirmButtonEnabled.observe(viewLifecycleOwner){
            binding?.confirmButton?.isEnabled=it == true
        }
    }

    private fun setupDatePicker() {
        // In single-date mode, picking a day shifts the end date by the same number of days,
        // keeping the end time from args. For example, args start on the 10th and end on the 13th;
        // picking the 12th gives a delta of 2, so the end moves to the 15th. In range mode, a
        // start pick alone clears the selection until the range listener delivers both ends.
        binding?.datePicker?.setOnStartSelectedListener { date,formattedDate ->
            if (viewModel.isSingleDate==true){
                // Shift the end date by the same number of days the start date moved
                val startDateTime=args.startDate.toLocalDateTime()
                val deltaCalendar = getInstance().apply {
                    time = date
                }
                // Calendar.MONTH is zero-based while LocalDateTime months start at 1, hence the
                // +1.
                val newDeltaDateTime = LocalDateTime.of(
                    deltaCalendar.get(YEAR),
                    deltaCalendar.get(MONTH) + 1,
                    deltaCalendar.get(DAY_OF_MONTH),
                    deltaCalendar.get(HOUR_OF_DAY),
                    deltaCalendar.get(MINUTE)
                )

                // Only the dates are compared, so the time of day is ignored, and picking a day
                // earlier than the args start gives a negative delta.
                val deltaDuration = DAYS.between(startDateTime?.toLocalDate(), newDeltaDateTime.toLocalDate())

                val endDateTime=args.endDate.toLocalDateTime()?.plusDays(deltaDuration)

                val endDate=Date.from(endDateTime?.atZone(ZoneId.systemDefault())?.toInstant()!!)

                updateStartDateTimeAndEndDateTime(date,endDate)
            }else{
                resetDateTimeSelection()
            }
        }
        // The range listener is registered only when the view model reports range mode.
        if (viewModel.isSingleDate==false) {
            binding?.datePicker?.setOnRangeSelectedListener { startDate, endDate, formattedStartDate, formattedEndDate ->
            updateStartDateTimeAndEndDateTime(startDate,endDate)
        }
        }
        binding?.datePicker?.setRangeDate(calenderStart.time, calenderEnd.time)
        binding?.datePicker?.mode = if (args.isSingleDate) CalendarPicker.SelectionMode.SINGLE else CalendarPicker.SelectionMode.RANGE
        // When the view model holds no dates yet, both ends of the selection fall back to the
        // current moment.
        binding?.datePicker?.setSelectionDate(viewModel.startDate.value ?: Date(), viewModel.endDate.value?: Date())
        binding?.datePicker?.scrollToDate(viewModel.startDate.value ?: Date())
    }

    private fun setupExtensionDatePicker() {
        binding?.datePicker?.setOnStartSelectedListener { date,formattedDate ->
            viewModel.extensionDate.value=date
            viewModel.dropOffTimeIntervals=viewModel.getAvailableTimeIntervals(date,args.dropOffBranchWorkingDayViewList.toList())
            updateDropOffTimePicker(viewModel.dropOffTimeIntervals)
            binding?.timeLayout?.visibility = View.VISIBLE
        }
        // The current rental end date is the earliest day that can be picked for an extension.
        binding?.datePicker?.setRangeDate(viewModel.endDate.value!!, calenderEnd.time)
        binding?.datePicker?.mode = CalendarPicker.SelectionMode.SINGLE
        binding?.datePicker?.setSelectionDate(viewModel.extensionDate.value!!, viewModel.extensionDate.value!!)
        binding?.datePicker?.scrollToDate(viewModel.extensionDate.value!!)
    }

    private fun setupRentToOwnDatePicker() {
        binding?.datePicker?.setOnStartSelectedListener { date,formattedDate ->
            viewModel.startDate.value=date
            viewModel.pickupTimeIntervals=viewModel.getAvailableTimeIntervals(date,args.pickupBranchWorkingDayViewList.toList())
            updatePickupTimePicker(viewModel.pickupTimeIntervals)
            binding?.timeLayout?.visibility = View.VISIBLE
        }
        // The rent-to-own window runs from nine days before args.endDate up to that date. For
        // example, an end on the 20th allows the 11th through the 20th.
        val firstSelectableDate=Date.from(args.endDate.toLocalDateTime()?.minusDays(9)?.atZone(ZoneId.systemDefault())?.toInstant()!!)
        val lastSelectableDate=Date.from(args.endDate.toLocalDateTime()?.atZone(ZoneId.systemDefault())?.toInstant()!!)
        binding?.datePicker?.setRangeDate(firstSelectableDate, lastSelectableDate)
        binding?.datePicker?.mode = CalendarPicker.SelectionMode.SINGLE
        binding?.datePicker?.setSelectionDate(viewModel.startDate.value!!, viewModel.startDate.value!!)
        binding?.datePicker?.scrollToDate(viewModel.startDate.value!!)
    }

    /**
     * The order matters. startDate is set before the pickup picker is filled because that picker
     * checks whether startDate is today. startTime is then chosen before the drop-off picker,
     * which on a same-day booking preselects the matching slot.
     */
    private fun updateStartDateTimeAndEndDateTime(startDate: Date,endDate: Date) {
        viewModel.startDate.value = startDate
        viewModel.pickupTimeIntervals = viewModel.getAvailableTimeIntervals(startDate, args.pickupBranchWorkingDayViewList.toList())
        updatePickupTimePicker(viewModel.pickupTimeIntervals)
        viewModel.endDate.value = endDate
        viewModel.dropOffTimeIntervals = viewModel.getAvailableTimeIntervals(endDate, args.dropOffBranchWorkingDayViewList.toList())
        updateDropOffTimePicker(viewModel.dropOffTimeIntervals)
        binding?.timeLayout?.visibility = View.VISIBLE
    }

    private fun updatePickupTimePicker(timeIntervals: List<String>?) {
        val timePicker = binding?.pickupTimePicker

        // A null list or a missing view clears startTime instead of keeping a stale value.
        if (timeIntervals != null && timePicker != null) {
            timePicker.minValue = 0
            // Labels are cleared before the range changes so that the old label array is never
            // paired with the new bounds. NumberPicker rejects a label array shorter than its
            // range.
            timePicker.displayedValues = null
            timePicker.maxValue = timeIntervals.size-1
            // If startDate is today and the slot equal to now plus two hours (rounded) is in the
            // list, that slot is preselected. Otherwise the first slot is.
            timePicker.value = if(isToday(viewModel.startDate.value!!) && timeIntervals.indexOf(nowPlus2HoursRoundedToNest30Minutes())!=-1){
                timeIntervals.indexOf(nowPlus2HoursRoundedToNest30Minutes())
            }else 0
            timePicker.displayedValues = timeIntervals.toTypedArray()
            viewModel.startTime.value = timeIntervals[timePicker.value]
            // The listener reads the view model's current list rather than the parameter, so it
            // indexes whatever list was set most recently.
            timePicker.setOnValueChangedListener { _, _, newVal ->
                viewModel.startTime.value = viewModel.pickupTimeIntervals?.get(newVal)
            }
        }else viewModel.startTime.value = null
        // A null or empty list hides the picker and shows the not-available layout in its place.
        binding?.pickupTimePicker?.visibility=if (timeIntervals.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding?.pickupTimeNotAvailableLayout?.visibility=if (timeIntervals.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    private fun updateDropOffTimePicker(timeIntervals: List<String>?) {
        val timePicker = binding?.dropOffTimePicker
        if (timeIntervals != null && timePicker != null) {
            timePicker.minValue = 0
            timePicker.displayedValues = null
            timePicker.maxValue = timeIntervals.size-1
            // In extension mode, the slot matching the original rental pickup time is preselected.
            // Otherwise, on a same-day booking, the slot equal to the chosen pickup time is
            // preselected, and in every other case the first slot is.
            timePicker.value = when(viewModel.isExtensionRental){
                true -> {
                    if(timeIntervals.indexOf(viewModel.rentalPickupTime)!=-1)timeIntervals.indexOf(viewModel.rentalPickupTime) else 0
                }else -> {
                    if(isToday(viewModel.startDate.value!!)){
                        val selectedStartTime = timeIntervals.firstOrNull { it == viewModel.startTime.value }
                        if (selectedStartTime != null) timeIntervals.indexOf(selectedStartTime) else 0
                    } else 0
                }
            }
            timePicker.displayedValues = timeIntervals.toTypedArray()
            // The selected slot goes to extensionTime in extension mode and to endTime otherwise.
            // The listener and the null branch below follow the same split.
            when(viewModel.isExtensionRental){
                true -> viewModel.extensionTime.value = timeIntervals[timePicker.value]
                else -> viewModel.endTime.value = timeIntervals[timePicker.value]
            }
            timePicker.setOnValueChangedListener { _, _, newVal ->
                when(viewModel.isExtensionRental){
                    true -> viewModel.extensionTime.value = viewModel.dropOffTimeIntervals?.get(newVal)
                    else -> viewModel.endTime.value = viewModel.dropOffTimeIntervals?.get(newVal)
                }
            }
        } else{
            when(viewModel.isExtensionRental){
                true -> viewModel.extensionTime.value = null
                else -> viewModel.endTime.value = null
            }
        }
        binding?.dropOffTimePicker?.visibility=if (timeIntervals.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding?.dropOffTimeNotAvailableLayout?.visibility=if (timeIntervals.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * In extension mode, endDate and endTime are kept because endDate is the lower bound the
     * extension calendar is re-ranged from.
     */
    private fun resetDateTimeSelection() {
        viewModel.startDate.value = null
        viewModel.startTime.value = null
        if (!args.isExtensionRental) {
            viewModel.endDate.value = null
            viewModel.endTime.value = null
        }
        viewModel.extensionDate.value = null
        viewModel.extensionTime.value = null
        binding?.timeLayout?.visibility = View.GONE
    }

    private fun setListeners() {
        binding?.closeImageView?.setOnClickListener {
            dismiss()
        }

        // The mode's selectable range is reapplied before the selection is reset. The bounds match
        // those used in the matching setup method.
        binding?.clearTextView?.setOnClickListener {
            if (args.isExtensionRental) {
                binding?.datePicker?.setRangeDate(viewModel.endDate.value!!, calenderEnd.time)
            } else if (args.isRentToOwn) {
                val firstSelectableDate=Date.from(args.endDate.toLocalDateTime()?.minusDays(9)?.atZone(ZoneId.systemDefault())?.toInstant()!!)
                val lastSelectableDate=Date.from(args.endDate.toLocalDateTime()?.atZone(ZoneId.systemDefault())?.toInstant()!!)
                binding?.datePicker?.setRangeDate(firstSelectableDate, lastSelectableDate)
            } else {
                binding?.datePicker?.setRangeDate(calenderStart.time, calenderEnd.time)
            }
            resetDateTimeSelection()
        }

        // Both buttons open the same office-hours sheet, each passing its own branch's working-day
        // list.
        binding?.pickupWorkingHoursButton?.setOnClickListener {
            findNavController().navigate(SelectingBranchDateTimeFragmentDirections.actionSelectingBranchDateTimeFragmentToOfficeHoursBottomSheetDialogFragment(args.pickupBranchWorkingDayViewList))
        }

        binding?.dropOffWorkingHoursButton?.setOnClickListener {
            findNavController().navigate(SelectingBranchDateTimeFragmentDirections.actionSelectingBranchDateTimeFragmentToOfficeHoursBottomSheetDialogFragment(args.dropOffBranchWorkingDayViewList))
        }

        // The pair is built from the view model at the moment of confirmation and stored in the
        // previous entry's saved state before this dialog is dismissed.
        binding?.confirmButton?.setOnClickListener {
            val startAndEndCalender=Pair(viewModel.getStartCalendar(),viewModel.getEndCalendar())
            findNavController().previousBackStackEntry?.savedStateHandle?.set(KEY_PAIR_START_AND_END_DATE, startAndEndCalender)
            dismiss()
        }
    }


    override fun onDestroyView() {
        // The binding is released before super so that the destroyed view is not held by this
        // fragment.
        binding=null
        super.onDestroyView()
    }

}
