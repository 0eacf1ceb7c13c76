package com.zentavo.customer.features.calendar

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.kizitonwose.calendar.view.CalendarView
import com.zentavo.customer.R
import com.zentavo.customer.common.customView.customCalendar.CalendarPicker
import com.zentavo.customer.features.splash.AppRun
import java.time.LocalDate
import java.time.YearMonth
import org.robolectric.Shadows.shadowOf

/** The picker's day view for [date]: the month is scrolled to, its header found, then the day. */
fun AppRun.day(picker: CalendarPicker, date: LocalDate): View {
    val calendar = picker.getChildAt(0) as CalendarView
    calendar.scrollToMonth(YearMonth.from(date))
    lateinit var found: View
    waitUntil {
        (0 until calendar.childCount).map { calendar.getChildAt(it) as ViewGroup }
            .firstOrNull { month -> month.findViewById<TextView>(R.id.headerText).text == displayText(YearMonth.from(date)) }
            ?.let { month -> all(month).firstOrNull { it.id == R.id.dayText && (it as TextView).text == date.dayOfMonth.toString() } }
            ?.also { text -> found = generateSequence(text) { it.parent as? View }.first { it.hasOnClickListeners() } } != null
    }
    return found
}

/** Turns the wheel [picker], a row a drag as a thumb turns it, until it shows [label]. */
fun AppRun.turn(picker: NumberPicker, label: String) {
    val target = picker.displayedValues?.let { it.indexOf(label) + picker.minValue } ?: label.toInt()
    check(target in picker.minValue..picker.maxValue && picker.isShown) { "no $label on a wheel shown" }
    // the wheel shows three rows, each its text and a third of the space the texts leave
    val text = (picker.getChildAt(0) as TextView).textSize.toInt()
    val row = text + ((picker.height - 3 * text) / 3f + 0.5f).toInt()
    val slop = ViewConfiguration.get(picker.context).scaledTouchSlop + 1f
    while (picker.value != target) {
        // up turns it on to later rows, down back; a pause before letting go, so that it does not fling
        val way = if (target > picker.value) -1 else 1
        var time = 0L
        for ((action, dy) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to slop,
                MotionEvent.ACTION_MOVE to slop + row, MotionEvent.ACTION_UP to slop + row)) {
            picker.dispatchTouchEvent(MotionEvent.obtain(0, time, action, picker.width / 2f, picker.height / 2f + way * dy, 0))
            time += 200
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}

private fun all(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())
