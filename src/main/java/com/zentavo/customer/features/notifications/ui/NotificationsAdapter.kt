/*
 * Feeds paged Notification items into a RecyclerView. It inflates a row binding for each view
 * holder and binds each loaded item with the click callback given to the constructor. DiffUtil
 * matches items by id and compares them by full data-class equality, so only rows whose data
 * changed are rebound.
 */
package com.zentavo.customer.features.notifications.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.zentavo.customer.databinding.NotificationListItemBinding
import com.zentavo.customer.features.notifications.domain.Notification

class NotificationsAdapter(
    private val onNotificationClick: (notification: Notification) -> Unit
) :
    PagingDataAdapter<Notification, NotificationViewHolder>(diffUtilCallback) {

    companion object {
        val diffUtilCallback = object : DiffUtil.ItemCallback<Notification>() {
            override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
                // Two notifications whose ids are both null count as the same item.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationViewHolder {
        val binding = NotificationListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val currentItem = getItem(position)

        // getItem gives null for placeholder positions not yet loaded, and such rows are left
        // unbound.
        if (currentItem != null) {
            holder.bind(
                currentItem,
                onNotificationClick
            )
        }
    }
}
