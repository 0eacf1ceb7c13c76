/*
 * Binds one city row with the city's name, a fee label and a nested list of its branches, and
 * passes branch taps to the given callback.
 */
package com.zentavo.customer.features.rentToOwn.ui.handoverCities

import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.utils.toNumberFormatted
import com.zentavo.customer.R
import com.zentavo.customer.databinding.RentToOwnHandoverCityListItemBinding
import com.zentavo.customer.features.rentToOwn.domain.HandoverBranch
import com.zentavo.customer.features.rentToOwn.domain.HandoverCity

class HandoverCityViewHolder(
    private val binding: RentToOwnHandoverCityListItemBinding
): RecyclerView.ViewHolder(binding.root) {

    fun bind(item: HandoverCity, onHandoverBranchClick: (HandoverBranch) -> Unit) {
        binding.cityNameTextView.text = item.name
        // Only an isFree value of true shows the free label; false or null shows the formatted
        // price.
        binding.feesTextView.text = if (item.isFree == true) {
            binding.root.context.getString(R.string.free)
        } else {
            binding.root.context.getString(R.string.x_sar, item.price?.toNumberFormatted())
        }
        // Each bind sets a new branch adapter, so a recycled row shows only the branches of the
        // city it is bound to.
        binding.branchesRecyclerView.adapter = HandoverBranchesAdapter(onHandoverBranchClick).apply {
            submitList(item.handoverBranches)
        }
    }
}
