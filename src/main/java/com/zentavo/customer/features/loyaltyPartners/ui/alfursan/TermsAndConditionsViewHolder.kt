/*
 * Binds one pair to a row, showing the first string as plain text and the second parsed as HTML in
 * compact mode, so its tags render as styled text.
 */
package com.zentavo.customer.features.loyaltyPartners.ui.alfursan

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.databinding.LoyaltyPartnersAlfursanTermsAndConditionsListItemBinding

class TermsAndConditionsViewHolder(
    private val binding: LoyaltyPartnersAlfursanTermsAndConditionsListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Pair<String, String>) {
        binding.titleTextView.text = item.first
        binding.descriptionTextView.text = HtmlCompat.fromHtml(item.second, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}
