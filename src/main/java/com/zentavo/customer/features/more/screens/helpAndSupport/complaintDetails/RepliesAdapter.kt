/*
 * Displays a list of Reply items in a RecyclerView. Each submitted list is diffed with the shared
 * callback, and each row is inflated from ReplyListItemBinding and filled by ReplyViewHolder.bind.
 */
package com.zentavo.customer.features.more.screens.helpAndSupport.complaintDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zentavo.customer.databinding.ReplyListItemBinding
import com.zentavo.customer.features.more.module.domain.Reply

class RepliesAdapter : ListAdapter<Reply, ReplyViewHolder>(diffUtilCallback) {

    companion object {
        val diffUtilCallback = object : DiffUtil.ItemCallback<Reply>() {
            // Rows are matched by id, so a reply keeps its row across list updates even when its
            // other fields change.
            override fun areItemsTheSame(oldItem: Reply, newItem: Reply): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Reply, newItem: Reply): Boolean {
                // Uses equals, so a matched row is rebound only when the two replies compare
                // unequal.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplyViewHolder {
        val binding = ReplyListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReplyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReplyViewHolder, position: Int) {
        val reply = getItem(position)
        holder.bind(reply)
    }
}
