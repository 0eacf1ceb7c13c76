/*
 * Shows pages of Complaint in a RecyclerView. Paging supplies the items, onCreateViewHolder
 * inflates one row per holder, and onBindViewHolder passes each item with the shared click
 * callback to ComplaintViewHolder.bind. The DiffUtil callback lets Paging redraw only the rows
 * that changed between loads.
 */
package com.zentavo.customer.features.more.screens.helpAndSupport.complaints

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.zentavo.customer.databinding.ComplaintListItemBinding
import com.zentavo.customer.features.more.module.domain.Complaint

class ComplaintsAdapter(
    private val onComplaintClick: (Complaint) -> Unit
) : PagingDataAdapter<Complaint, ComplaintViewHolder>(diffUtilCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplaintViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row to the list itself.
        val binding = ComplaintListItemBinding.inflate(inflater, parent, false)
        return ComplaintViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ComplaintViewHolder, position: Int) {
        // getItem returns null for a placeholder slot that has not loaded yet, and such a row is
        // left unbound.
        getItem(position)?.let { holder.bind(it, onComplaintClick) }
    }

    companion object {
        val diffUtilCallback = object : DiffUtil.ItemCallback<Complaint>() {
            // A matching id marks the same row, so a changed complaint is updated in place rather
            // than removed and reinserted.
            override fun areItemsTheSame(oldItem: Complaint, newItem: Complaint): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Complaint, newItem: Complaint): Boolean =
                oldItem == newItem
        }
    }
}
