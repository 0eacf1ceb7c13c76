/*
 * Fills one media row. Glide loads the media URL into the image, the play badge appears only for
 * video items, and a tap on the row passes that media to the callback.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zentavo.customer.databinding.RentToOwnCarMediaListItemBinding
import com.zentavo.customer.features.rentToOwn.domain.Media
import com.zentavo.customer.features.rentToOwn.domain.MediaType

class CarMediaViewHolder(val binding: RentToOwnCarMediaListItemBinding):RecyclerView.ViewHolder(binding.root){
    fun bind(media: Media, onMediaItemClick:(media:Media)->Unit){
        Glide.with(binding.carMediaImageView).load(media.url).into(binding.carMediaImageView)
        // This is set in both cases because holders are recycled, so a badge left from a video row
        // would otherwise stay on an image row.
        binding.playIconCardView.visibility = if(media.type == MediaType.Video) View.VISIBLE else View.GONE
        binding.root.setOnClickListener {
            onMediaItemClick(media)
        }
    }



}
