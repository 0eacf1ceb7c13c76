/*
 * Feeds installment lists to a RecyclerView, diffing each submitted list against the last with the
 * callback below. It inflates rows and hands each item to InstallmentViewHolder.bind.
 */
package com.zentavo.customer.features.rentToOwn.ui.installments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zentavo.customer.databinding.RentToOwnInstallmentListItemBinding
import com.zentavo.customer.features.car.module.domain.Installment

class InstallmentsAdapter : ListAdapter<Installment, InstallmentViewHolder>(diffUtilCallback) {

    companion object {
        val diffUtilCallback = object : DiffUtil.ItemCallback<Installment>() {

            // Equal number means the same row, so a changed status shows as an update rather than
            // a removal plus an insertion.
            override fun areItemsTheSame(oldItem: Installment, newItem: Installment): Boolean =
                oldItem.number == newItem.number

            // Equality through equals decides whether the row is redrawn.
            override fun areContentsTheSame(oldItem: Installment, newItem: Installment): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallmentViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself, and passing parent
        // still lets the row's layout params be resolved.
        val binding = RentToOwnInstallmentListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InstallmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InstallmentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
