/*
 * Fills one extra-service row with its title, subtitle and price text.
 */
package com.zentavo.customer.features.rentToOwn.ui.priceDetails

import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.utils.toNumberFormatted
import com.zentavo.customer.R
import com.zentavo.customer.databinding.RentToOwnExtraServicePriceListItemBinding
import com.zentavo.customer.features.rentToOwn.domain.ExtraService

class ExtraServicePriceViewHolder(private val binding: RentToOwnExtraServicePriceListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(extraService: ExtraService) {
        binding.titleTextView.text = extraService.title
        binding.subtitleTextView.text = extraService.subtitle
        // Only a price of exactly 0.0 shows the free text. A null price is not equal to 0.0, so it
        // goes to the else branch, and the format call then receives null.
        binding.priceTextView.text = if (extraService.price == 0.0) {
            binding.root.context.getString(R.string.free)
        } else {
            binding.root.context.getString(
                R.string.x_sar,
                extraService.price?.toNumberFormatted()
            )
        }
    }
}
