// Stand-in for PrimeDatePicker's calendar view (com.aminography:primedatepicker is not served): it
// picks one day with three number wheels (day, month, year) in the calendar system of the date it
// is given, kept between the smallest and largest dates allowed.
package com.aminography.primedatepicker.calendarview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.aminography.primecalendar.PrimeCalendar
import java.time.DateTimeException
import java.time.chrono.ChronoLocalDate

/**
 * The library's view pages through month grids of days; this one picks a day only with the wheels.
 */
class PrimeCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val day = NumberPicker(context)
    private val month = NumberPicker(context)
    private val year = NumberPicker(context)
    private var picked: PrimeCalendar? = null
    private var minDate: ChronoLocalDate? = null
    private var maxDate: ChronoLocalDate? = null

    /** The day now picked, in the calendar system it was given in. */
    val pickedDay: PrimeCalendar? get() = picked

    init {
        orientation = HORIZONTAL
        listOf(day, month, year).forEach { wheel ->
            wheel.wrapSelectorWheel = false
            wheel.setOnValueChangedListener { _, _, _ -> onWheelChanged() }
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun setup(initial: PrimeCalendar, min: PrimeCalendar?, max: PrimeCalendar?) {
        minDate = min?.let { initial.date.chronology.date(it.date) }
        maxDate = max?.let { initial.date.chronology.date(it.date) }
        show(clamp(initial.date), initial)
    }

    private fun clamp(date: ChronoLocalDate): ChronoLocalDate {
        minDate?.let { if (date.isBefore(it)) return it }
        maxDate?.let { if (date.isAfter(it)) return it }
        return date
    }

    private fun onWheelChanged() {
        val current = picked ?: return
        val chronology = current.date.chronology
        val date = try {
            val firstOfMonth = chronology.date(year.value, month.value, 1)
            chronology.date(year.value, month.value, minOf(day.value, firstOfMonth.lengthOfMonth()))
        } catch (e: DateTimeException) {
            current.date
        }
        show(clamp(date), current)
    }

    private fun show(date: ChronoLocalDate, template: PrimeCalendar) {
        picked = template.copyOf(date)
        val thisYear = picked!!.year
        year.minValue = minDate?.let { picked!!.copyOf(it).year } ?: (thisYear - 100)
        year.maxValue = maxDate?.let { picked!!.copyOf(it).year } ?: (thisYear + 100)
        year.value = thisYear
        month.minValue = 1
        month.maxValue = 12
        month.value = picked!!.month + 1
        day.minValue = 1
        day.maxValue = date.lengthOfMonth()
        day.value = picked!!.dayOfMonth
    }
}
