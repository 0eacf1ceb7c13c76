/*
 * Shows a fixed list of car media items, inflating one item binding per holder and handing each
 * item, along with the shared click callback, to CarMediaViewHolder.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.databinding.RentToOwnCarMediaListItemBinding
import com.zentavo.customer.features.rentToOwn.domain.Media

class CarMediaPagerAdapter(private val carMedia :List<Media>, private val onMediaItemClick:(media:Media)->Unit) :
    RecyclerView.Adapter<CarMediaViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarMediaViewHolder {
        return CarMediaViewHolder(
            RentToOwnCarMediaListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int = carMedia.size

    override fun onBindViewHolder(holder: CarMediaViewHolder, position: Int) {
        // The position indexes the constructor list directly, and the adapter offers no way to
        // replace that list.
        holder.bind(carMedia[position],onMediaItemClick)
    }

}
