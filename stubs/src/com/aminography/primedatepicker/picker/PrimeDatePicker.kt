// Stand-in for PrimeDatePicker (com.aminography:primedatepicker is not served): a dialog that picks
// a single day in the calendar system of the date it opens on, within the given bounds, and hands
// the day to the pickSingleDay callback when confirmed.
package com.aminography.primedatepicker.picker

import android.app.Dialog
import android.os.Bundle
import android.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.aminography.primecalendar.PrimeCalendar
import com.aminography.primedatepicker.calendarview.PrimeCalendarView
import com.aminography.primedatepicker.picker.theme.LightThemeFactory

class PrimeDatePicker : DialogFragment() {
    private var builder: Builder? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val options = builder
        val calendarView = PrimeCalendarView(requireContext())
        if (options == null) {
            // Recreated by the system without its builder: nothing to pick for.
            dismissAllowingStateLoss()
        } else {
            calendarView.setup(options.picked ?: options.initial, options.min, options.max)
        }
        return AlertDialog.Builder(requireContext())
            .setView(calendarView)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                calendarView.pickedDay?.let { options?.onPicked?.invoke(it) }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    class Builder internal constructor(internal val initial: PrimeCalendar) {
        internal var onPicked: ((PrimeCalendar) -> Unit)? = null
        internal var picked: PrimeCalendar? = null
        internal var min: PrimeCalendar? = null
        internal var max: PrimeCalendar? = null

        fun pickSingleDay(callback: (PrimeCalendar) -> Unit) = apply { onPicked = callback }

        fun initiallyPickedSingleDay(day: PrimeCalendar) = apply { picked = day }

        /** The number wheels have no week row, so the first day of the week changes nothing. */
        fun firstDayOfWeek(firstDayOfWeek: Int) = this

        fun applyTheme(theme: LightThemeFactory) = this

        fun minPossibleDate(date: PrimeCalendar) = apply { min = date }

        fun maxPossibleDate(date: PrimeCalendar) = apply { max = date }

        fun build() = PrimeDatePicker().also { it.builder = this }
    }

    companion object {
        fun dialogWith(initialDate: PrimeCalendar) = Builder(initialDate)
    }
}
