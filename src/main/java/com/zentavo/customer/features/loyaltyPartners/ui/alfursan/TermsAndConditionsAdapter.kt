/*
 * Shows a list of title and body string pairs in a RecyclerView, with each row drawn by
 * TermsAndConditionsViewHolder. DiffUtil treats rows as the same item when their titles match, and
 * as unchanged only when both strings match. A changed body therefore rebinds the existing row,
 * and two pairs with the same title are seen as one item.
 */
package com.zentavo.customer.features.loyaltyPartners.ui.alfursan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zentavo.customer.databinding.LoyaltyPartnersAlfursanTermsAndConditionsListItemBinding

class TermsAndConditionsAdapter :
    ListAdapter<Pair<String, String>, TermsAndConditionsViewHolder>(diffUtilCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermsAndConditionsViewHolder {
        val binding = LoyaltyPartnersAlfursanTermsAndConditionsListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return TermsAndConditionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TermsAndConditionsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        val diffUtilCallback = object : DiffUtil.ItemCallback<Pair<String, String>>() {
            override fun areItemsTheSame(
                    oldItem: Pair<String, String>, newItem: Pair<String, String>
            ): Boolean {
                return oldItem.first == newItem.first
            }

            override fun areContentsTheSame(
                oldItem: Pair<String, String>, newItem: Pair<String, String>
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
