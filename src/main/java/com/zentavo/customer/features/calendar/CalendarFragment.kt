/*
 * Shows a scrollable month calendar and lets the user pick either one date or a continuous date
 * range; the save button then shows the chosen value in a message. configureCalendar installs a
 * day binder and a month header binder on the calendar view. Day cells store clicks in the
 * fragment's shared fields, singleDateSelection or dataRangeSelection, ask the calendar view to
 * redraw the affected dates, and call bindSummaryViews to refresh the button. The day binder reads
 * those same fields back to pick each cell's text color and backgrounds. The isSingleDate flag
 * chooses the mode for click handling, drawing and saving.
 */
package com.zentavo.customer.features.calendar

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.calridex.base.utils.widget.MessageUtils
import com.zentavo.customer.R
import com.zentavo.customer.databinding.CalendarDayLayoutBinding
import com.zentavo.customer.databinding.CalendarFragmentBinding
import com.zentavo.customer.databinding.CalendarHeaderLayoutBinding
import com.zentavo.customer.features.calendar.ContinuousSelectionHelper.getSelection
import com.zentavo.customer.features.calendar.ContinuousSelectionHelper.isInDateBetweenSelection
import com.zentavo.customer.features.calendar.ContinuousSelectionHelper.isOutDateBetweenSelection
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

class CalendarFragment: Fragment() {
    /**
     * Set in onCreateView. Every access uses a safe call, so code that runs while this is null
     * does nothing.
     */
    var binding: CalendarFragmentBinding? = null
    /**
     * Passed to configureCalendar and read by the save handler and bindSummaryViews, so all three
     * follow the same mode.
     */
    private var isSingleDate = false

