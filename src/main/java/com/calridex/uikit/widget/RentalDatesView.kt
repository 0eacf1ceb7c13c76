/*
 * Shows one rental period card inflated from view_rental_dates. updateRentalDates fills in the day
 * count, the dates, the details and an optional discount chip. hideFooter and hideArrow remove
 * parts of the card for other placements. Views are looked up by id on each call rather than
 * cached, and each method works once the constructor has inflated the layout.
 */
package com.calridex.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calridex.uikit.R
import com.calridex.uikit.utils.dpToPx
import com.google.android.material.chip.Chip

class RentalDatesView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    private var rentalDatesViewData: RentalDatesViewData? = null

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        inflate(context, R.layout.view_rental_dates, this)
    }

    data class RentalDatesViewData(
        val id: String,
        val rentalDaysCount: String,
        val rentalDates: String,
        val details: String,
        val discount: String? = null
    )

    fun updateRentalDates(rentalDatesViewData: RentalDatesViewData) {
        this.rentalDatesViewData = rentalDatesViewData
        findViewById<TextView>(R.id.rentalDaysCountTextView).text = rentalDatesViewData.rentalDaysCount
        findViewById<TextView>(R.id.rentalDatesTextView).text = rentalDatesViewData.rentalDates
        findViewById<TextView>(R.id.detailsTextView).text = rentalDatesViewData.details
        /**
         * A null discount hides the chip completely, while an empty string still shows it.
         */
        findViewById<Chip>(R.id.discountChip).visibility =
            if (rentalDatesViewData.discount != null) View.VISIBLE else View.GONE

        findViewById<Chip>(R.id.discountChip).text = rentalDatesViewData.discount
    }

    fun hideFooter() {
        findViewById<LinearLayout>(R.id.footerLinearLayout).visibility = View.GONE
        findViewById<View>(R.id.footerView).visibility = View.GONE
        val containerConstraintLayout = findViewById<ConstraintLayout>(R.id.containerConstraintLayout)
        // Keeps the left, top and right padding and changes only the bottom, which becomes 20 dp
        // converted to pixels, so the content gets its own bottom spacing once the footer and its
        // view are gone.
        containerConstraintLayout.setPadding(
            containerConstraintLayout.paddingLeft,
            containerConstraintLayout.paddingTop,
            containerConstraintLayout.paddingRight,
            dpToPx(20).toInt()
        )
    }

    fun hideArrow() {
        findViewById<AppCompatImageView>(R.id.arrowImageView).visibility = View.GONE
    }
}
