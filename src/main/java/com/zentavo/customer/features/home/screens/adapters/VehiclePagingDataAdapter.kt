/*
 * Lists paged vehicle types as tiles with an image and a name, and reports a tap as the item's
 * VehicleItemType rather than the whole item. onCreateViewHolder always inflates one tile layout.
 * onBindViewHolder passes the item, which may be null, to the holder. The holder fills the image
 * and name and installs the click listener.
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
import com.zentavo.customer.features.home.module.domain.VehicleItemType
import com.zentavo.customer.features.home.module.entites.view.VehicleItemView

class VehiclePagingDataAdapter(private val onItemClick: (VehicleItemType) -> Unit) : PagingDataAdapter<VehicleItemView, VehiclePagingDataAdapter.CarVehicleViewHolder>(
    diffCallback
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarVehicleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_vehicle_type, parent, false)
        return CarVehicleViewHolder(view)
    }

    override fun onBindViewHolder(holder: CarVehicleViewHolder, position: Int) {
        holder.bind(getItem(position))  // Pass data to the ViewHolder

    }


    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<VehicleItemView>() {
            override fun areItemsTheSame(oldItem: VehicleItemView, newItem: VehicleItemView): Boolean {
                // DiffUtil calls this check first. It calls areContentsTheSame only for pairs that
                // pass it, and there matching type ids mean the row is not rebound.
                return oldItem == newItem // Compare to check if same items
            }

            override fun areContentsTheSame(oldItem: VehicleItemView, newItem: VehicleItemView): Boolean {
                return oldItem.type.id == newItem.type.id // Compare to check content changes
            }
        }
    }

    inner class CarVehicleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: VehicleItemView?) {
            // A null placeholder item skips binding, so the views and listener from the holder's
            // previous use stay in place.
            item?.let {
                itemView.apply {
                    findViewById<ImageView>(R.id.carImageView).setImageResource(it.resId)
                    findViewById<TextView>(R.id.carTypeTextView).text = it.vehicleName
                    // The listener captures this item's type, so the callback receives the type of
                    // the item bound at this moment.
                    setOnClickListener { onItemClick(item.type) }
                }
            }
        }
    }
}
