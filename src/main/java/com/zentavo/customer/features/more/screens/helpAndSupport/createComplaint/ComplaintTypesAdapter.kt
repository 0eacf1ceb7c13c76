/*
 * Shows each complaint type as a clickable text row and keeps at most one of them selected. The
 * ListAdapter diffs new lists with diffUtilCallback, onBindViewHolder passes each item and the
 * click callback to the view holder, and the holder sets label, colour and background from the
 * item's isSelected flag. A click on an unselected row rewrites isSelected across currentList,
 * redraws every row and then reports the clicked type to the caller.
 */
package com.zentavo.customer.features.more.screens.helpAndSupport.createComplaint

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.R
import com.zentavo.customer.databinding.ComplaintTypeListItemBinding
import com.zentavo.customer.features.more.module.domain.ComplaintType

class ComplaintTypesAdapter(
    private val onComplaintTypeClick: (ComplaintType) -> Unit,
) : ListAdapter<ComplaintType, ComplaintTypesAdapter.ComplaintTypeViewHolder>(
    diffUtilCallback,
) {

    companion object {
        /**
         * Rows match by name, but contents match only when both are the same instance, so flipping
         * isSelected on an existing item in place is not seen as a change; the click handler
         * therefore redraws rows itself.
         */
        val diffUtilCallback = object : DiffUtil.ItemCallback<ComplaintType>() {
            override fun areItemsTheSame(oldItem: ComplaintType, newItem: ComplaintType): Boolean {
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(oldItem: ComplaintType, newItem: ComplaintType) =
                oldItem === newItem
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ComplaintTypeViewHolder(
            ComplaintTypeListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )


    override fun onBindViewHolder(holder: ComplaintTypeViewHolder, position: Int) =
        holder.bind(getItem(position), onComplaintTypeClick)

    inner class ComplaintTypeViewHolder(
        private val binding: ComplaintTypeListItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: ComplaintType,
            onComplaintTypeClick: (ComplaintType) -> Unit,
        ) {

            with(binding) {
                // The when is an expression, so it must cover every ComplaintType; a new type
                // needs its own label branch here.
                binding.root.text = when (item) {
                    ComplaintType.RefundRequest -> root.context.getString(R.string.help_and_support_create_complaint_refund_request)
                    ComplaintType.FeedbackRequest -> root.context.getString(R.string.help_and_support_create_complaint_feedback)
                }


                binding.root.setTextColor(if (item.isSelected) Color.parseColor("#7AB3C5") else Color.parseColor("#333333"))

                binding.root.setBackgroundResource(
                    if (item.isSelected) {
                        R.drawable.bg_complaint_type_selected
                    } else {
                        R.drawable.bg_complaint_type_unselected
                    }
                )

                binding.root.setOnClickListener {
                    // Clicking the row that is already selected does nothing, so the callback
                    // fires only when the selection really changes.
                    if (!item.isSelected) {
                        // Single selection: only the clicked type stays selected
                        currentList.forEach {
                            it.isSelected = it == item
                        }

                        // Every row is rebound because both the previously selected row and the
                        // clicked one now look different.
                        notifyDataSetChanged()

                        onComplaintTypeClick(item)
                    }
                }

            }
        }
    }
}