    /**
     * Captured once when the fragment is created. All past-date greying and click filtering
     * compare against this fixed value.
     */
    val today = LocalDate.now()
    /**
     * Range state for range mode, destructured as (start, end). Each valid click replaces it with
     * the result of getSelection.
     */
    var dataRangeSelection = DateSelection()
    /**
     * Stays null until the user taps today or a later date in single-date mode.
     */
    var singleDateSelection: LocalDate? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it.
        binding = CalendarFragmentBinding.inflate(LayoutInflater.from(context),container,false)
        return binding?.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The day and header binders are assigned here, before setup builds the months.
        configureCalendar(isSingleDate)
        val currentMonth = YearMonth.now()
        // The calendar covers the current month through the month 36 months later. For example,
        // from a start in January it reaches January three years on.
        val endYearMonth: YearMonth = currentMonth.plusMonths(36)
        binding?.calendarView?.setup(
            currentMonth,
            endYearMonth,
            DayOfWeek.SUNDAY
        )
        binding?.calendarView?.scrollToMonth(currentMonth)
        // Shows a message only when the current mode's selection is complete. Otherwise a tap does
        // nothing.
        binding?.saveButton?.setOnClickListener {
            if (isSingleDate){
                if (singleDateSelection != null) {
                    MessageUtils.showMessage(
                        requireActivity(), "",
                        singleDateSelection.toString(), null, null)
                }
            }else {
                // Relies on DateSelection's component order: start first, then end.
                val (startDate, endDate) = dataRangeSelection
                if (startDate != null && endDate != null) {
                    MessageUtils.showMessage(
                        requireActivity(), "",
                        dateRangeDisplayText(startDate, endDate), null, null
                    )
                }
            }
        }
        // Sets the button's initial enabled state from whatever selection is present when the view
        // is built.
        bindSummaryViews()
    }
    /**
     * Called after every accepted day click, so the save button tracks the selection. Range mode
     * checks daysBetween, not the two dates directly.
     */
    internal fun bindSummaryViews() {
        if (isSingleDate) {
            binding?.saveButton?.isEnabled = singleDateSelection != null
        } else {
            binding?.saveButton?.isEnabled = dataRangeSelection.daysBetween !=null
        }
    }

    private fun configureCalendar(isSingleDate: Boolean) {
        val daysOfWeek = daysOfWeek(firstDayOfWeek = DayOfWeek.SUNDAY)
        // Labels legend children by index. More than seven children would overrun daysOfWeek, and
        // a child that is not a TextView would fail the cast.
        binding?.legendLayout?.root?.children?.forEachIndexed { index, view ->
            (view as TextView).text = displayText(daysOfWeek[index])
        }
        val startBackground = AppCompatResources.getDrawable(requireContext(), R.drawable.continuous_selected_bg_start)
        startBackground?.level = 5000 // half of the 0..10000 level range
        val endBackground = AppCompatResources.getDrawable(requireContext(), R.drawable.continuous_selected_bg_end)
        endBackground?.level = 5000
        // Each drawable is loaded once and the same instance is shared by every day cell that
        // shows it.
        val middleBackground = AppCompatResources.getDrawable(requireContext(), R.drawable.continuous_selected_bg_middle)
        val singleBackground = AppCompatResources.getDrawable(requireContext(), R.drawable.single_selected_bg)
        val todayBackground = AppCompatResources.getDrawable(requireContext(), R.drawable.today_bg)

        // One container per recycled cell view. day is reassigned in bind before any click can
        // read it, and init registers the click listener for the chosen mode once.
        class DayViewContainer(isSingleDate: Boolean, fragment: CalendarFragment, view: View) : ViewContainer(view) {
            lateinit var day: CalendarDay
            val binding = CalendarDayLayoutBinding.bind(view)
            init {
                if (isSingleDate){
                    binding.dayText.setOnClickListener {
                        // Only dates of the shown month that are today or later react. In-dates,
                        // out-dates and past dates are ignored.
                        if (day.position == DayPosition.MonthDate) {
                            if (day.date == fragment.today || day.date.isAfter(fragment.today)) {
                                val currentSelection = fragment.singleDateSelection
                                // Both the new and the previous date are redrawn, so the old cell
                                // loses its highlight. For example, selecting the 5th and then the
                                // 9th redraws the 9th as selected and the 5th as plain.
                                fragment.singleDateSelection = day.date
                                fragment.binding?.calendarView?.notifyDateChanged(day.date)
                                if (currentSelection != null) {
                                    fragment.binding?.calendarView?.notifyDateChanged(currentSelection)
                                }
                                fragment.bindSummaryViews()
                            }
                        }
                    }
                } else {
                    binding.dayText.setOnClickListener {
                        if (day.position == DayPosition.MonthDate) {
                            if (day.date == fragment.today || day.date.isAfter(fragment.today))  {
                                // getSelection builds the new range from the clicked date and the
                                // current range.
                                fragment.dataRangeSelection = getSelection(
                                    clickedDate = day.date,
                                    dateSelection = fragment.dataRangeSelection,
                                )
                                // The whole calendar is redrawn because one click can change the
                                // band across many cells, including in-dates and out-dates of
                                // neighbouring months.
                                fragment.binding?.calendarView?.notifyCalendarChanged()
                                fragment.bindSummaryViews()
                            }
                        }
                    }
                }
            }
        }

        binding?.calendarView?.dayBinder = object : MonthDayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(isSingleDate, this@CalendarFragment, view)
            override fun bind(container: DayViewContainer, data: CalendarDay) {
                // Stored first so the container's click listener sees the date this cell now
                // shows.
                container.day = data
                val textView = container.binding.dayText
                if (isSingleDate) {
                    if (data.position == DayPosition.MonthDate){
                        textView.text = data.date.dayOfMonth.toString()
                        textView.makeVisible()
                        // Branch order sets priority. Past dates are always grey even if selected,
                        // and the selection highlight wins over the today colour.
                        if (data.date.isBefore(today)) {
                            textView.setTextColor(resources.getColor(R.color.grey_regular))
                            textView.background = null
                        }else if (data.date == singleDateSelection){
                            textView.setTextColor(resources.getColor(R.color.primary_white))
                            textView.setBackgroundResource(R.drawable.single_selected_bg)
                        } else if (data.date == today) {
                            textView.setTextColor(resources.getColor(R.color.primary_red))
                            textView.background = null
                        } else {
                            textView.setTextColor(resources.getColor(R.color.primary_black))
                            textView.background = null
                        }
                    }else {
                        // In single-date mode, leading and trailing days from neighbouring months
                        // are hidden entirely.
                        textView.makeInVisible()
                    }
                } else{
                    val roundBackgroundView = container.binding.roundBackgroundView
                    val continuousBackgroundView = container.binding.continuousBackgroundView
                    // Cells are recycled, so the text and both background views are reset before
                    // drawing. Otherwise a previous range's backgrounds would stay visible.
                    textView.text = null
                    roundBackgroundView.makeInVisible()
                    continuousBackgroundView.makeInVisible()
                    val (startDate, endDate) = dataRangeSelection
                    when (data.position) {
                        DayPosition.MonthDate -> {
                            textView.text = data.date.dayOfMonth.toString()
                            if (data.date.isBefore(today)) {
                                textView.setTextColor(resources.getColor(R.color.grey_regular))
                            } else if ((startDate == data.date) && (endDate == null)) {
                                textView.setTextColor(resources.getColor(R.color.primary_white))
                                roundBackgroundView.applyBackground(singleBackground!!)
                            } else if (data.date == startDate) {
                                textView.setTextColor(resources.getColor(R.color.primary_white))
                                continuousBackgroundView.applyBackground(startBackground!!)
                                roundBackgroundView.applyBackground(singleBackground!!)
                            } else if (startDate != null && endDate != null && (data.date > startDate && data.date < endDate)) {
                                textView.setTextColor(resources.getColor(R.color.primary_black))
                                continuousBackgroundView.applyBackground(middleBackground!!)
                            } else if (data.date == endDate) {
                                textView.setTextColor(resources.getColor(R.color.primary_white))
                                continuousBackgroundView.applyBackground(endBackground!!)
                                roundBackgroundView.applyBackground(singleBackground!!)
                            } else if (data.date == today) {
                                textView.setTextColor(resources.getColor(R.color.primary_black))
                                roundBackgroundView.applyBackground(todayBackground!!)
                            } else {
                                textView.setTextColor(resources.getColor(R.color.primary_black))
                            }
                        }

                        // Leading days from the previous month show no number, only the middle
                        // band when the selection spans them.
                        DayPosition.InDate -> {
                            if (startDate != null && endDate != null && isInDateBetweenSelection(
                                    data.date,
                                    startDate,
                                    endDate
                                )
                            ) {
                                continuousBackgroundView.applyBackground(middleBackground!!)
                            }
                        }

                        DayPosition.OutDate -> {
                            if (startDate != null && endDate != null && isOutDateBetweenSelection(
                                    data.date,
                                    startDate,
                                    endDate
                                )
                            ) {
                                continuousBackgroundView.applyBackground(middleBackground!!)
                            }
                        }
                    }
                }
            }
            // Makes the view visible and sets its background; this undoes the reset done at the
            // top of bind.
            private fun View.applyBackground(drawable: Drawable) {
                makeVisible()
                background = drawable
            }
        }

        // Holds the header TextView that the month header binder writes to.
        class MonthViewContainer(view: View) : ViewContainer(view) {
            val textView = CalendarHeaderLayoutBinding.bind(view).headerText
        }

        binding?.calendarView?.monthHeaderBinder = object : MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View) = MonthViewContainer(view)
            override fun bind(container: MonthViewContainer, data: CalendarMonth) {
                // The header title comes from displayText applied to the month's YearMonth.
                container.textView.text = displayText(data.yearMonth)
            }
        }
    }
}
