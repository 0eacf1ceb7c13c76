/*
 * A RecyclerView adapter for a list of extra services where several can be selected. Each row
 * shows the service title, green text and a visible tick when the item's data.isSelected is true,
 * and a divider. A row click does not change selection here; it passes the item's data to
 * onItemSelected. New lists are diffed by data id for identity and by equality of data for
 * content, so a row's look changes only when a new list with changed data is submitted.
 */
package com.zentavo.customer.features.car.screens.additionalServices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.calridex.base.data.model.Markable
import com.calridex.base.utils.widget.BaseSelectableListAdapter
import com.calridex.base.utils.widget.BaseSelectableViewHolder
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.ExtraServiceItemView

class AdditionalServicesAdapter (
    private val onItemSelected: (ExtraServiceItemView) -> Unit
) :
    BaseSelectableListAdapter<ExtraServiceItemView, AdditionalServicesAdapter.ExtraServiceItemViewHolder>(
        diffCallback) {

    init {
        // Turns on the base adapter's multiple-select mode, so selecting one row does not clear
        // the others.
        multipleSelect = true
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ExtraServiceItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_selected_title,
            parent,
            false
        )
        return ExtraServiceItemViewHolder(view)
    }

    /**
     * Declared inner so that selectItem can reach the adapter's currentList and notifyItemChanged.
     */
    inner class ExtraServiceItemViewHolder(private val view: View) : BaseSelectableViewHolder<Markable<ExtraServiceItemView>>(view) {
        override fun bindView(item: Markable<ExtraServiceItemView>) = with(view){
            item.let { serviceItem ->
                findViewById<TextView>(R.id.titleTextView)?.let { titleTextView ->
                    titleTextView.text = serviceItem.data.title
                }

                // The colour follows the data's own isSelected: primary_green when true,
                // primary_black otherwise.
                findViewById<TextView>(R.id.titleTextView)?.let { titleTextView ->
                    titleTextView.setTextColor(
                        ContextCompat.getColor(context,
                        if (serviceItem.data.isSelected) R.color.primary_green
                        else R.color.primary_black)
                    )
                }

                // INVISIBLE rather than GONE keeps the tick's space, so the title does not move
                // when the selection changes.
                findViewById<ImageView>(R.id.image_view_tick).let { imageViewTick ->
                    imageViewTick.visibility = if (serviceItem.data.isSelected) View.VISIBLE else View.INVISIBLE
                }

                findViewById<View>(R.id.dividerView).let {
                    it.visibility = View.VISIBLE
                }

                // The listener is set again on every bind, so a recycled row always reports the
                // item it currently shows.
                itemView.setOnClickListener {
                   onItemSelected(serviceItem.data)
                }
            }
        }


        /**
         * Left empty, so the base class's selection changes do not redraw anything here. Rows
         * change only when they are bound again.
         */
        override fun onSelectChange(isSelected: Boolean, item: Markable<ExtraServiceItemView>) {
        }

        /**
         * Finds the row whose data id matches, sets that Markable's isSelected flag and redraws
         * that position.
         */
        private fun selectItem(item: ExtraServiceItemView, isSelected: Boolean) {
            val selectedIndex = currentList.indexOfFirst { viewItem ->
                viewItem.data.id == item.id
            }
            currentList.find { viewItem ->
                viewItem.data.id == item.id
            }?.isSelected = isSelected

            notifyItemChanged(selectedIndex)
        }

    }

    companion object{
        /**
         * Rows are the same item when their data ids match. Their contents match when their data
         * objects are equal, which decides whether a row is bound again.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Markable<ExtraServiceItemView>>() {
            override fun areItemsTheSame(
                oldItem: Markable<ExtraServiceItemView>,
                newItem: Markable<ExtraServiceItemView>
            ): Boolean =
                oldItem.data.id == newItem.data.id

            override fun areContentsTheSame(
                oldItem: Markable<ExtraServiceItemView>,
                newItem: Markable<ExtraServiceItemView>
            ): Boolean =
                oldItem.data == newItem.data
        }
    }

}
