/*
 * Shows paged service shortcuts as cards in a RecyclerView, one item_home_near_by_card per
 * SearchByServiceItemView. Every row uses the same layout and NearByViewHolder. Its bind fills the
 * icon and title and sends taps to the onItemClick callback. Slots that have not loaded yet arrive
 * as null and are left as inflated.
 */
package com.zentavo.customer.features.home.screens.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.R
import com.zentavo.customer.features.home.module.entites.view.SearchByServiceItemView
import com.squareup.picasso.Picasso

class SearchByServicePagingDataAdapter(
    private val onItemClick: (SearchByServiceItemView) -> Unit
) : PagingDataAdapter<SearchByServiceItemView, SearchByServicePagingDataAdapter.NearByViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: NearByViewHolder, position: Int) {
        // getItem gives null for an unloaded slot and also tells the pager which position is in
        // view.
        holder.bind(getItem(position))
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearByViewHolder =
        NearByViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_home_near_by_card, parent, false)
        )

    inner class NearByViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(serviceItem: SearchByServiceItemView?) {
            serviceItem?.let { service ->

                if (service.iconResId != null) {
                    // A bundled icon resource takes priority over a remote URL.
                    itemView.findViewById<AppCompatImageView>(R.id.homeNearByImageView)
                        .setImageResource(service.iconResId!!)
                } else {
                    // A blank or missing URL starts no load and leaves the image view unchanged.
                    // fit() resizes the download to the view's measured size, so the request waits
                    // until the view is laid out.
                    if (!service.iconUrl.isNullOrBlank()) {
                        Picasso.get()
                            .load(service.iconUrl)
                            .fit()
                            .into(itemView.findViewById<AppCompatImageView>(R.id.homeNearByImageView))
                    }
                }

                // A title resource takes priority. Otherwise the plain title is used, with null
                // shown as an empty string.
                if (service.titleResId == null) {
                    itemView.findViewById<AppCompatTextView>(R.id.homeNearByTextView).text =
                        service.title.orEmpty()
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.homeNearByTextView).setText(service.titleResId!!)
                }

                // Set on each bind so that a recycled row reports its current service.
                itemView.setOnClickListener { onItemClick(service) }
            }
        }
    }

    companion object {
        /** Compares service items for paging updates */
        val diffCallback = object : DiffUtil.ItemCallback<SearchByServiceItemView>() {
            override fun areItemsTheSame(
                oldServiceItem: SearchByServiceItemView,
                newServiceItem: SearchByServiceItemView
            ): Boolean {
                // Rows match only when the whole items are equal. Their contents are then compared
                // by id alone.
                return oldServiceItem == newServiceItem
            }

            override fun areContentsTheSame(
                oldServiceItem: SearchByServiceItemView,
                newServiceItem: SearchByServiceItemView
            ): Boolean {
                return oldServiceItem.id == newServiceItem.id
            }
        }
    }
}
