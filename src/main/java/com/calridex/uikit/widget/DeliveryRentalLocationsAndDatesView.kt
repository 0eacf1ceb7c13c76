/*
 * Renders a delivery-and-return card from one data object and passes taps on its controls to
 * caller-supplied callbacks. updateRentalDates stores the object, then sets the switch, container
 * and fees text, and calls private helpers for the pickup address and the two return checkboxes.
 * Those helpers read the stored object, so they only work after updateRentalDates has stored it.
 */
package com.calridex.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calridex.uikit.R
import com.calridex.uikit.databinding.ViewDeliveryRentalLocationsAndDatesBinding
import com.google.android.material.checkbox.MaterialCheckBox

class DeliveryRentalLocationsAndDatesView(context: Context, attr: AttributeSet?) :
    FrameLayout(context, attr) {

    private var binding: ViewDeliveryRentalLocationsAndDatesBinding
    /**
     * This is uninitialised until updateRentalDates runs. The return-option helpers read it, so
     * reaching them any earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var rentalDatesViewData: DeliveryRentalDatesViewData

    init {
        // The view fills its parent's width and wraps its height. A parent that adds it with its
        // own params replaces these.
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // The layout is inflated with this FrameLayout as parent, so findViewById below can find
        // the card's views.
        binding =
            ViewDeliveryRentalLocationsAndDatesBinding.inflate(
                LayoutInflater.from(context),
                this,
            )
    }

    /**
     * Most fields are var, so a caller can change one and pass the same object back to
     * updateRentalDates. The defaults show the switch and the arrow, and hide both return options.
     */
    data class DeliveryRentalDatesViewData(
        val id: String,
        var rentalFees: String,
        val rentalPickupLocationAddress: String,
        var priceDeliveryToSameLocation: String,
        var isDeliveryToSameLocation: Boolean,
        var isDeliveryToTheBranchLocation: Boolean,
        var showDeliveryCardContainer: Boolean,
        var showCarDeliverySwitch: Boolean = true,
        var showHandoverView: Boolean = false,
        var showDeliveryView: Boolean = false,
        var showDeliveryLocationArrow: Boolean = true,
    )

    fun updateRentalDates(rentalDatesViewData: DeliveryRentalDatesViewData) {
        /**
         * This is stored before the helper calls, because the return-option helpers read checked
         * states and price from this field.
         */
        this.rentalDatesViewData = rentalDatesViewData
        binding.enabledDeliverySwitch.visibility =
            if (rentalDatesViewData.showCarDeliverySwitch) {
                View.VISIBLE
            } else {
                View.GONE
            }
        /**
         * The switch is checked exactly when the delivery container is shown.
         */
        binding.enabledDeliverySwitch.isChecked = rentalDatesViewData.showDeliveryCardContainer
        binding.deliveryContainer.visibility =
            if (rentalDatesViewData.showDeliveryCardContainer) {
                View.VISIBLE
            } else {
                View.GONE
            }
        /**
         * The fees text follows the container's flag. When it is hidden, the fee string is still
         * set.
         */
        binding.deliveryFeesTextView.visibility =
            if (rentalDatesViewData.showDeliveryCardContainer) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.deliveryFeesTextView.text = rentalDatesViewData.rentalFees
        handleDisplayDeliveryLocation(
            showDeliveryLocationArrow = rentalDatesViewData.showDeliveryLocationArrow,
            rentalPickupLocationAddress = rentalDatesViewData.rentalPickupLocationAddress,
        )
        handleDisplayingHandoverOption(rentalDatesViewData.showHandoverView)
        handleDisplayingCanDeliveryOption(rentalDatesViewData.showDeliveryView)
    }

    private fun handleDisplayDeliveryLocation(
        showDeliveryLocationArrow: Boolean,
        rentalPickupLocationAddress: String,
    ) {
        findViewById<TextView>(R.id.deliveryPickupLocationTextView).text = rentalPickupLocationAddress
        // Arrow goes in the end slot of the pickup location text
        findViewById<TextView>(R.id.deliveryPickupLocationTextView)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                if (showDeliveryLocationArrow) {
                    // The arrow is drawn at intrinsic size in the end slot, which is the right
                    // side in left-to-right layouts.
                    ContextCompat.getDrawable(context, R.drawable.ic_reg_right_arrow_2)
                } else {
                    null
                },
                null,
            )
    }

    private fun handleDisplayingCanDeliveryOption(showDeliveryView: Boolean) {
        // Visibility and checked state are set separately, so a GONE box still takes
        // isDeliveryToTheBranchLocation.
        findViewById<MaterialCheckBox>(R.id.returnToTheBranchCheckBox).visibility =
            if (showDeliveryView) View.VISIBLE else View.GONE
        findViewById<MaterialCheckBox>(R.id.returnToTheBranchCheckBox).isChecked =
            rentalDatesViewData.isDeliveryToTheBranchLocation
    }

    private fun handleDisplayingHandoverOption(showHandoverView: Boolean) {
        findViewById<MaterialCheckBox>(R.id.returnToTheSameLocationCheckBox).visibility =
            if (showHandoverView) View.VISIBLE else View.GONE
        findViewById<MaterialCheckBox>(R.id.returnToTheSameLocationCheckBox).isChecked =
            rentalDatesViewData.isDeliveryToSameLocation
        // The price label shares the checkbox's visibility. With showHandoverView false, both are
        // hidden but still updated.
        findViewById<TextView>(R.id.priceReturnToSameLocationTextView).visibility =
            if (showHandoverView) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.priceReturnToSameLocationTextView).text =
            rentalDatesViewData.priceDeliveryToSameLocation
    }

    /**
     * This replaces any earlier listener. The callback gets no arguments.
     */
    fun pickupLocationClickListener(onClick: () -> Unit) {
        binding.deliveryPickupLocationTextView.setOnClickListener {
            onClick()
        }
    }

    fun canDeliverySwitchEnabledClickListener(onClick: () -> Unit) {
        // Android flips the switch before this runs, but the next updateRentalDates resets it from
        // showDeliveryCardContainer. The caller must change the data to keep the new state.
        binding.enabledDeliverySwitch.setOnClickListener {
            onClick()
        }
    }

    /**
     * A tap flips the box at once. Unless the caller updates isDeliveryToSameLocation, the next
     * update reverts it.
     */
    fun onReturnToTheSameLocationCheckBoxClick(onClick: () -> Unit) {
        binding.returnToTheSameLocationCheckBox.setOnClickListener {
            onClick()
        }
    }

    /**
     * This follows the same pattern, using isDeliveryToTheBranchLocation.
     */
    fun onReturnToTheBranchCheckBoxClick(onClick: () -> Unit) {
        binding.returnToTheBranchCheckBox.setOnClickListener {
            onClick()
        }
    }
}
