/*
 * Shows a list of locations in a RecyclerView using two row layouts: one for
 * ApplicationLocationView items and one for every other item, which is bound as an
 * AirportItemView. getItemViewType picks the row kind, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder casts the item to the type its holder expects. Each list passed to
 * submitList is reported to the owner through onDataChanged with its size. Tapping a row passes
 * that row's item back through onItemClick.
 */
package com.zentavo.customer.features.car.screens.locationanddate.area

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.R
import com.zentavo.customer.features.home.module.entites.view.AirportItemView
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.zentavo.customer.features.home.module.entites.view.BaseLocationView

class AreaListAdapter(
    private val onItemClick: (BaseLocationView) -> Unit,
    private val onDataChanged: (itemCount: Int) -> Unit
) : ListAdapter<BaseLocationView, AreaListAdapter.BaseLocationViewHolder>(
    diffCallback
) {
    /**
     * Holds a copy of the latest list that the owning fragment receives; the fragment clears and
     * refills it before each submitList.
     */
    val originalList: MutableList<BaseLocationView> = ArrayList()

    /**
     * Any item that is not an ApplicationLocationView maps to AIRPORT_LOCATION_VIEW_ID, so
     * onBindViewHolder will later cast it to AirportItemView.
     */
    override fun getItemViewType(position: Int): Int {
        if (getItem(position) is ApplicationLocationView) {
            return APPLICATION_LOCATION_VIEW_ID
        }
        return AIRPORT_LOCATION_VIEW_ID
    }

    /**
     * viewType comes from getItemViewType, and any value other than APPLICATION_LOCATION_VIEW_ID
     * gets the airport layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLocationViewHolder {
        return when (viewType) {
            APPLICATION_LOCATION_VIEW_ID -> {
                ApplicationLocationViewHolder(
                    LayoutInflater.from(
                        parent.context
                    ).inflate(R.layout.item_area, parent, false)
                )
            }
            else -> {
                AirportLocationViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_airport_view, parent, false)
                )
            }
        }
    }

    /**
     * The holder's subclass decides the cast, so every item that is not an ApplicationLocationView
     * must be an AirportItemView, or the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: BaseLocationViewHolder, position: Int) {
        when (holder) {
            is ApplicationLocationViewHolder -> {
                holder.bind(getItem(position) as ApplicationLocationView)
            }

            is AirportLocationViewHolder -> {
                holder.bind(getItem(position) as AirportItemView)
            }
        }
    }

    /**
     * The size is reported as soon as the list is handed over, while ListAdapter's diff may still
     * be running in the background, so the count describes the submitted list rather than what is
     * on screen yet; a null list counts as 0.
     */
    override fun submitList(list: MutableList<BaseLocationView>?) {
        super.submitList(list)
        onDataChanged(list?.size ?: 0)
    }

    /**
     * Both holder kinds share this parent so one adapter can hold them, and they are inner so they
     * can reach onItemClick.
     */
    abstract inner class BaseLocationViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    inner class ApplicationLocationViewHolder(itemView: View) :
        BaseLocationViewHolder(itemView) {
        /**
         * A null item leaves the recycled row as it was, including the text and click listener
         * from its previous binding.
         */
        fun bind(item: ApplicationLocationView?) {
            item?.let { location ->
                itemView.setOnClickListener {
                    onItemClick.invoke(location)
                }
                itemView.findViewById<AppCompatImageView>(R.id.areaImageView)
                    .setImageResource(R.drawable.ic_area_building)
                itemView.findViewById<TextView>(R.id.areaTextView).text = location.name
            }
        }
    }

    inner class AirportLocationViewHolder(itemView: View) : BaseLocationViewHolder(itemView) {
        /**
         * Same binding steps as the area row, but with the airport layout's view ids and icon.
         */
        fun bind(item: AirportItemView?) {
            item?.let { location ->
                itemView.setOnClickListener {
                    onItemClick.invoke(location)
                }

                itemView.findViewById<AppCompatImageView>(R.id.airportImageView)
                    .setImageResource(R.drawable.ic_airport_green)
                itemView.findViewById<TextView>(R.id.airportNameTextView).text = location.name
            }
        }
    }

    companion object {
        /**
         * These values only need to differ from each other, because they are compared only inside
         * this adapter.
         */
        private const val AIRPORT_LOCATION_VIEW_ID = 2
        private const val APPLICATION_LOCATION_VIEW_ID = 1

        /**
         * Rows are matched across lists by full equals, and a matched row is redrawn only when its
         * id or name changes.
         */
        val diffCallback = object : DiffUtil.ItemCallback<BaseLocationView>() {
            override fun areItemsTheSame(
                oldItem: BaseLocationView,
                newItem: BaseLocationView
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: BaseLocationView,
                newItem: BaseLocationView
            ): Boolean {
                return oldItem.id == newItem.id && oldItem.name == newItem.name
            }

        }
    }
}
