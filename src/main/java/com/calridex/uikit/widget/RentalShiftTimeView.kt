/*
 * Shows a rental shift card inflated from view_rental_shift_time, with title, location, shift and
 * time lines. Each text setter comes in two forms: a String is shown as is, and an Int is passed
 * to TextView.setText as a string resource id. Callers can also attach click callbacks to the
 * shift and time lines.
 */
package com.calridex.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calridex.uikit.R

class RentalShiftTimeView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        inflate(context, R.layout.view_rental_shift_time, this)
    }

    fun updateTitle(title: String) {
        findViewById<TextView>(R.id.titleTextView).text = title
    }

    /**
     * The Int is resolved as a string resource id rather than displayed as a number.
     */
    fun updateTitle(title: Int) {
        findViewById<TextView>(R.id.titleTextView).setText(title)
    }

    fun updateLocationText(locationText: String) {
        findViewById<TextView>(R.id.locationTextView).text = locationText
    }

    fun updateLocationText(locationText: Int) {
        findViewById<TextView>(R.id.locationTextView).setText(locationText)
    }

    fun updateShiftText(shiftText: String) {
        findViewById<TextView>(R.id.shiftTextView).text = shiftText
    }

    fun updateShiftText(shiftText: Int) {
        findViewById<TextView>(R.id.shiftTextView).setText(shiftText)
    }

    fun updateTimeText(timeText: String) {
        findViewById<TextView>(R.id.timeTextView).text = timeText
    }

    fun updateTimeText(timeText: Int) {
        findViewById<TextView>(R.id.timeTextView).setText(timeText)
    }

    /**
     * Calling this again replaces the earlier callback, because a view holds only one click
     * listener.
     */
    fun onShiftClick(onClick: () -> Unit) {
        findViewById<TextView>(R.id.shiftTextView).setOnClickListener { onClick() }
    }

    /**
     * Works the same way as onShiftClick, but on the time line.
     */
    fun onTimeClick(onClick: () -> Unit) {
        findViewById<TextView>(R.id.timeTextView).setOnClickListener { onClick() }
    }
}
