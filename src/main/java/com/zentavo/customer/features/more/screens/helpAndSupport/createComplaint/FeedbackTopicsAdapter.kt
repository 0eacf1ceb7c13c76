/*
 * Shows feedback topics as a single-choice list of rows. Each row is drawn from its item's
 * isSelected flag. A tap on an unselected row rewrites that flag across the whole current list,
 * redraws every row and then passes the topic to the callback. The selection lives on the
 * FeedbackTopic objects themselves, so the adapter shares it with whoever submitted the list.
 */
package com.zentavo.customer.features.more.screens.helpAndSupport.createComplaint

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.R
import com.zentavo.customer.databinding.FeedbackTopicListItemBinding
import com.zentavo.customer.features.more.module.domain.FeedbackTopic

class FeedbackTopicsAdapter(private val onFeedbackTopicClick: (FeedbackTopic) -> Unit) :
    ListAdapter<FeedbackTopic, FeedbackTopicsAdapter.FeedbackTopicViewHolder>(diffUtilCallback) {
    /**
     * Inner so the click handler can reach the adapter's currentList and notifyDataSetChanged.
     */
    inner class FeedbackTopicViewHolder(private val binding: FeedbackTopicListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Icon tint, text color and background all depend only on isSelected, so rebinding a row
         * is enough to show a changed selection.
         */
        fun bind(item: FeedbackTopic, onFeedbackTopicClick: (FeedbackTopic) -> Unit) {
            binding.iconImageView.setImageResource(item.icon)
            binding.labelTextView.text = binding.root.context.getString(item.label)
            binding.iconImageView.imageTintList = ColorStateList.valueOf(
                if (item.isSelected) Color.parseColor("#7AB3C5") else Color.parseColor(
                    "#FFFF7E00"
                )
            )
            binding.labelTextView.setTextColor(
                if (item.isSelected) Color.parseColor("#7AB3C5") else Color.parseColor(
                    "#2A292F"
                )
            )
            binding.root.setBackgroundResource(
                if (item.isSelected) R.drawable.bg_feedback_topic_selected else R.drawable.bg_feedback_topic_unselected
            )

            // A tap on the row that is already selected does nothing and does not call the
            // callback.
            binding.root.setOnClickListener {
                // Select only the clicked topic and deselect all others
                if (!item.isSelected) {
                    currentList.forEach { it.isSelected = it == item }
                    // The items were changed in place, so the diff callback would still see the
                    // same instances as unchanged; a full rebind is what makes the new colors
                    // appear.
                    notifyDataSetChanged()
                    onFeedbackTopicClick(item)
                }
            }
        }
    }

    companion object {
        /**
         * Rows are matched by name, but contents count as equal only for the very same instance,
         * so a new list of fresh objects rebinds every row even when nothing shown differs.
         */
        val diffUtilCallback: DiffUtil.ItemCallback<FeedbackTopic> = object : DiffUtil.ItemCallback<FeedbackTopic>() {
            override fun areItemsTheSame(oldItem: FeedbackTopic, newItem: FeedbackTopic): Boolean {
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(
                oldItem: FeedbackTopic,
                newItem: FeedbackTopic
            ): Boolean {
                return oldItem === newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackTopicViewHolder {
        val binding = FeedbackTopicListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return FeedbackTopicViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeedbackTopicViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onFeedbackTopicClick)
    }
}
