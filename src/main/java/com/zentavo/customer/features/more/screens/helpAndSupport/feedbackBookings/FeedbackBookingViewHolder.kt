/*
 * Wraps one inflated feedback-booking row and fills it by passing the item and click callback on
 * to the binding extension bindFeedbackBooking, which does all view setup.
 */
package com.zentavo.customer.features.more.screens.helpAndSupport.feedbackBookings

import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.databinding.FeedbackBookingListItemBinding
import com.zentavo.customer.features.more.module.domain.FeedbackBooking

class FeedbackBookingViewHolder(private val binding: FeedbackBookingListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: FeedbackBooking,
        onFeedbackBookingClick: ((FeedbackBooking) -> Unit)
    ) {
        // Called again each time the holder is reused, so every bind replaces the previous row's
        // text, image and click target.
        binding.bindFeedbackBooking(
            item = item, onFeedbackBookingClick = onFeedbackBookingClick
        )
    }
}
