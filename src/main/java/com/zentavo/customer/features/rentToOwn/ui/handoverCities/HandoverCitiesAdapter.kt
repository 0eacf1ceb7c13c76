/*
 * Shows a list of HandoverCity items in a RecyclerView, one HandoverCityViewHolder per city. The
 * callback this adapter holds takes a HandoverBranch, not a city. It is passed unchanged to every
 * city holder on each bind. ListAdapter diffs each submitted list using diffCallback.
 */
package com.zentavo.customer.features.rentToOwn.ui.handoverCities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zentavo.customer.databinding.RentToOwnHandoverCityListItemBinding
import com.zentavo.customer.features.rentToOwn.domain.HandoverBranch
import com.zentavo.customer.features.rentToOwn.domain.HandoverCity

class HandoverCitiesAdapter(
    private val onHandoverBranchClick: (HandoverBranch) -> Unit
) : ListAdapter<HandoverCity, HandoverCityViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HandoverCityViewHolder {
        val binding = RentToOwnHandoverCityListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HandoverCityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HandoverCityViewHolder, position: Int) {
        // Each bind gives the holder the current city and the same branch callback.
        holder.bind(getItem(position), onHandoverBranchClick)
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<HandoverCity>() {
            // Cities match by id. A city with the same id that fails equals is rebound in its
            // existing row and is not recreated.
            override fun areItemsTheSame(oldItem: HandoverCity, newItem: HandoverCity): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: HandoverCity, newItem: HandoverCity): Boolean = oldItem == newItem
        }
    }
}
