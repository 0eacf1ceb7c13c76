/*
 * Shows paged special-service tiles, each with an icon and a title string split over two text
 * views. A tap on a tile is reported through onItemClick with that tile's item. onCreateViewHolder
 * always inflates the same tile layout, and onBindViewHolder looks up the item for the position.
 * On each bind the holder fills the views and sets the click listener.
 */
package com.zentavo.customer.features.home.screens.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.zentavo.customer.R
import com.zentavo.customer.features.home.module.entites.view.SpecialServiceItemView

class SpecialServicesPagingDataAdapter(private val onItemClick: (SpecialServiceItemView) -> Unit) : PagingDataAdapter<SpecialServiceItemView, SpecialServicesPagingDataAdapter.SpecialServiceViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialServiceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_special_service, parent, false)
        return SpecialServiceViewHolder(view)
    }

    override fun onBindViewHolder(holder: SpecialServiceViewHolder, position: Int) {
        val item = getItem(position)
        // A null placeholder slot leaves the recycled holder showing whatever it was last bound
        // to.
        item?.let { holder.bind(it) }  // Bind only if item is not null

    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<SpecialServiceItemView>() {
            override fun areItemsTheSame(oldItem: SpecialServiceItemView, newItem: SpecialServiceItemView): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: SpecialServiceItemView, newItem: SpecialServiceItemView): Boolean {
                return oldItem.id == newItem.id // Compare to check content changes
            }
        }
    }

    inner class SpecialServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: SpecialServiceItemView) {
            itemView.apply {
                // Item -17 splits its title at the period, the others at the first space
                if (item.id == -17){
                    // For example, the string "Alpha. Beta" gives the title "Alpha" and the
                    // subtitle "Beta". With no period the subtitle becomes null, and any text
                    // after a second period is not shown.
                    findViewById<TextView>(R.id.titleTextView).text=itemView.context.getString(item.titleResId).split(".").getOrNull(0)?.trim()
                    findViewById<TextView>(R.id.subtitleTextView).text=itemView.context.getString(item.titleResId).split(".").getOrNull(1)?.trim()
                }else{
                    // For example, "Car Wash Plus" gives the title "Car" and the subtitle "Wash
                    // Plus". A single word leaves the subtitle empty.
                    findViewById<TextView>(R.id.titleTextView).text=itemView.context.getString(item.titleResId).split(" ").getOrNull(0)
                    findViewById<TextView>(R.id.subtitleTextView).text=itemView.context.getString(item.titleResId).split(" ").drop(1).joinToString(" ")
                }
                findViewById<ImageView>(R.id.iconImageView).setImageResource(item.resId)
                // The listener is replaced on every bind, so a recycled view reports the item it
                // currently shows.
                setOnClickListener { onItemClick(item) }
            }
        }
    }
}
