/*
 * Holds the pickup, drop-off and extension dates and times chosen on a branch date-time screen,
 * and turns them into slot lists and calendars. start seeds the three dates from strings and
 * stores the mode flags. The confirm state is recomputed from those flags whenever one of the six
 * date or time LiveData changes. getAvailableTimeIntervals builds "hh:mm a" slot strings for a
 * date from a branch's working days, and getStartCalendar and getEndCalendar join a chosen date
 * with a chosen slot into a Calendar.
 */
package com.zentavo.customer.features.search.selecting_branch_date_time

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.calridex.base.utils.toLocalDateTime
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.car.module.view.BranchWorkingDayView
import com.zentavo.customer.features.rentToOwn.utils.getTimeIntervals
import com.zentavo.customer.features.rentToOwn.utils.isToday
import com.zentavo.customer.features.rentToOwn.utils.nowPlus2HoursRoundedToNest30Minutes
import com.zentavo.customer.utils.BranchDateTimeUtils
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SelectingBranchDateTimeViewModel : AppBaseViewModel() {
    val startDate = MutableLiveData<Date?>().apply { value = null }
    val startTime = MutableLiveData<String?>()
    val endDate = MutableLiveData<Date?>().apply { value = null }
    val endTime = MutableLiveData<String?>()
    val extensionDate = MutableLiveData<Date?>().apply { value = null }
    val extensionTime = MutableLiveData<String?>()
    var isExtensionRental: Boolean? = null
    var pickupTimeIntervals: List<String>? = null
    var dropOffTimeIntervals: List<String>? = null
    /**
     * The setter stores the raw text. The getter parses it in ISO form, so a value such as "2:30
     * PM" makes every read throw DateTimeParseException.
     */
    var rentalPickupTime: String? = null
        get() {
            return field?.let {
                // Reformats a parsed time as the time slots read, so "14:30" becomes "02:30 PM".
                LocalTime.parse(it).format(DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH))
            }
        }

    var rentalDays: Long? = null
    var isSingleDate: Boolean? = null
    var isRentToOwn: Boolean? = null
    /**
     * The flags are plain vars read only when a source emits, so changing a flag alone does not
     * recompute this value. Extension mode needs only the extension pair, rent-to-own only the
     * start pair, and every other case needs both start and end pairs.
     */
    val isConfirmButtonEnabled: LiveData<Boolean?> = MediatorLiveData<Boolean?>().apply {
        val sources = listOf(
            startDate,
            endDate,
            startTime,
            endTime,
            extensionDate,
            extensionTime,
        )
        val observer = Observer<Any?> {
            value = if (isExtensionRental == true) {
                (extensionDate.value != null && !extensionTime.value.isNullOrEmpty())
            } else if (isRentToOwn == true) {
                (startDate.value != null && !startTime.value.isNullOrEmpty())
            } else {
                (startDate.value != null && !startTime.value.isNullOrEmpty()) &&
                        (endDate.value != null && !endTime.value.isNullOrEmpty())
            }
        }
        sources.forEach { source -> addSource(source, observer) }
        // Stays null until a source emits while this mediator is being observed.
        value = null
    }

    fun start(
        startDate: String,
        endDate: String,
        isSingleDate: Boolean,
        isRentToOwn: Boolean,
        isExtensionRental: Boolean,
        extensionDate: String?,
        rentalPickupTime: String?,
    ) {
        // A null from toLocalDateTime throws NullPointerException here, so both strings must
        // parse.
        val startDateTime = startDate.toLocalDateTime()!!
        val endDateTime = endDate.toLocalDateTime()!!
        this.startDate.value =
            Date.from(startDateTime.atZone(ZoneId.systemDefault()).toInstant())
        this.endDate.value =
            Date.from(endDateTime.atZone(ZoneId.systemDefault()).toInstant())
                .let {
                    // A single-date extension moves the end one day past the parsed end, for
                    // example 10 June to 11 June. A plain single-date rental makes the end the
                    // same Date as the start.
                    if (isSingleDate) {
                        if (isExtensionRental) {
                            val calendar = Calendar.getInstance()
                            calendar.time = it
                            calendar.add(Calendar.DAY_OF_MONTH, 1)
                            calendar.time
                        } else
                            this.startDate.value
                    } else
                        it
                }
        // This falls back to the end date computed just above, so the end date must be assigned
        // first.
        this.extensionDate.value =
            if (isExtensionRental)
                extensionDate?.let {
                    Date.from(it.toLocalDateTime()?.atZone(ZoneId.systemDefault())?.toInstant())
                } ?: this.endDate.value
            else
                null
        this.isExtensionRental = isExtensionRental
        this.rentalPickupTime = rentalPickupTime
        this.isSingleDate = isSingleDate
        this.isRentToOwn = isRentToOwn
        // Counts whole days between the parsed start and end, before the single-date change to the
        // end. For example, 10 June 10:00 to 12 June 09:00 gives 1.
        rentalDays = ChronoUnit.DAYS.between(startDateTime, endDateTime)
    }

    /**
     * Takes the working days whose index matches the date's day of week, sorts them by start time
     * and joins their slots. It returns null for a null date, and also when no slot remains.
     */
    fun getAvailableTimeIntervals(
        date: Date?,
        branchWorkingDays: List<BranchWorkingDayView>
    ): List<String>? {
        return if (date == null)
            null
        else {
            Calendar.getInstance().run {
                time = date
                val day = BranchDateTimeUtils.getDayOfWeek(this)
                branchWorkingDays
                    .filter { it.index == day }
                    .sortedBy { it.startLocalTime }
            }.flatMap {
                val startTime = it.startTime
                val endTime = it.endTime
                getTimeIntervals(startTime, endTime)
            }.let {
                // Compares two slot strings as times, so both must be in the "hh:mm a" form or
                // parsing throws.
                fun String.isBefore(time: String): Boolean {
                    val time1 = LocalTime.parse(
                        this,
                        DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)
                    )
                    val time2 = LocalTime.parse(
                        time,
                        DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)
                    )
                    return (time1.isBefore(time2))
                }
                // For today, slots earlier than now plus two hours (rounded) are removed. A slot
                // exactly at that mark is kept. Late in the evening that mark passes midnight, to a
                // time before now, and then no slot of today is two hours ahead.
                if (isToday(date)) nowPlus2HoursRoundedToNest30Minutes().let { mark ->
                    if (mark.isBefore(LocalTime.now().format(DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)))) emptyList()
                    else it.filterNot { it.isBefore(time = mark) }
                }
                else it
            }.let {
                // distinct keeps the first copy of each slot, which can repeat where two working
                // periods overlap. An empty list becomes null, so callers get the same result as
                // for a missing date.
                if (it.isNotEmpty()) it.distinct() else null
            }
        }
    }

    /**
     * Keeps only the local calendar day of the Date and drops its time of day. For example, 11
     * June with "02:30 PM" gives 11 June 14:30 in the system zone.
     */
    private fun Pair<Date, String>.toCalendar(): Calendar {
        val first = first
        val second = second
        val localTime = first.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
            .format(DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ENGLISH))
        val fullDate = "$localTime $second"
        val localDateTime = LocalDateTime.parse(
            fullDate,
            DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", Locale.ENGLISH)
        )
        val epochMills = localDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        return Calendar.getInstance().apply { timeInMillis = epochMills }
    }

    /**
     * Returns null unless both a start date and a non-empty start time are set.
     */
    fun getStartCalendar(): Calendar? {
        return startDate.value
            ?.let { date -> startTime.value?.takeIf { it.isNotEmpty() }?.let { time -> date to time } }
            ?.toCalendar()
    }

    fun getEndCalendar(): Calendar? {
        // In extension mode the end comes from the extension pair, and the end pair is then
        // ignored.
        return if (isExtensionRental == true)
            extensionDate.value
                ?.let { date -> extensionTime.value?.takeIf { it.isNotEmpty() }?.let { time -> date to time } }
                ?.toCalendar()
        else
            endDate.value
                ?.let { date -> endTime.value?.takeIf { it.isNotEmpty() }?.let { time -> date to time } }
                ?.toCalendar()
    }
}
