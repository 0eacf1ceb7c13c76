/*
 * Shows paged car offers as branch cards in a RecyclerView, binding each loaded CarItemView into a
 * card. getItemViewType picks a placeholder layout for slots the pager has not loaded yet and the
 * group card layout otherwise. onCreateViewHolder then inflates whichever layout id it receives as
 * the view type. CarViewHolder.bind fills the card from the item's branch, features, prices and
 * property list, and hands the class chip, feature chips, open status and nested
 * CarPropertiesAdapter list to small helpers. Taps on the card and on the ally popup icon go back
 * to the caller through the two constructor callbacks.
 */
package com.zentavo.customer.features.home.screens.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.utils.ViewUtils
import com.calridex.base.utils.toNumberFormatted
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.domain.Branch
import com.zentavo.customer.features.car.module.view.CarItemView
import com.zentavo.customer.features.car.screens.groupsheet.CarPropertiesAdapter
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import java.util.Locale

/**
 * isMonthlyPrice is read during each bind, so changing it affects only rows bound afterwards. Rows
 * already on screen keep the old price until they are rebound.
 */
class GroupingPagingDataAdapter(
    var isMonthlyPrice: Boolean = false,
    private val onItemClick: (CarItemView) -> Unit,
    private val onAllyClassClicked: (CarItemView) -> Unit
) : PagingDataAdapter<CarItemView, GroupingPagingDataAdapter.BaseCarViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: BaseCarViewHolder, position: Int) {
        // getItem returns null for a slot that has not loaded yet. Asking for a position also lets
        // the pager know it is being shown, which can start loading nearby pages.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCarViewHolder {
        // The view type is itself a layout resource id, so it is inflated directly, and both
        // layouts get a CarViewHolder.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return CarViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            null -> R.layout.item_car_card_place_holder
            else -> R.layout.item_car_group_card
        }
    }

    /** Base viewHolder for car cards */
    abstract class BaseCarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: CarItemView?)
    }

    /** Car viewHolder */
    inner class CarViewHolder(itemView: View) : BaseCarViewHolder(itemView) {
        /**
         * A null item binds nothing, so a placeholder card stays exactly as inflated.
         */
        override fun bind(item: CarItemView?) {
            item?.let { carItem ->
                carItem.branch?.branchClass?.let { handlerClassChip(it) }
                itemView.findViewById<TextView>(R.id.areaDistrictTextView).text = getAreaFormatted(carItem.branch)
                itemView.findViewById<TextView>(R.id.titleTextView).text = itemView.context.getString(R.string.branch_view_ally_class)
                itemView.findViewById<TextView>(R.id.allyRateValueTextView).text = carItem.branch?.allyCompanyRate.toString()
                itemView.findViewById<TextView>(R.id.allyRateNameTextView).text = carItem.branch?.allyCompanyRateName
                // The divider shows only when there is a rate name to separate from the rate
                // value.
                itemView.findViewById<View>(R.id.rateDividerView).isVisible = !carItem.branch?.allyCompanyRateName.isNullOrEmpty()
                handlerCarFeature(carItem.features)
                itemView.findViewById<TextView>(R.id.airportTextView).isVisible = (carItem.branch?.deliverToAirport == true)
                itemView.findViewById<TextView>(R.id.statusChipGroup).handlerStatus(carItem.branch?.isOpen)
                itemView.findViewById<RecyclerView>(R.id.carGroupRecyclerView).apply {
                    // The nested list is shown and its adapter set up only when the item has a
                    // properties list. A null list just hides it.
                    isVisible = (carItem.carPropertiesList != null).also {
                        if (it) setupCarGroupingRecyclerView(carItem)
                    }
                }
                // Chooses the monthly or daily price string from the adapter-wide flag at bind
                // time.
                itemView.findViewById<TextView>(R.id.carPriceTextView).text = if (isMonthlyPrice) {
                    itemView.context.getString(R.string.x_sar_per_month, carItem.monthlyPrice?.toNumberFormatted())
                } else {
                    itemView.context.getString(R.string.x_sar_per_day, carItem.dailyPrice?.toNumberFormatted())
                }
                itemView.findViewById<TextView>(R.id.distanceTextView).text = carItem.distance
                // Listeners are set again on every bind so that a recycled card reports its
                // current item, not the one it showed before.
                itemView.setOnClickListener {
                    onItemClick(carItem)
                }
                itemView.findViewById<ImageView>(R.id.icAllyPopupImageView).setOnClickListener {
                    onAllyClassClicked(carItem)
                }
            }
        }

        /**
         * With no branch the result is null. With no district only the area name is shown.
         * Otherwise area_format receives the area first and the district second.
         */
        private fun getAreaFormatted(branch: Branch?): String? = if (branch == null || branch.districtName == null) {
            branch?.areaName
        } else {
            String.format(itemView.context.getString(R.string.area_format), branch.areaName, branch.districtName)
        }

        private fun setupCarGroupingRecyclerView(carItem: CarItemView) {
            itemView.findViewById<RecyclerView>(R.id.carGroupRecyclerView).apply {
                // A new CarPropertiesAdapter is created on each call, tied to this item and
                // sharing the outer item click callback.
                adapter = CarPropertiesAdapter(carItem, onItemClick)
                setHasFixedSize(true)
                (adapter as CarPropertiesAdapter).submitList(carItem.carPropertiesList)
            }
        }


        /**
         * Only an explicit true counts as open. False and null both show the closed text in red.
         */
        private fun TextView.handlerStatus(isOpened: Boolean?) {
            if (isOpened == true) {
                this.setTextColor(ContextCompat.getColor(context, R.color.primary_green))
                this.text = context.getString(R.string.branch_view_status_open)
            } else {
                this.setTextColor(ContextCompat.getColor(context, R.color.primary_red))
                this.text = context.getString(R.string.branch_view_status_closed)
            }
        }

        private fun handlerClassChip(branchClass: String) {
            itemView.findViewById<TextView>(R.id.chipClass).apply {
                // Locale.ROOT keeps the uppercased label the same whatever the device language is.
                this.text = branchClass.uppercase(Locale.ROOT)
                when {
                    // Checks run in order and ignore case, so a class containing A wins even if it
                    // also contains B: "ab" is green, "b" is orange, and anything else, such as
                    // "C", is red.
                    branchClass.contains("A", true) -> {
                        this.setTextColor(ContextCompat.getColor(context, R.color.primary_green))
                        ViewUtils.updateRentalBackgroundView(this, R.color.green_light)
                    }
                    branchClass.contains("B", true) -> {
                        this.setTextColor(ContextCompat.getColor(context, R.color.primary_orange))
                        ViewUtils.updateRentalBackgroundView(this, R.color.orange_light_background)
                    }
                    else -> {
                        this.setTextColor(ContextCompat.getColor(context, R.color.primary_red))
                        ViewUtils.updateRentalBackgroundView(this, R.color.red_light_background)
                    }
                }
            }
        }

        private fun handlerCarFeature(features: List<String>) {
            // Old chips are cleared first because a recycled card still holds the chips of its
            // previous item. An empty feature list leaves the group empty.
            itemView.findViewById<ChipGroup>(R.id.carFeaturesChipGroup).removeAllViews()
            features.forEach {
                // Each feature inflates its own chip with the group as parent for layout params
                // but not attached, and the chip is then added explicitly.
                itemView.findViewById<ChipGroup>(R.id.carFeaturesChipGroup).addView(
                    (LayoutInflater.from(itemView.context).inflate(
                        R.layout.view_chip_blue,
                        itemView.findViewById(R.id.carFeaturesChipGroup),
                        false
                    ) as Chip).apply {
                        this.setTextColor(ContextCompat.getColor(context, R.color.primary_white))
                        this.setChipBackgroundColorResource(R.color.primary_green)
                        this.text = it
                    }

                )
            }
        }
    }

    companion object {
        /** Compares car items for paging updates */
        val diffCallback = object : DiffUtil.ItemCallback<CarItemView>() {
            // Two items count as the same row only when the whole objects are equal. DiffUtil then
            // compares their contents by id alone.
            override fun areItemsTheSame(oldItem: CarItemView, newItem: CarItemView): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: CarItemView, newItem: CarItemView): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
