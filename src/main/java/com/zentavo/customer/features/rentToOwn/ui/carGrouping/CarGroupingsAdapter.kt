/*
 * Paged adapter for the car grouping list: it inflates a row binding for each new holder and hands
 * each loaded item, with the click callback given at construction, to CarGroupingViewHolder.bind.
 * The companion diff callback lets paging updates animate and rebind only rows whose item changed.
 */
package com.zentavo.customer.features.rentToOwn.ui.carGrouping

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.zentavo.customer.databinding.RentToOwnCarGroupingListItemBinding
import com.zentavo.customer.features.rentToOwn.domain.CarGrouping

class CarGroupingsAdapter(
    private val onCarGroupingClick: (CarGrouping) -> Unit
) : PagingDataAdapter<CarGrouping, CarGroupingViewHolder>(
    diffCallback = diffCallback
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarGroupingViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        return CarGroupingViewHolder(
            RentToOwnCarGroupingListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CarGroupingViewHolder, position: Int) {
        // getItem yields null for a placeholder position not yet loaded, and such a row is left
        // unbound.
        getItem(position)?.let {
            holder.bind(it, onCarGroupingClick)
        }
    }

    companion object {
        /**
         * Rows match by id across page loads; contents compare with CarGrouping's equals, and a
         * difference triggers a rebind.
         */
        val diffCallback = object : DiffUtil.ItemCallback<CarGrouping>() {
            override fun areItemsTheSame(oldItem: CarGrouping, newItem: CarGrouping): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: CarGrouping, newItem: CarGrouping): Boolean =
                oldItem == newItem
        }
    }
}
