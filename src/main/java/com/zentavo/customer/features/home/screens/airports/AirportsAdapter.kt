/*
 * Shows airports as rows of name and city, and reports the airport of a tapped row to the callback
 * passed in. ListAdapter diffs each submitted list on a background thread using diffCallback. It
 * then calls onBindViewHolder, which hands the row's item to AirportViewHolder.bind.
 */
package com.zentavo.customer.features.home.screens.airports

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zentavo.customer.R
import com.zentavo.customer.features.home.module.entites.view.AirportItemView

class AirportsAdapter(
    private val onItemClick: (AirportItemView) -> Unit
) : ListAdapter<AirportItemView, AirportsAdapter.AirportViewHolder>(diffCallback) {

    inner class AirportViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * A null item leaves the row as it was. Otherwise the click listener is set again on every
         * bind, so a recycled row reports its current airport rather than an earlier one.
         */
        fun bind(item: AirportItemView?) {
            item?.let {
                itemView.setOnClickListener {
                    onItemClick.invoke(item)
                }
                itemView.findViewById<TextView>(R.id.nameTextView).text = it.name
                itemView.findViewById<TextView>(R.id.cityTextView).text = it.cityItemView.name
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AirportViewHolder {
        AirportViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_airport, parent, false)
        ).also { viewHolder -> return viewHolder }
    }

    override fun onBindViewHolder(holder: AirportViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * Items are matched with ==, so by AirportItemView's equals. Pairs that match are then
         * compared by id only.
         */
        val diffCallback = object : DiffUtil.ItemCallback<AirportItemView>() {
            override fun areItemsTheSame(oldItem: AirportItemView, newItem: AirportItemView): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(
                oldItem: AirportItemView,
                newItem: AirportItemView
            ): Boolean =
                oldItem.id == newItem.id
        }
    }
}
