/*
 * Shows paged Car items in a list, using the callback below to diff new pages, inflating one item
 * layout per row and binding each row with the click callback passed to the constructor.
 */
package com.zentavo.customer.features.rentToOwn.ui.carsList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.zentavo.customer.databinding.RentToOwnCarListItemBinding
import com.zentavo.customer.features.rentToOwn.domain.Car

class CarsAdapter(
    private val onCarClick: (Car) -> Unit
) : PagingDataAdapter<Car, CarViewHolder>(diffUtilCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarViewHolder = CarViewHolder(
        RentToOwnCarListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: CarViewHolder, position: Int) {
        // getItem returns null for a placeholder position that has not loaded yet, and such rows
        // stay unbound.
        getItem(position)?.let { holder.bind(it, onCarClick) }
    }

    companion object {
        val diffUtilCallback: DiffUtil.ItemCallback<Car> = object : DiffUtil.ItemCallback<Car>() {
            // Matching ids mark the same car, and the == check below then decides whether its row
            // must be bound again.
            override fun areItemsTheSame(oldItem: Car, newItem: Car): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Car, newItem: Car): Boolean =
                oldItem == newItem
        }
    }

}
