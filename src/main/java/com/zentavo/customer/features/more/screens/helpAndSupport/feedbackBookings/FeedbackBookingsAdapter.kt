/*
 * Shows a paged list of feedback bookings in a RecyclerView. PagingDataAdapter hands out items as
 * pages load and uses the diff callback below to work out row changes between submitted lists.
 * Each row's binding is inflated in onCreateViewHolder and wrapped in a FeedbackBookingViewHolder.
 * In onBindViewHolder the loaded item and the shared click callback go to that holder, which
 * delegates to bindFeedbackBooking.
 */
package com.zentavo.customer.features.more.screens.helpAndSupport.feedbackBookings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.zentavo.customer.databinding.FeedbackBookingListItemBinding
import com.zentavo.customer.features.more.module.domain.FeedbackBooking

class FeedbackBookingsAdapter(
    private val onFeedbackBookingClick: (FeedbackBooking) -> Unit
) : PagingDataAdapter<FeedbackBooking, FeedbackBookingViewHolder>(
    diffUtilCallback
) {
    companion object {
        /**
         * Kept in the companion so one callback instance serves the constructor call above.
         */
        val diffUtilCallback = object : DiffUtil.ItemCallback<FeedbackBooking>() {
            // Rows count as the same booking when ids match, so an edited booking updates in place
            // instead of being removed and reinserted.
            override fun areItemsTheSame(
                oldItem: FeedbackBooking, newItem: FeedbackBooking
            ) = oldItem.id == newItem.id

            // Uses equals on the whole item, so any changed field triggers a rebind of that row.
            override fun areContentsTheSame(
                oldItem: FeedbackBooking, newItem: FeedbackBooking
            ) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): FeedbackBookingViewHolder {
        val binding = FeedbackBookingListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FeedbackBookingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeedbackBookingViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for a placeholder position that has not loaded yet; such a row is
        // left unbound until its data arrives.
        item?.let {
            holder.bind(
                item = it,
                onFeedbackBookingClick = onFeedbackBookingClick
            )
        }
    }
}
