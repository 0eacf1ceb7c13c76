/*
 * Shows rent plans as cards and lets the user pick one: each card shows the plan's duration, is
 * dimmed by isActive and takes a selected or unselected palette from isSelected. A tap on an
 * active, unselected card sets isSelected on every item of the current list in place, redraws the
 * whole list, then passes the chosen plan to the constructor's callback.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.databinding.RentToOwnRentPlanListItemBinding
import com.zentavo.customer.features.rentToOwn.domain.RentPlan

class RentPlansAdapter(private val onRentPlanClick: (RentPlan) -> Unit) : ListAdapter<RentPlan, RentPlansAdapter.RentPlanViewHolder>(diffUtilCallback) {
    companion object {
        val diffUtilCallback = object : DiffUtil.ItemCallback<RentPlan>() {
            // Identity is the plan id, so a plan whose fields change but whose id stays the same
            // is updated in its row rather than removed and inserted.
            override fun areItemsTheSame(oldItem: RentPlan, newItem: RentPlan): Boolean {
                return oldItem.id == newItem.id
            }

            // Contents compare by equality, so an equal plan is not rebound.
            override fun areContentsTheSame(oldItem: RentPlan, newItem: RentPlan): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class RentPlanViewHolder(private val binding: RentToOwnRentPlanListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RentPlan, onRentPlanClick: (RentPlan) -> Unit) = with(binding) {
            durationTextView.text = item.duration.toString()
            // Only plans explicitly marked inactive are dimmed
            dimmedLayout.isGone = item.isActive != false

            if (item.isSelected) {
                root.setCardBackgroundColor(Color.parseColor("#FA9C3F"))
                durationTextView.setTextColor(Color.parseColor("#FFFFFF"))
                monthLabelTextView.setTextColor(Color.parseColor("#FFFFFF"))
                monthLabelTextView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#33FFFFFF"))
            } else {
                root.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
                durationTextView.setTextColor(Color.parseColor("#2A292F"))
                monthLabelTextView.setTextColor(Color.parseColor("#9C9C9C"))
                monthLabelTextView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F6F6F6"))
            }

            root.setOnClickListener {
                // isActive must be exactly true, so a plan whose isActive is null is shown
                // undimmed but ignores taps; tapping the card that is already selected also does
                // nothing.
                if (item.isActive == true && !item.isSelected) {
                    currentList.forEach {
                        // Each item equal to the tapped one becomes selected and all others are
                        // cleared, e.g. tapping the second of three plans leaves false, true,
                        // false.
                        it.isSelected = it == item
                    }
                    // The items were changed in place rather than through a new submitted list, so
                    // a full redraw is what repaints both the old and the new selection.
                    notifyDataSetChanged()
                    onRentPlanClick(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentPlanViewHolder {
        val binding = RentToOwnRentPlanListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RentPlanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RentPlanViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onRentPlanClick)
    }
}
