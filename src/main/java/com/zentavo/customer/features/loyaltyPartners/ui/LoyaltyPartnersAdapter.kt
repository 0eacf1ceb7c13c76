/*
 * Shows loyalty partners as RecyclerView rows, each with a logo, a points-rate card and a
 * selection switch. Selection state lives on the LoyaltyPartner objects themselves: tapping a row
 * changes isSelected on the items in currentList, then redraws every row and reports the tapped
 * item to the callback. DiffUtil identifies rows by id when a new list is submitted.
 */
package com.zentavo.customer.features.loyaltyPartners.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.R
import com.zentavo.customer.databinding.LoyaltyPartnerListItemBinding
import com.zentavo.customer.features.loyaltyPartners.domain.LoyaltyPartner
import com.zentavo.customer.features.loyaltyPartners.domain.PartnerType

class LoyaltyPartnersAdapter(private val onLoyaltyPartnerSelected: (LoyaltyPartner) -> Unit) :
    ListAdapter<LoyaltyPartner, LoyaltyPartnersAdapter.LoyaltyPartnerViewHolder>(diffUtilCallback) {

    inner class LoyaltyPartnerViewHolder(val binding: LoyaltyPartnerListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LoyaltyPartner) {
            binding.partnerLogoImageView.setImageResource(item.logoResId)
            // The switch shows on only when the partner is both selected and verified, so a
            // selected but unverified partner shows it off.
            binding.selectPartnerSwitch.isChecked = (item.isSelected && item.isVerified)

            // Only Alfursan has a branch. It fills a string resource that contains HTML with
            // pointsRate, renders that text, and reveals the card.
            when (item.type) {
                PartnerType.Alfursan -> {
                    binding.pointsRateTextView.text = HtmlCompat.fromHtml(
                        binding.root.context.getString(
                            R.string.loyalty_partners_alfursan_points_rate,
                            item.pointsRate
                        ),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                    binding.pointsRateCardView.visibility = View.VISIBLE
                }
            }

            // Toggle this partner and deselect all others
            binding.root.setOnClickListener {
                // After the tapped item is toggled, every other item is cleared, so at most one
                // partner stays selected. Tapping the selected partner again leaves none selected.
                item.isSelected = !item.isSelected
                for (eachPartner in currentList) {
                    if (eachPartner != item) {
                        eachPartner.isSelected = false
                    }
                }
                // The items are changed in place and no new list is submitted, so every row is
                // rebound to refresh its switch.
                notifyDataSetChanged()
                onLoyaltyPartnerSelected(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LoyaltyPartnerViewHolder {
        val itemBinding =
            LoyaltyPartnerListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoyaltyPartnerViewHolder(itemBinding)
    }

    override fun onBindViewHolder(
        holder: LoyaltyPartnerViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    companion object {
        /**
         * Rows match by id. Contents are compared with data class equality, which covers all
         * constructor properties, including the mutable selection flags.
         */
        val diffUtilCallback = object : DiffUtil.ItemCallback<LoyaltyPartner>() {
            override fun areItemsTheSame(
                oldItem: LoyaltyPartner,
                newItem: LoyaltyPartner
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: LoyaltyPartner,
                newItem: LoyaltyPartner
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
