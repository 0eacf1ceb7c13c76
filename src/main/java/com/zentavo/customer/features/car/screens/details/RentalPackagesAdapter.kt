/*
 * Shows rental packages as cards and keeps a single selection in each RentalPackage's own
 * isSelected flag. bind styles each card from that flag, fills in the name and daily price, and
 * decides which labels appear. A click on an unselected card rewrites the flags across currentList
 * in place. It then asks RecyclerView to rebind every row and passes the package to
 * onRentalPackageSelected. A card that is already selected ignores clicks.
 */
package com.zentavo.customer.features.car.screens.details

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calridex.base.utils.toNumberFormatted
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.domain.RentalPackage
import com.google.android.material.card.MaterialCardView

class RentalPackagesAdapter(private val onRentalPackageSelected: (rentalPackage: RentalPackage) -> Unit) :
    ListAdapter<RentalPackage, RentalPackagesAdapter.RentalPackageViewHolder>(diffUtilCallback) {

    companion object {
        /**
         * Packages match by name and count as unchanged when they are equal.
         */
        val diffUtilCallback = object : DiffUtil.ItemCallback<RentalPackage>() {
            override fun areItemsTheSame(oldItem: RentalPackage, newItem: RentalPackage): Boolean {
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(oldItem: RentalPackage, newItem: RentalPackage) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentalPackageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.rental_package_list_item, parent, false)
        return RentalPackageViewHolder(view)
    }

    override fun onBindViewHolder(holder: RentalPackageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class RentalPackageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: RentalPackage) {
            itemView.apply {
                // Selected and unselected cards use different literal colours for the card stroke
                // and both texts. Both branches set all three views, so a recycled view never
                // keeps the other state's colours.
                if (item.isSelected) {
                    findViewById<MaterialCardView>(R.id.rentalPackageItemCardView).apply {
                        strokeColor = Color.parseColor("#7AB3C5")
                    }
                    findViewById<TextView>(R.id.packageNameTextView).apply {
                        setTextColor(
                            Color.parseColor("#7AB3C5")
                        )
                    }
                    findViewById<TextView>(R.id.pricePerDayTextView).apply {
                        setTextColor(
                            Color.parseColor(
                                "#7AB3C5"
                            )
                        )
                    }
                } else {
                    findViewById<MaterialCardView>(R.id.rentalPackageItemCardView).apply {
                        strokeColor = Color.parseColor("#F4F4F4")
                    }
                    findViewById<TextView>(R.id.packageNameTextView).apply {
                        setTextColor(
                            Color.parseColor("#2A292F")
                        )
                    }
                    findViewById<TextView>(R.id.pricePerDayTextView).apply {
                        setTextColor(
                            Color.parseColor(
                                "#2A292F"
                            )
                        )
                    }
                }

                // The price string takes the formatted pricePerDay as its argument.
                findViewById<TextView>(R.id.packageNameTextView).text = item.name
                findViewById<TextView>(R.id.pricePerDayTextView).text =
                    context.getString(
                        R.string.x_sar_per_day,
                        item.pricePerDay.toNumberFormatted()
                    )
                // Visible only when the package is flagged as highly requested.
                findViewById<TextView>(R.id.highReqLabelTextView).isVisible =
                    item.isHighlyRequested
                // Hidden whenever the high-request label shows, so at most one of the two appears.
                // If both flags are true, only the high-request label is visible.
                findViewById<TextView>(R.id.saveMoreLabelTextView).isVisible =
                    item.isSaveMore && !item.isHighlyRequested
                // Needs at least 60 days in a whole multiple of 30. For example, 60 and 90 show
                // the label, while 30, 45 and 75 hide it.
                findViewById<TextView>(R.id.installmentLabelTextView).isVisible =
                    item.numberOfDays >= 60 && item.numberOfDays % 30 == 0
                // Set again on each bind, so the listener always uses the item bound most
                // recently.
                setOnClickListener {
                    if (!item.isSelected) {
                        // Compares with ==, so each entry equal to the clicked item is marked and
                        // all others are cleared. The flags change in place with no new list
                        // submitted, so the full notifyDataSetChanged is what redraws the styles.
                        currentList.forEach {
                            it.isSelected = it == item
                        }
                        notifyDataSetChanged()
                        // Called after the rebind is requested, so the listener gets a package
                        // that is already marked selected.
                        onRentalPackageSelected(item)
                    }
                }
            }

        }
    }
}
