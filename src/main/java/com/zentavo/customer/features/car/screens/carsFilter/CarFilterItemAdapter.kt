/*
 * Shows car filter options in a single-choice list, where each row wraps its data in a Markable
 * that carries the isSelected flag. DiffUtil treats rows with the same title as the same item and
 * redraws them when the data differs. A tap first reports the item through onItemSelected, then
 * moves the selection mark to the item with the same id. bindView derives text colour, tick
 * visibility and card colour from that flag.
 */
package com.zentavo.customer.features.car.screens.carsFilter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil

import com.calridex.base.data.model.Markable
import com.calridex.base.utils.widget.BaseSelectableListAdapter
import com.calridex.base.utils.widget.BaseSelectableViewHolder
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.CarFilterItemView

/**
 * Each access runs a fresh findViewById with no caching, so the inflated layout must contain all
 * three ids.
 */
private val android.view.View.titleTextView: android.widget.TextView get() = findViewById(R.id.titleTextView)
private val android.view.View.cardView: androidx.cardview.widget.CardView get() = findViewById(R.id.cardView)
private val android.view.View.icSelectionImageView: androidx.appcompat.widget.AppCompatImageView get() = findViewById(R.id.icSelectionImageView)

class CarFilterItemAdapter(
    private val onItemSelected: (CarFilterItemView) -> Unit
) : BaseSelectableListAdapter<CarFilterItemView, CarFilterItemAdapter.SelectableCarFilterItemViewHolder>(
    diffCallback
) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Markable<CarFilterItemView>>() {
            override fun areItemsTheSame(
                oldItem: Markable<CarFilterItemView>,
                newItem: Markable<CarFilterItemView>
            ): Boolean =
                oldItem.data.title == newItem.data.title

            override fun areContentsTheSame(
                oldItem: Markable<CarFilterItemView>,
                newItem: Markable<CarFilterItemView>
            ): Boolean = oldItem.data == newItem.data
        }
    }

    fun selectDefaultItem() {
        // Requires a non-empty list; the first row becomes the selected one.
        selectItem(getItem(0).data)
    }

    private fun selectItem(item: CarFilterItemView) {
        for (car in currentList) {
            if (car.data.id == item.id) {
                // Other selections are cleared only once a matching id is found; if no row
                // matches, the previous selection stays as it was.
                clearAllSelectedItems()
                car.isSelected = true
                break
            }
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): SelectableCarFilterItemViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_payment, parent, false)
        return SelectableCarFilterItemViewHolder(itemView)
    }

    inner class SelectableCarFilterItemViewHolder(private val view: View) :
        BaseSelectableViewHolder<Markable<CarFilterItemView>>(view) {

        override fun onSelectChange(selected: Boolean, item: Markable<CarFilterItemView>) {
            // The selected argument is ignored: every change reports the item and then marks it
            // selected, with the callback firing before the marks are updated.
            onItemSelected(item.data)
            this@CarFilterItemAdapter.selectItem(item.data)
        }

        override fun bindView(item: Markable<CarFilterItemView>) {
            view.run {
                titleTextView?.text = item.data.title
                titleTextView?.setTextColor(ContextCompat.getColor(context,if (item.isSelected) R.color.primary_green else R.color.grey_text))
                // GONE rather than INVISIBLE, so unselected rows reserve no space for the tick
                // icon.
                icSelectionImageView.visibility = if (item.isSelected) View.VISIBLE else View.GONE
                cardView.setCardBackgroundColor(ContextCompat.getColor(context,if (item.isSelected) R.color.card_selected else R.color.grey_light))
            }
        }
    }
}
