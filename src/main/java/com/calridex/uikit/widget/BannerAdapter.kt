/*
 * Supplies ViewPager2 pages that each show an image loaded with Picasso from a string in
 * bannerItems. The adapter reports Int.MAX_VALUE items and maps each position back onto the list
 * with modulo, so the pages repeat without end.
 */
package com.calridex.uikit.widget

import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.calridex.uikit.R
import com.squareup.picasso.Picasso

/**
 * bannerItems must be non-empty: binding takes position % size, which throws ArithmeticException
 * for a size of 0.
 */
class BannerAdapter(
        private var bannerItems: List<String>
) : RecyclerView.Adapter<BannerAdapter.BannerItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerItemViewHolder {
        return BannerItemViewHolder(
                AppCompatImageView(parent.context).apply {
                    // bind replaces this with CENTER_INSIDE on every bound item.
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    layoutParams = ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
        )
    }

    override fun onBindViewHolder(holder: BannerItemViewHolder, position: Int) {
        // With 3 items, position 7 shows item 7 % 3 = 1.
        holder.bind(bannerItems[position % bannerItems.size])
    }

    // Effectively endless so the banner can keep looping through the items
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    inner class BannerItemViewHolder(val view: AppCompatImageView) : RecyclerView.ViewHolder(view) {
        fun bind(item: String) {
            view.scaleType = ImageView.ScaleType.CENTER_INSIDE
            // Shows the placeholder until the image loads, or if it fails.
            Picasso.get()
                    .load(item)
                    .placeholder(R.drawable.ic_car_placeholder)
                    .into(view)
        }
    }
}
