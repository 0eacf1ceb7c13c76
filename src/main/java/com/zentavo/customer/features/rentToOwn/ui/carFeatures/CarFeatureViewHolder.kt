/*
 * Fills one car feature row: the icon comes from a local resource when iconRes is set, otherwise
 * Glide loads iconUrl, and the title and value texts are each hidden when null or empty.
 */
package com.zentavo.customer.features.rentToOwn.ui.carFeatures

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zentavo.customer.databinding.RentToOwnCarDetailsCarFeatureListItemBinding
import com.zentavo.customer.features.rentToOwn.domain.CarFeature

class CarFeatureViewHolder(private val binding: RentToOwnCarDetailsCarFeatureListItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: CarFeature) = with(binding) {
        // Copying iconRes into a local lets the non-null branch use it as an Int.
        when (val iconRes = item.iconRes) {
            null -> Glide.with(iconImageView).load(item.iconUrl).into(iconImageView)
            else -> iconImageView.setImageResource(iconRes)
        }

        titleTextView.text = item.title
        titleTextView.isGone = item.title.isNullOrEmpty()

        valueTextView.text = item.value
        valueTextView.isGone = item.value.isNullOrEmpty()
    }
}
