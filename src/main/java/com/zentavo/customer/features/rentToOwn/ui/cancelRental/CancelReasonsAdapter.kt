/*
 * Lists cancel reasons, showing a selected reason with a tinted text colour and a check icon. A
 * tap toggles that reason and clears any other selected one, then passes the tapped reason to the
 * caller. Selection lives in each item's own isSelected flag, changed in place, and rows are
 * redrawn with notifyItemChanged rather than by submitting a new list.
 */
package com.zentavo.customer.features.rentToOwn.ui.cancelRental

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.databinding.RentToOwnCancelReasonListItemBinding
import com.zentavo.customer.features.rentToOwn.domain.CancelReason

class CancelReasonsAdapter(
    private val onCancelReasonSelected: (CancelReason) -> Unit
) : ListAdapter<CancelReason, CancelReasonsAdapter.CancelReasonViewHolder>(diffUtilCallback){
    inner class CancelReasonViewHolder(private val binding: RentToOwnCancelReasonListItemBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(item: CancelReason){
            binding.reasonTextView.text = item.body
            if (item.isSelected){
                binding.reasonTextView.setTextColor(Color.parseColor("#7AB3C5"))
                binding.checkedIconImageView.visibility = View.VISIBLE
            }else{
                binding.reasonTextView.setTextColor(Color.parseColor("#2A292F"))
                // INVISIBLE rather than GONE keeps the icon's space, so row layout does not shift
                // between states.
                binding.checkedIconImageView.visibility = View.INVISIBLE
            }

            binding.root.setOnClickListener {
                // Tapping an already selected reason clears it, so no reason may end up selected.
                item.isSelected = !item.isSelected
                notifyItemChanged(layoutPosition)
                // deselect every other reason so at most one stays selected
                currentList.filter {it != item}.filter { it.isSelected }.forEach {
                    it.isSelected = false
                    notifyItemChanged(currentList.indexOf(it))
                }
                // The callback gets the item after the toggle, so its isSelected tells whether it
                // was just chosen or just cleared.
                onCancelReasonSelected(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancelReasonViewHolder {
        return CancelReasonViewHolder(RentToOwnCancelReasonListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CancelReasonViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object{
        val diffUtilCallback = object : DiffUtil.ItemCallback<CancelReason>() {
            // Two reasons are the same row when their ids match.
            override fun areItemsTheSame(oldItem: CancelReason, newItem: CancelReason): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: CancelReason, newItem: CancelReason): Boolean = oldItem == newItem
        }
    }
}
