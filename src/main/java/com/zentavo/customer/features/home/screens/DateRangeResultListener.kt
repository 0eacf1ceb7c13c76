/*
 * Handles the date range picker result. It logs an event and applies any chosen location. When
 * both calendars are present, it converts them to LocalDateTime, stores them in DateTimeFilter
 * with a flag for whole 30-day multiples, and shows the range on the home screen.
 */
package com.zentavo.customer.features.home.screens

import android.os.Bundle
import com.calridex.base.anlaytics.AppFirebaseAnalytics
import com.zentavo.customer.features.home.module.entites.view.BaseLocationView
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Calendar

internal class DateRangeResultListener(private val fragment: HomeFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        AppFirebaseAnalytics.logEvent("change-date", Bundle())

        // The location is applied even when the dates are missing. A null location leaves the
        // current one unchanged.
        val selectedLocation = bundle.getParcelable<BaseLocationView>("selected_location")
        selectedLocation?.let(fragment.viewModel::updateCurrentLocation)
        val startCalendar = bundle["selected_start_date"] as Calendar?
        val endCalendar = bundle["selected_end_date"] as Calendar?

        if (startCalendar != null && endCalendar != null) {
            // Calendar months start at 0, so 1 is added: a Calendar month of 0 becomes month 1.
            // Seconds and milliseconds are dropped.
            val selectedTripStartDate = LocalDateTime.of(
                startCalendar[Calendar.YEAR],
                startCalendar[Calendar.MONTH] + 1,
                startCalendar[Calendar.DAY_OF_MONTH],
                startCalendar[Calendar.HOUR_OF_DAY],
                startCalendar[Calendar.MINUTE],
            )
            val selectedTripEndDate = LocalDateTime.of(
                endCalendar[Calendar.YEAR],
                endCalendar[Calendar.MONTH] + 1,
                endCalendar[Calendar.DAY_OF_MONTH],
                endCalendar[Calendar.HOUR_OF_DAY],
                endCalendar[Calendar.MINUTE],
            )
            // Arguments are end then start, so the count is negative. A 60-day trip gives -60 % 30
            // = 0 (true), and 45 days gives -15 (false). A same-day trip gives 0, which is
            // false.
            val selectedTripMonthsCountFlag = ChronoUnit.DAYS.between(
                selectedTripEndDate,
                selectedTripStartDate
            ).let { it != 0L && it % 30 == 0L }

            DateTimeFilter.updateShareStartEndDates(
                selectedTripStartDate,
                selectedTripEndDate,
                selectedTripMonthsCountFlag
            )
            // binding is null when the fragment has no view. In that case only the label is
            // skipped, because the filter is already updated. The label reads "start - end", with
            // both dates formatted by the view model's formatter.
            fragment.binding?.selectedDateRangeTextView?.text =
                "${selectedTripStartDate.format(fragment.viewModel.dateFormatter)} - ${
                    selectedTripEndDate.format(fragment.viewModel.dateFormatter)
                }"
        }
    }
}
