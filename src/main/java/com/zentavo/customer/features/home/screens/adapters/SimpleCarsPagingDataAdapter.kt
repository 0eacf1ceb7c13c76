/*
 * Shows paged CarItemView entries in a RecyclerView, using a card layout for loaded items and a
 * placeholder layout for positions that Paging has not loaded yet. getItemViewType returns a
 * layout id, and onCreateViewHolder inflates it. onCreateViewHolder always wraps the view in a
 * CarViewHolder built with the current price mode and click callback. onBindViewHolder then passes
 * the item, which may be null, to that holder's bind.
 */
package com.zentavo.customer.features.home.screens.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.CarItemView
import com.zentavo.customer.features.car.screens.viewHolder.CarViewHolder

class SimpleCarsPagingDataAdapter(
    var isMonthlyPrice: Boolean = false, // Make it mutable
    private val onItemClick: (CarItemView) -> Unit
) : PagingDataAdapter<CarItemView, SimpleCarsPagingDataAdapter.BaseCarViewHolder>(diffCallback) {

    private val TYPE_ITEM = R.layout.item_car_card
    private val TYPE_PLACEHOLDER = R.layout.item_car_card_place_holder



    override fun onBindViewHolder(holder: BaseCarViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // The view type is the layout resource id to inflate
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCarViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return CarViewHolder(view, isMonthlyPrice, onItemClick)
    }



    override fun getItemViewType(position: Int): Int {

        // A null item means a placeholder slot that is not loaded yet. PagingDataAdapter.getItem
        // also tells Paging that this position was accessed, which can start a page load.
        val carItem = getItem(position)

        return if (carItem == null) {
            TYPE_PLACEHOLDER
        } else {
            TYPE_ITEM
        }
    }


    abstract class BaseCarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: CarItemView?)
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<CarItemView>() {
            override fun areItemsTheSame(oldItem: CarItemView, newItem: CarItemView): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: CarItemView, newItem: CarItemView): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
