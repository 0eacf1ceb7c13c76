/*
 * Shows a list of plain strings, one text row each, and lets ListAdapter work out the changes
 * between lists with DiffUtil.
 */
package com.zentavo.customer.features.car.screens.packageInstallments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.databinding.InstallmentsTermsAndConditionsListItemBinding

/**
 * One row per paragraph of the terms.
 */
class TermsAndConditionsAdapter :
    ListAdapter<String, TermsAndConditionsAdapter.ViewHolder>(object : DiffUtil.ItemCallback<String>() {
        /**
         * A string has no id of its own, so both identity and contents are its value. An edited
         * paragraph counts as a removal plus an insertion rather than a change, and two equal
         * paragraphs look like the same item.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }) {

    class ViewHolder(val binding: InstallmentsTermsAndConditionsListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        InstallmentsTermsAndConditionsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.termsAndConditionsTextView.text = getItem(position)
    }
}
