/*
 * Lists car features through ListAdapter, which diffs each submitted list against the previous one
 * and rebinds only the rows that changed; each row is a CarFeatureViewHolder bound straight from
 * getItem.
 */
package com.zentavo.customer.features.rentToOwn.ui.carFeatures

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zentavo.customer.databinding.RentToOwnCarDetailsCarFeatureListItemBinding
import com.zentavo.customer.features.rentToOwn.domain.CarFeature

class CarFeaturesAdapter : ListAdapter<CarFeature, CarFeatureViewHolder>(diffCallback) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<CarFeature>() {
            // Rows match by id; contents compare by equality, so an unchanged feature keeps its
            // row without a rebind.
            override fun areItemsTheSame(oldItem: CarFeature, newItem: CarFeature): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: CarFeature, newItem: CarFeature): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row itself; parent is still passed so
     * the row's layout params are resolved against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CarFeatureViewHolder(
            binding = RentToOwnCarDetailsCarFeatureListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: CarFeatureViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
