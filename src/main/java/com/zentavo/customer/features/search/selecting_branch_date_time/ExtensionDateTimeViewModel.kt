/*
 * Supplies default logic for picking an extension return date and time against a branch's working
 * days, for view models that provide the listed LiveData and event fields. Choosing a date stores
 * it and has BranchDateTimeUtils rebuild its shared returningTimeIntervalList. It then picks a
 * default time, emits the picker position and date range, and finally calls
 * onExtensionDateSelected. Picker positions index into that same shared list, so the list must be
 * rebuilt for the current day before positions are turned into times.
 */
package com.zentavo.customer.features.search.selecting_branch_date_time

import androidx.lifecycle.MutableLiveData

import com.calridex.base.utils.SingleLiveEvent
import com.calridex.base.utils.isNotNull
import com.calridex.base.utils.isNull
import com.calridex.base.utils.toLocalDateTime
import com.zentavo.customer.features.car.module.view.BranchWorkingDayView
import com.zentavo.customer.utils.BranchDateTimeUtils
import com.zentavo.customer.utils.DateTimeUtils

import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date

import kotlin.Pair

interface ExtensionDateTimeViewModel {

    companion object {
        /**
         * Picker position sent when the computed default time is not one of the day's intervals.
         */
        private const val DEFAULT_TIME_PICKER_POSITION = 0
    }

    val extensionDateSelected: MutableLiveData<Date>
    val notifyExtensionReturningTimePicker: SingleLiveEvent<Void>
    val notifyExtensionReturningTimePickerPosition: SingleLiveEvent<Int>
    val selectingExtensionDatePickerRange: SingleLiveEvent<Pair<Date?, Date?>>
    var extensionRental: Boolean
    val extensionTime: MutableLiveData<String?>
    val updateConfirmationButton: SingleLiveEvent<String?>
    val updatingTitleScreen: SingleLiveEvent<String?>

    fun onExtensionDateSelected()

    /**
     * updatedDateValue is a position in returningTimeIntervalList, so an index outside that list
     * throws.
     */
    fun onExtensionReturningTimePickerChanged(updatedDateValue: Int) {
        extensionTime.value = BranchDateTimeUtils.returningTimeIntervalList[updatedDateValue]
    }

    fun onStartExtensionDateChanged(
        extensionDate: Date,
        branchWorkingDayViewList: List<BranchWorkingDayView>,
        endRentalDate: Date,
        rentalPickupTimeCalendar: Calendar?
    ) {
        // Picking a date on the same day as the current selection returns early, which keeps the
        // chosen time and picker state. endRentalDate is not read in this method.
        if ((extensionDateSelected.value.isNotNull() && DateTimeUtils.isSameDay(
                extensionDateSelected.value!!,
                extensionDate
            ))
        ) return

        extensionDateSelected.value = extensionDate
        // The time is cleared here, and updateExtensionTimePicker then sets a fresh default for
        // the new day.
        extensionTime.value = null

        updateExtensionReturningTimeIntervals(
            branchWorkingDayViewList, rentalPickupTimeCalendar
        )
    }

    private fun updateExtensionReturningTimeIntervals(
        branchWorkingDayViewList: List<BranchWorkingDayView>,
        rentalPickupTimeCalendar: Calendar?
    ) {
        BranchDateTimeUtils.updateExtensionReturningTimeIntervals(extensionDateSelected.value, branchWorkingDayViewList)
        // The picker is told to refresh only when the new day has at least one interval. The
        // default time is still computed in either case.
        if (BranchDateTimeUtils.returningTimeIntervalList.isNotEmpty()) {
            notifyExtensionReturningTimePicker.call()
        }
        updateExtensionTimePicker(rentalPickupTimeCalendar)
    }

    private fun updateExtensionTimePicker(rentalPickupTimeCalendar: Calendar?) {
        extensionDateSelected.value?.let {

            // With a rental pickup calendar, the default time comes from that calendar's
            // milliseconds; otherwise it comes from the selected date itself.
            extensionTime.value = if (rentalPickupTimeCalendar == null) BranchDateTimeUtils.getReturningTimeInterval(
                it.time ) else BranchDateTimeUtils.getReturningTimeInterval(rentalPickupTimeCalendar.timeInMillis)

            // If the default time is not in the interval list, indexOf gives -1 and the picker
            // falls back to position 0.
            val index = BranchDateTimeUtils.returningTimeIntervalList.indexOf(extensionTime.value)
            notifyExtensionReturningTimePickerPosition.value =
                if (index != -1) index else DEFAULT_TIME_PICKER_POSITION

            // The range starts at the selected date and has no upper bound.
            selectingExtensionDatePickerRange.value = Pair(it, null)

            onExtensionDateSelected()
        }
    }

    /**
     * Get the start date of extension by get the start date as end date plus one day
     */
    fun getStartExtensionCalendar(endRentalDate: Date): Calendar {
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = endRentalDate
        // Calendar.add rolls over month and year, so the last day of a month moves to the first
        // day of the next month.
        calendar.add(Calendar.DATE, 1);

        return calendar
    }

    fun getSelectedDateDateCalendar(defaultStartDate: Date, extensionDate: String?): Date {
        // A non-null string is parsed as a local date-time in the system default zone; a null
        // string returns defaultStartDate unchanged.
        return if (!extensionDate.isNull()) Date.from(
            extensionDate?.toLocalDateTime()?.atZone(ZoneId.systemDefault())?.toInstant()
        ) else defaultStartDate
    }

    fun updateCalendarExtensionDateSelected(
        time: LocalDateTime?,
        branchWorkingDayViewList: List<BranchWorkingDayView>,
        calendar: Calendar?
    ) {
        // There is no same-day check here, unlike onStartExtensionDateChanged, so the intervals
        // and default time are recomputed on every call.
        val date = Date.from(time?.atZone(ZoneId.systemDefault())?.toInstant())
        extensionDateSelected.value = date
        updateExtensionReturningTimeIntervals(branchWorkingDayViewList, calendar)
    }

    /**
     * Both the selected date and the time must be set before this is read, because each is
     * force-unwrapped before DateTimeUtils combines them.
     */
    val extensionDateTimeCalendar: Calendar
        get() = DateTimeUtils.convertDateTimeToCalendar(
            extensionDateSelected.value!!,
            extensionTime.value!!
        )

    /**
     * A null, blank or "-" time counts as not yet chosen.
     */
    val isExtensionDateTimeInvalid: Boolean
        get() = extensionTime.value.isNullOrBlank() || extensionTime.value == "-"
}
