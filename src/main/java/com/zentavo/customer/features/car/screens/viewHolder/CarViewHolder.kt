/*
 * Binds one car card in a paged car list: image, title, transmission, price, vehicle type and
 * branch count, plus a click that hands the car to the callback. isMonthlyPrice is fixed at
 * construction, so a holder always shows either monthly or daily prices, never a mix. A null item
 * leaves the row exactly as it was last bound.
 */
package com.zentavo.customer.features.car.screens.viewHolder

import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.calridex.base.utils.toNumberFormatted
import com.bumptech.glide.Glide
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.CarItemView
import com.zentavo.customer.features.home.screens.adapters.SimpleCarsPagingDataAdapter
import com.zentavo.customer.utils.ImageUtils
import com.google.android.material.textview.MaterialTextView

class CarViewHolder(
    itemView: View,
    private val isMonthlyPrice: Boolean,
    private val onItemClick: (CarItemView) -> Unit
) : SimpleCarsPagingDataAdapter.BaseCarViewHolder(itemView) {
    override fun bind(item: CarItemView?) {
        if (item != null) {
            // Item spans the screen width minus the start and end margins
            val displayMetrics: DisplayMetrics = itemView.context.resources.displayMetrics
            // For example, with widthPixels 1080 and each margin resolving to 60 px, the card is
            // 1080 - 120 = 960 px wide. The width is set again on every bind.
            itemView.layoutParams.width =
                displayMetrics.widthPixels - (itemView.context.resources.getDimensionPixelSize(R.dimen.start_margin_20dp) +
                        itemView.context.resources.getDimensionPixelSize(R.dimen.end_margin_20dp))
            Glide.with(itemView.context).load(item.imageUrl)
                .placeholder(R.drawable.ic_car_placeholder)
                .into(itemView.findViewById<AppCompatImageView>(R.id.carImageView))
            itemView.findViewById<TextView>(R.id.carTitleTextView).text = item.title
            itemView.findViewById<MaterialTextView>(R.id.carTransmissionTypeTextView).text = item.transmissionType
            // The price goes through toNumberFormatted before it fills the per-month or per-day
            // string resource.
            itemView.findViewById<TextView>(R.id.carPriceTextView).text = if (isMonthlyPrice)
                itemView.context.getString(R.string.x_sar_per_month, item.monthlyPrice?.toNumberFormatted())
            else itemView.context.getString(R.string.x_sar_per_day, item.dailyPrice?.toNumberFormatted())

            // When vehicleType is null, both the name shown here and the image url passed below
            // are null.
            itemView.findViewById<MaterialTextView>(R.id.carVehicleTypeTextView).text = item.vehicleType?.name

            ImageUtils.loadVehicleImageUrl(
                item.vehicleType?.imageUrl,
                itemView.findViewById<AppCompatImageView>(R.id.carVehicleTypeImageView)
            )

            // The available-at label and the formatted branch count are joined with one space. If
            // branchesCount is null, its text form is still built, but the next step hides the
            // view.
            itemView.findViewById<TextView>(R.id.numOfBranchesTextView).text =
                itemView.context.getString(R.string.available_at) + " " +
                        itemView.context.getString(
                            R.string.number_of_branch,
                            item.branchesCount.toString()
                        )
            itemView.findViewById<TextView>(R.id.numOfBranchesTextView).visibility = if (item.branchesCount == null) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // The listener is replaced on each bind, so a recycled holder reports the car it
            // currently shows.
            itemView.setOnClickListener {
                onItemClick.invoke(item)
            }
        }
    }
}
