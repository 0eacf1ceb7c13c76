/*
 * Shows each extra service's title, subtitle and total price as rows of a RecyclerView list. When
 * a new list is submitted, rows are matched by id, and a matched row is redrawn only when one of
 * the fields it displays has changed.
 */
package com.zentavo.customer.features.car.screens.rentpriceDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.ExtraServiceItemView

class ExtraServicesPriceAdapter : ListAdapter<ExtraServiceItemView, ExtraServicesPriceAdapter.ExtraServicePriceViewHolder>(diffCallback) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ExtraServiceItemView>() {
            override fun areItemsTheSame(
                oldItem: ExtraServiceItemView,
                newItem: ExtraServiceItemView
            ): Boolean {
                // Identity is the id alone. An item whose title changes but keeps its id counts as
                // the same row, and is then checked by areContentsTheSame.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ExtraServiceItemView,
                newItem: ExtraServiceItemView
            ): Boolean {
                // These are exactly the fields that onBindViewHolder displays. Any new bound field
                // must be added here too, or a change to it will not refresh the row.
                return oldItem.id == newItem.id &&
                        oldItem.title == newItem.title &&
                        oldItem.subTitle == newItem.subTitle &&
                        oldItem.totalPrice == newItem.totalPrice
            }
        }
    }
    inner class ExtraServicePriceViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtraServicePriceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_extra_service_price,parent,false)
        return ExtraServicePriceViewHolder(view)
    }


    override fun onBindViewHolder(holder: ExtraServicePriceViewHolder, position: Int) {
        val data = currentList[position]
        holder.itemView.apply {
            // The holder keeps no view references, so each text view is looked up again on every
            // bind. The totalPrice value is shown as it is, with no formatting here.
            findViewById<TextView>(R.id.titleTextView).text = data.title
            findViewById<TextView>(R.id.subTitleTextView).text = data.subTitle
            findViewById<TextView>(R.id.extraServicePriceTextView).text = data.totalPrice
        }
    }



}
