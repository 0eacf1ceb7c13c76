/*
 * Shows a selectable list of shift or time options, each row a label with a check icon when
 * marked. Rows arrive wrapped in Markable, and data.id identifies a row for diffing. The view
 * holder passes the chosen ShiftOrTimeViewData to the constructor callback in two cases: when a
 * row is clicked and when its onSelectChange hook reports a selection.
 */
package com.zentavo.customer.features.car.screens.shift

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.calridex.base.data.model.Markable
import com.calridex.base.utils.widget.BaseSelectableListAdapter
import com.calridex.base.utils.widget.BaseSelectableViewHolder
import com.zentavo.customer.R

class ShiftOrTimeAdapter(
    private val onItemSelected: (ShiftOrTimeViewData) -> Unit
) :
    BaseSelectableListAdapter<ShiftOrTimeViewData, ShiftOrTimeAdapter.ShiftOrTimeViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows match by data id, so new text or a new mark on the same id counts as an update, not
         * a remove and insert. Contents compare the whole Markable wrapper with equals.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Markable<ShiftOrTimeViewData>>() {
            override fun areItemsTheSame(
                oldItem: Markable<ShiftOrTimeViewData>,
                newItem: Markable<ShiftOrTimeViewData>
            ): Boolean = oldItem.data.id == newItem.data.id

            override fun areContentsTheSame(
                oldItem: Markable<ShiftOrTimeViewData>,
                newItem: Markable<ShiftOrTimeViewData>
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * The row is inflated without attaching it to parent, because RecyclerView attaches rows
     * itself.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ShiftOrTimeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_shift_or_time, parent, false)
        return ShiftOrTimeViewHolder(view)
    }

    inner class ShiftOrTimeViewHolder(private val view: View) :
        BaseSelectableViewHolder<Markable<ShiftOrTimeViewData>>(view) {

        /**
         * When selected, the check icon goes in the start slot and the row's data is sent to the
         * callback. Otherwise every drawable slot is cleared.
         */
        override fun onSelectChange(selected: Boolean, item: Markable<ShiftOrTimeViewData>) {
            view.findViewById<TextView>(R.id.shiftsOrTimeTextView).setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (selected)
                    ContextCompat.getDrawable(view.context, R.drawable.ic_reg_outlined_yes)
                else null,
                null,
                null,
                null
            )
            if (selected) onItemSelected.invoke(item.data)
        }

        override fun bindView(item: Markable<ShiftOrTimeViewData>) {
            // The listener captures this item, so it is reset on each bind and a recycled row
            // never reports data it no longer shows.
            view.setOnClickListener { onItemSelected.invoke(item.data) }
            view.findViewById<TextView>(R.id.shiftsOrTimeTextView).text = item.data.text

            // Here the icon follows the Markable's isSelected, not the data's own isSelected
            // field, and it sits in the end slot.
            view.findViewById<TextView>(R.id.shiftsOrTimeTextView).setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                if (item.isSelected)
                    ContextCompat.getDrawable(view.context, R.drawable.ic_reg_outlined_yes)
                else null,
                null
            )
        }

    }

}
