/*
 * Shows a list of HandoverBranch items in a RecyclerView. Each row is inflated into a
 * HandoverBranchViewHolder and bound with the adapter's one shared click callback. ListAdapter
 * diffs each submitted list against the previous one using diffCallback.
 */
package com.zentavo.customer.features.rentToOwn.ui.handoverCities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zentavo.customer.databinding.RentToOwnHandoverBranchListItemBinding
import com.zentavo.customer.features.rentToOwn.domain.HandoverBranch

class HandoverBranchesAdapter(
    private val onHandoverBranchClick: (HandoverBranch) -> Unit
) : ListAdapter<HandoverBranch, HandoverBranchViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HandoverBranchViewHolder {
        val binding = RentToOwnHandoverBranchListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HandoverBranchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HandoverBranchViewHolder, position: Int) {
        // This runs on every bind of a reused holder, so the item and the click listener are
        // replaced each time.
        holder.bind(getItem(position), onHandoverBranchClick)
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<HandoverBranch>() {
            // Rows are matched by id. If a branch keeps its id but fails equals, its row is
            // rebound in place rather than removed and inserted.
            override fun areItemsTheSame(oldItem: HandoverBranch, newItem: HandoverBranch): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: HandoverBranch, newItem: HandoverBranch): Boolean = oldItem == newItem
        }
    }
}
