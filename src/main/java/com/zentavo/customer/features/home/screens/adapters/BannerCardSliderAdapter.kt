/*
 * Feeds a card slider with banners, showing placeholder cards for entries whose id is -1 and image
 * cards for the rest. setBanners swaps the whole list and redraws. The view type picked for each
 * position decides which layout onCreateViewHolder inflates. bindVH fills only real banners,
 * wiring the click and touch callbacks to the banner shown.
 */
package com.zentavo.customer.features.home.screens.adapters

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.utils.LocaleHelper
import com.bumptech.glide.Glide
import com.zentavo.customer.R
import com.zentavo.customer.features.home.module.entites.view.BannerView
import com.github.islamkhsh.CardSliderAdapter

class BannerCardSliderAdapter(
    private val onBannerClick: (BannerView) -> Unit,
    private val onTouch: (BannerView, MotionEvent) -> Boolean
) :
    CardSliderAdapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val SKELETON_ITEM_TYPE = -1
        private const val BANNER_ITEM_TYPE = 1
    }

    /**
     * Holds the list passed to setBanners by reference, so later changes to the caller's list show
     * up here without a notify.
     */
    private var bannerList: MutableList<BannerView> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == SKELETON_ITEM_TYPE) {
            val view =
                inflater.inflate(R.layout.item_home_banner_skeleton, parent, /* attachToRoot= */ false)
            SkeletonViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_home_banner, parent, /* attachToRoot= */ false)
            BannerViewHolder(view)
        }
    }

    /**
     * Skeleton holders fail the cast and are left unbound, since their layout is static.
     */
    override fun bindVH(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BannerViewHolder)?.bind(bannerList[position], onBannerClick, onTouch)
    }

    /**
     * An id of -1 marks a placeholder banner, and every other id is a real one.
     */
    override fun getItemViewType(position: Int): Int {
        return when (bannerList[position].id) {
            -1 -> SKELETON_ITEM_TYPE
            else -> BANNER_ITEM_TYPE
        }
    }

    override fun getItemCount(): Int {
        return bannerList.size
    }


    /**
     * Redraws every card, because no diff is computed between the old and new lists.
     */
    fun setBanners(bannerList: MutableList<BannerView>) {
        this.bannerList = bannerList
        notifyDataSetChanged()
    }


    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val View.bannerImageView: ImageView get() = findViewById(R.id.bannerImageView)

        fun bind(
            bannerView: BannerView,
            onBannerClick: (BannerView) -> Unit,
            onTouch: (BannerView, MotionEvent) -> Boolean
        ) {
            // A local drawable takes precedence, and the URL path is used only when imgResId is
            // null.
            if (bannerView.imgResId != null) {
                itemView.bannerImageView.setImageResource(bannerView.imgResId)
            } else {

                // Picks the image URL for the current language. Any language other than English or
                // Arabic gives null, which Glide loads as no image.
                val imgUrl = when {
                    LocaleHelper.getCurrentLanguage().isEnglish() -> {
                        bannerView.imgEn
                    }
                    LocaleHelper.getCurrentLanguage().isArabic() -> {
                        bannerView.imgAr
                    }
                    else -> null
                }
                Glide.with(itemView.bannerImageView).load(imgUrl).into(itemView.bannerImageView)
            }

            itemView.setOnClickListener {
                onBannerClick.invoke(bannerView)
            }
            // The Boolean returned by onTouch tells Android whether the touch was consumed, which
            // can keep the click listener from firing.
            itemView.setOnTouchListener { v, event ->
                onTouch.invoke(bannerView, event)
            }


        }
    }

    class SkeletonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }
}
