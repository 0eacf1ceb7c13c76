/*
 * Shows date types as a single-choice list, with each row's title taken from a string resource.
 * When a row reports a selection change, the holder first passes the item to the constructor
 * callback and then calls selectItem. selectItem finds the entry with the same id in currentList,
 * calls clearAllSelectedItems and marks only that entry. Selection state lives on the Markable
 * wrappers in the list, and bindView turns it into text colour and tick visibility.
 */
package com.zentavo.customer.features.more.screens.dateTypes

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
import com.zentavo.customer.features.more.module.dateTypes.DateTypeItemView

class DateTypesAdapter(
    private val onItemSelected:
        (Markable<DateTypeItemView>) -> Unit
) : BaseSelectableListAdapter<DateTypeItemView, DateTypesAdapter.DateTypeViewHolder>(diffCallback) {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): DateTypeViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.item_selected_title,
            parent,
            false
        )
        return DateTypeViewHolder(view)
    }

    /**
     * Matches by data id rather than by object and stops at the first hit; if no id matches,
     * nothing is cleared or marked.
     */
    private fun selectItem(dateTypeItemView: DateTypeItemView) {
        for (selectedItem in currentList) {
            if (selectedItem.data.id == dateTypeItemView.id) {
                clearAllSelectedItems()
                selectedItem.isSelected = true
                break
            }
        }

    }

    inner class DateTypeViewHolder(private val view: View) :
        BaseSelectableViewHolder<Markable<DateTypeItemView>>(view) {

        /**
         * The callback runs before the selection is moved, so the fragment hears about the tap
         * first.
         */
        override fun onSelectChange(selected: Boolean, item: Markable<DateTypeItemView>) {
            onItemSelected(item)
            selectItem(item.data)
        }

        /**
         * A selected row gets green text and a visible tick; any other row gets black text and a
         * hidden tick.
         */
        override fun bindView(item: Markable<DateTypeItemView>) {
            view.findViewById<TextView>(R.id.titleTextView).text = view.context.getString(item.data.titleResId)
            if (item.isSelected)
                view.findViewById<TextView>(R.id.titleTextView)
                    .setTextColor(
                        ContextCompat.getColor(
                            view.context, R.color.primary_green
                        )
                    )
            else
                view.findViewById<TextView>(R.id.titleTextView)
                    .setTextColor(
                        ContextCompat.getColor(
                            view.context, R.color.primary_black
                        )
                    )
            // INVISIBLE keeps the tick's space, so titles stay aligned whether or not a row is
            // selected.
            view.findViewById<ImageView>(R.id.image_view_tick).visibility =
                if (item.isSelected) View.VISIBLE else View.INVISIBLE

        }
    }

    companion object {
        val diffCallback =
            object : DiffUtil.ItemCallback<Markable<DateTypeItemView>>() {
                override fun areItemsTheSame(
                    oldItem: Markable<DateTypeItemView>,
                    newItem: Markable<DateTypeItemView>
                ): Boolean {
                    // Identity is equality of the wrapped data, not of the Markable wrapper.
                    return oldItem.data == newItem.data
                }

                override fun areContentsTheSame(
                    oldItem: Markable<DateTypeItemView>,
                    newItem: Markable<DateTypeItemView>
                ): Boolean {
                    // Only the title resource is compared, so a change in isSelected alone does
                    // not count as a content change.
                    return oldItem.data.titleResId == newItem.data.titleResId
                }

            }
    }
}
