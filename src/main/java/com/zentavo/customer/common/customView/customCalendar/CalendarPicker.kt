/*
 * Shows the months from firstDate to lastDate and keeps one DateSelection that clicks, setters and
 * drawing all share. A tap on an in-month day goes to onDayClicked, which replaces the selection
 * and calls notifyCalendarChanged. Each visible cell then redraws through bindDay from the new
 * selection and bounds. Work is done in LocalDate in the system zone, while listeners get a Date
 * and a label. Call setRangeDate before setSelectionDate, because it clears the selection.
 */
package com.zentavo.customer.common.customView.customCalendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer
import com.zentavo.customer.R
import com.zentavo.customer.databinding.CalendarDayLayoutBinding
import com.zentavo.customer.databinding.CalendarHeaderLayoutBinding
import com.zentavo.customer.features.calendar.ContinuousSelectionHelper
import com.zentavo.customer.features.calendar.DateSelection
import com.zentavo.customer.features.calendar.displayText
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * A month calendar for picking one day, or a range of days, between a first and a last selectable
 * day. A picked start is reported alone; in range mode a later day then closes the range.
 */
class CalendarPicker(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    enum class SelectionMode { SINGLE, RANGE }

    /**
     * Changing mode only repaints. The current selection is kept, so a range picked earlier stays
     * drawn until the next tap.
     */
    var mode: SelectionMode = SelectionMode.RANGE
        set(value) {
            field = value
            calendarView.notifyCalendarChanged()
        }

    /**
     * Default bounds run from today to the same day one year later, until setRangeDate replaces
     * them.
     */
    private var firstDate: LocalDate = LocalDate.now()
    private var lastDate: LocalDate = firstDate.plusYears(1)
    private var selection = DateSelection()
    private var onRangeSelected: ((Date, Date, String, String) -> Unit)? = null
    private var onStartSelected: ((Date, String) -> Unit)? = null
    private val calendarView = CalendarView(context)

    /**
     * Inner so the click listener can call onDayClicked. Taps on in-dates and out-dates of
     * neighbouring months are ignored.
     */
    private inner class DayContainer(view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay
        val binding = CalendarDayLayoutBinding.bind(view)

        init {
            view.setOnClickListener { if (day.position == DayPosition.MonthDate) onDayClicked(day.date) }
        }
    }

    private class HeaderContainer(view: View) : ViewContainer(view) {
        val textView = CalendarHeaderLayoutBinding.bind(view).headerText
    }

    /**
     * Layouts and binders are set before setupMonths, which builds the month list the binders then
     * draw.
     */
    init {
        calendarView.dayViewResource = R.layout.calendar_day_layout
        calendarView.monthHeaderResource = R.layout.calendar_header_layout
        calendarView.dayBinder = object : MonthDayBinder<DayContainer> {
            override fun create(view: View) = DayContainer(view)
            override fun bind(container: DayContainer, data: CalendarDay) {
                container.day = data
                bindDay(container.binding, data)
            }
        }
        calendarView.monthHeaderBinder = object : MonthHeaderFooterBinder<HeaderContainer> {
            override fun create(view: View) = HeaderContainer(view)
            override fun bind(container: HeaderContainer, data: CalendarMonth) {
                container.textView.text = displayText(data.yearMonth)
            }
        }
        addView(calendarView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setupMonths()
    }

    /** Only days from min to max can be picked; the selection starts over. */
    fun setRangeDate(min: Date, max: Date) {
        // Converted with the system zone, so a Date at 23:30 local time counts as that local day.
        firstDate = min.toLocalDate()
        lastDate = max.toLocalDate()
        selection = DateSelection()
        setupMonths()
    }

    /**
     * The dates are not checked against the bounds and are reported to no listener; in SINGLE mode
     * end is ignored.
     */
    fun setSelectionDate(start: Date, end: Date) {
        selection = if (mode == SelectionMode.SINGLE) DateSelection(start.toLocalDate())
        else DateSelection(start.toLocalDate(), end.toLocalDate())
        calendarView.notifyCalendarChanged()
    }

    fun scrollToDate(date: Date) {
        calendarView.scrollToMonth(YearMonth.from(date.toLocalDate()))
    }

    fun setOnRangeSelectedListener(listener: (startDate: Date, endDate: Date, startLabel: String, endLabel: String) -> Unit) {
        onRangeSelected = listener
    }

    fun setOnStartSelectedListener(listener: (startDate: Date, label: String) -> Unit) {
        onStartSelected = listener
    }

    private fun onDayClicked(date: LocalDate) {
        // A day outside the bounds is dropped with no repaint and no callback, although bindDay
        // still shows it in grey.
        if (date.isBefore(firstDate) || date.isAfter(lastDate)) return
        selection = if (mode == SelectionMode.SINGLE) DateSelection(date)
        else ContinuousSelectionHelper.getSelection(date, selection)
        calendarView.notifyCalendarChanged()
        // The repaint is requested before the listeners run. Which listener is called depends on
        // whether the new selection has an end.
        val (start, end) = selection
        if (start == null) return
        if (end == null) onStartSelected?.invoke(start.toDate(), start.label())
        else onRangeSelected?.invoke(start.toDate(), end.toDate(), start.label(), end.label())
    }

    private fun setupMonths() {
        // Whole months are shown, with weeks starting on Sunday. With bounds in mid-month, the
        // days before firstDate and after lastDate appear but stay grey and cannot be picked.
        calendarView.setup(YearMonth.from(firstDate), YearMonth.from(lastDate), DayOfWeek.SUNDAY)
    }

    /**
     * Example: a start on the 10th and an end on the 14th make those two days edges, with white
     * text and the round background. The 11th to the 13th get the continuous background. Other
     * days in bounds are black; the rest are grey, and out-dates get no text.
     */
    private fun bindDay(binding: CalendarDayLayoutBinding, day: CalendarDay) {
        val (start, end) = selection
        val date = day.date
        val inMonth = day.position == DayPosition.MonthDate
        binding.dayText.text = if (inMonth) date.dayOfMonth.toString() else ""
        val selectable = inMonth && !date.isBefore(firstDate) && !date.isAfter(lastDate)
        val edge = inMonth && (date == start || date == end)
        val between = inMonth && start != null && end != null && date.isAfter(start) && date.isBefore(end)
        binding.dayText.setTextColor(ContextCompat.getColor(context, when {
            edge -> R.color.primary_white
            selectable -> R.color.primary_black
            else -> R.color.grey_regular
        }))
        binding.roundBackgroundView.visibility = if (edge) View.VISIBLE else View.INVISIBLE
        binding.roundBackgroundView.setBackgroundResource(R.drawable.single_selected_bg)
        binding.continuousBackgroundView.visibility = if (between) View.VISIBLE else View.INVISIBLE
        binding.continuousBackgroundView.setBackgroundResource(R.drawable.continuous_selected_bg_middle)
    }

    private fun Date.toLocalDate(): LocalDate = toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

    /**
     * Returns local midnight, so listeners get 00:00 of the picked day in the system zone.
     */
    private fun LocalDate.toDate(): Date = Date.from(atStartOfDay(ZoneId.systemDefault()).toInstant())

    /**
     * Two-digit day, abbreviated month name in the device locale, four-digit year.
     */
    private fun LocalDate.label(): String = format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault()))
}
