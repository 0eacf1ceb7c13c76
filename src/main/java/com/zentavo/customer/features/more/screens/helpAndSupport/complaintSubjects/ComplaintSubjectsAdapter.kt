/*
 * Shows complaint subjects as a single-choice list. A tap flips the subject's isSelected flag in
 * place and clears the flag on every other selected subject. Each row whose flag changed is
 * redrawn, and then the owner's callback gets the tapped subject. Selection state lives on the
 * shared ComplaintSubject objects, not in the adapter.
 */
package com.zentavo.customer.features.more.screens.helpAndSupport.complaintSubjects

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.databinding.ComplaintSubjectListItemBinding
import com.zentavo.customer.features.more.module.domain.ComplaintSubject

/**
 * Called after each tap with the tapped subject. It is called on both selecting and deselecting,
 * so the receiver must read isSelected.
 */
class ComplaintSubjectsAdapter(
    private val onComplaintSubjectSelected: (ComplaintSubject) -> Unit
) : ListAdapter<ComplaintSubject, ComplaintSubjectsAdapter.ComplaintSubjectViewHolder>(diffUtilCallback) {

    companion object {
        val diffUtilCallback = object : DiffUtil.ItemCallback<ComplaintSubject>() {
            // Subjects are matched by id.
            override fun areItemsTheSame(oldItem: ComplaintSubject, newItem: ComplaintSubject): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ComplaintSubject, newItem: ComplaintSubject): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplaintSubjectViewHolder {
        val binding = ComplaintSubjectListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ComplaintSubjectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ComplaintSubjectViewHolder, position: Int) {
        val complaintSubject = getItem(position)
        holder.bind(complaintSubject)
    }

    inner class ComplaintSubjectViewHolder(
        private val binding: ComplaintSubjectListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Redraws the row from the subject's current isSelected flag, so it must run again after
         * every flag change.
         */
        fun bind(complaintSubject: ComplaintSubject) {
            binding.complaintSubjectTextView.text = complaintSubject.name
            when(complaintSubject.isSelected) {
                true -> {
                    binding.complaintSubjectTextView.setTextColor(Color.parseColor("#7AB3C5"))
                    binding.checkedIconImageView.visibility = View.VISIBLE
                }
                false -> {
                    binding.complaintSubjectTextView.setTextColor(Color.parseColor("#2A292F"))
                    // INVISIBLE, not GONE, keeps the icon's space, so row width does not change
                    // with selection.
                    binding.checkedIconImageView.visibility = View.INVISIBLE
                }
            }

            binding.root.setOnClickListener {
                // The flag is changed on the object inside currentList itself. No new list is
                // submitted, so the diff never sees the change, and each changed row must be
                // redrawn by hand.
                complaintSubject.isSelected = !complaintSubject.isSelected
                notifyItemChanged(layoutPosition)

                // Only one subject may stay selected: clear every other selection
                currentList
                    .filter { it != complaintSubject }
                    .filter { it.isSelected }
                    .forEach {
                        it.isSelected = false
                        // indexOf finds the first element equal to it, so this redraws the right
                        // row only while subjects are not equal to each other.
                        notifyItemChanged(currentList.indexOf(it))
                    }

                onComplaintSubjectSelected(complaintSubject)
            }
        }
    }
}
