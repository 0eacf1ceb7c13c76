/*
 * Lists CarFilterItemView entries by title and reports a tapped entry to the callback given by its
 * owner. The search types sheet uses this callback to return the chosen make or model.
 */
package com.zentavo.customer.features.car.screens.searchTypes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.CarFilterItemView

class SearchTypesAdapter(private val onItemSelected: (CarFilterItemView) -> Unit) : ListAdapter<CarFilterItemView, SearchTypesAdapter.CarMakeTypeItemViewHolder>(diffCallback) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<CarFilterItemView>() {
            override fun areItemsTheSame(
                oldItem: CarFilterItemView,
                newItem: CarFilterItemView
            ): Boolean {

                // Identity is the title alone. Two entries with equal titles count as one row when
                // lists are diffed.
                return oldItem.title == newItem.title
            }

            override fun areContentsTheSame(
                oldItem: CarFilterItemView,
                newItem: CarFilterItemView
            ): Boolean {
                // Content comparison relies on the equals of CarFilterItemView, whatever that
                // class defines it to be.
                return oldItem == newItem
            }
        }
    }
    inner class CarMakeTypeItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarMakeTypeItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_car_search_type, parent, false)
        return CarMakeTypeItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: CarMakeTypeItemViewHolder, position: Int) {
        // The safe call means a layout without nameTextView leaves the row blank instead of
        // throwing.
        holder.itemView.findViewById<TextView>(R.id.nameTextView)?.apply {
            text = getItem(position).title
        }
        // The listener is set again on each bind. A tap passes the item at that position to
        // onItemSelected.
        holder.itemView.setOnClickListener {
            onItemSelected.invoke(getItem(position))
        }
    }
}
