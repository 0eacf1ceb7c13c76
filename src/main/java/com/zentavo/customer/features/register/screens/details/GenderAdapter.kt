/*
 * Shows a selectable list of name-key options, each wrapped in Markable, as text tiles whose
 * background reflects its selection flag. Binding goes through CustomSelectionViewHolder.bindView,
 * which sets the label and background, while selection changes reaching onSelectChange are
 * forwarded to the caller's onItemClick. diffCallback tells the list which rows match and which
 * changed.
 */
package com.zentavo.customer.features.register.screens.details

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
import com.zentavo.customer.features.register.module.view.entities.CustomSelectionView

class GenderAdapter(val onItemClick: (Markable<CustomSelectionView>) -> Unit) :
    BaseSelectableListAdapter<CustomSelectionView, GenderAdapter.CustomSelectionViewHolder>(
        diffCallback
    ) {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): CustomSelectionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_gender, null)
        return CustomSelectionViewHolder(view)
    }

    inner class CustomSelectionViewHolder(itemView: View) :
        BaseSelectableViewHolder<Markable<CustomSelectionView>>(itemView) {

        override fun onSelectChange(selected: Boolean, item: Markable<CustomSelectionView>) {

            // The selected argument is dropped, so the callback fires the same way for selecting
            // and deselecting.
            onItemClick.invoke(item)
        }

        override fun bindView(item: Markable<CustomSelectionView>) {

            val data = item.data
            val context = itemView.context
            itemView.findViewById<TextView>(R.id.textViewGender).text = data.name

            // Both branches assign a background, so a recycled view never keeps the previous
            // item's state.
            if (item.isSelected) {
                itemView.findViewById<TextView>(R.id.textViewGender).background =
                    ContextCompat.getDrawable(context, R.drawable.bg_selected)
            } else {
                itemView.findViewById<TextView>(R.id.textViewGender).background =
                    ContextCompat.getDrawable(context, R.drawable.bg_unselected)
            }
        }
    }

    companion object {
        /**
         * Kept in the companion so it exists before any instance and can be passed to the
         * superclass constructor.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Markable<CustomSelectionView>>() {

            override fun areItemsTheSame(
                oldItem: Markable<CustomSelectionView>,
                newItem: Markable<CustomSelectionView>
            ): Boolean {
                // Rows match by name alone, so "A"/k1 and "A"/k2 count as the same row.
                return oldItem.data.name == newItem.data.name
            }

            override fun areContentsTheSame(
                oldItem: Markable<CustomSelectionView>,
                newItem: Markable<CustomSelectionView>
            ): Boolean {
                // Data-class equality compares name and key, so a changed key triggers a rebind.
                return oldItem.data == newItem.data
            }
        }
    }
}
