/*
 * Shows a handover card with a toggle switch, a fee label, a delivery container and a drop-off
 * location label with an optional arrow. The caller pushes the whole state through
 * updateDeliveryData and registers the click callbacks separately. The click handlers only forward
 * to those callbacks and never change the stored data.
 */
package com.calridex.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.calridex.uikit.R
import com.calridex.uikit.databinding.ViewHandoverInAnotherCityBinding

class HandoverInAnotherCityView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    /**
     * With all three flags at their false defaults, the switch is hidden, unchecked, and the
     * container and fees are hidden.
     */
    data class HandoverInAnotherCityData(
        val branchId: String? = "-1",
        var rentalFees:String,
        val handoverLocationName:String,
        var showHandoverCardContainer:Boolean = false,
        var showCarHandoverSwitch:Boolean = false,
        var showHandoverLocationArrow:Boolean = false
    )

    private var binding: ViewHandoverInAnotherCityBinding
    private var handoverInAnotherCityData: HandoverInAnotherCityData? = null


    init {
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // Inflating with this as the parent attaches the layout directly to the frame.
        binding = ViewHandoverInAnotherCityBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * One flag, showHandoverCardContainer, drives the switch's checked state and the visibility of
     * both the container and the fees. So a checked switch always goes with visible fees. Example:
     * showCarHandoverSwitch false with showHandoverCardContainer true hides the switch but shows
     * the container and fees.
     */
    fun updateDeliveryData(handoverInAnotherCityData: HandoverInAnotherCityData) {
        this.handoverInAnotherCityData = handoverInAnotherCityData
        binding.apply {
            this.enabledHandoverSwitch.isVisible = handoverInAnotherCityData.showCarHandoverSwitch
            this.enabledHandoverSwitch.isChecked = handoverInAnotherCityData.showHandoverCardContainer
            this.deliveryContainer.isVisible = handoverInAnotherCityData.showHandoverCardContainer
            this.deliveryFeesTextView.isVisible = handoverInAnotherCityData.showHandoverCardContainer
            this.deliveryFeesTextView.text = handoverInAnotherCityData.rentalFees
        }
        // The location name shows with the delivery container it stands in; the arrow depends on its own flag.
        handleDisplayHandoverLocation(
            handoverInAnotherCityData.showHandoverLocationArrow,
            handoverInAnotherCityData.handoverLocationName
        )
    }

    /**
     * The text is always set. The arrow uses the relative end slot, so in right-to-left layouts it
     * appears on the left.
     */
    private fun handleDisplayHandoverLocation(showHandoverLocationArrow: Boolean, rentalPickupLocationAddress: String) {
        findViewById<TextView>(R.id.deliveryDropOffCityTextView).text = rentalPickupLocationAddress

        findViewById<TextView>(R.id.deliveryDropOffCityTextView).setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            if (showHandoverLocationArrow)
                ContextCompat.getDrawable(context, R.drawable.ic_reg_right_arrow_2)
            else null,
            null
        )
    }

    /**
     * Each call replaces any earlier listener on the label.
     */
    fun dropOffCityClickListener(onClick: () -> Unit) {
        binding.deliveryDropOffCityTextView.setOnClickListener { onClick() }
    }
    fun canDeliverySwitchEnabledClickListener(onClick: () -> Unit) {
        binding.enabledHandoverSwitch.setOnClickListener { onClick() }
    }
}
