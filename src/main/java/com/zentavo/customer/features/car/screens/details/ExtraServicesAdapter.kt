/*
 * Shows extra services as RecyclerView rows with a title, subtitle and switch, and tracks which
 * ones are selected through the base selectable adapter. A selection change on a row's holder
 * flips the Markable wrapper's isSelected flag, redraws that row and passes the service to
 * onItemSelected. Title taps go to onInfoItemClicked instead. The diff callback matches rows by
 * service id and compares only titles for content changes.
 */
package com.zentavo.customer.features.car.screens.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.data.model.Markable
import com.calridex.base.utils.widget.CustomBaseSelectableListAdapter
import com.calridex.base.utils.widget.CustomBaseSelectableViewHolder
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.ExtraServiceItemView
import com.zentavo.customer.databinding.ItemExtraServiceBinding

class ExtraServicesAdapter(
    private val onItemSelected: ((serviceItem: ExtraServiceItemView) -> Unit),
    private val onInfoItemClicked: ((serviceItem: ExtraServiceItemView) -> Unit),
) : CustomBaseSelectableListAdapter<ExtraServiceItemView, ExtraServicesAdapter.ExtraServiceViewHolder>(diffCallback) {

    init {
        // With multipleSelect set, onSelectChange takes the plain toggle branch, so selecting one
        // service leaves the others as they are.
        multipleSelect = true
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ExtraServiceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_extra_service, parent, false)
        return ExtraServiceViewHolder(view)
    }

    inner class ExtraServiceViewHolder(private val view: View) : CustomBaseSelectableViewHolder<Markable<ExtraServiceItemView>>(view) {
        override fun onSelectChange(selected: Boolean, item: Markable<ExtraServiceItemView>) {
            // Required services can't be toggled
            if (item.data.isRequired)
                return
            // In single-select mode, a selected row is cleared along with all others, while an
            // unselected row first clears all and is then set, so at most one stays selected.
            if (!multipleSelect) {
                adapter?.get()?.let {
                    if (item.isSelected)
                        clearAllSelectedItems()
                    else {
                        clearAllSelectedItems()
                        item.isSelected = !item.isSelected
                    }
                }
            } else
                item.isSelected = !item.isSelected

            // adapterPosition is NO_POSITION while the holder is detached or awaiting layout, and
            // this check keeps that value from being passed to notifyItemChanged.
            if (adapterPosition != RecyclerView.NO_POSITION)
                notifyItemChanged(adapterPosition)

            onItemSelected(item.data)
        }

        override fun bindView(item: Markable<ExtraServiceItemView>) = with(ItemExtraServiceBinding.bind(view)) {
            titleTextView?.text = item.data.title
            subtitleTextView?.text = item.data.subTitle
            selectServiceSwitch.isChecked = item.data.isSelected
            titleTextView.setOnClickListener {
                onInfoItemClicked(item.data)
            }
        }

    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Markable<ExtraServiceItemView>>() {
            override fun areItemsTheSame(
                oldItem: Markable<ExtraServiceItemView>,
                newItem: Markable<ExtraServiceItemView>
            ): Boolean {
                // Rows are the same item when their service ids match, whatever their other fields
                // hold.
                return oldItem.data.id == newItem.data.id
            }

            override fun areContentsTheSame(
                oldItem: Markable<ExtraServiceItemView>,
                newItem: Markable<ExtraServiceItemView>
            ): Boolean {
                // Only the title is compared, so a change in subtitle or selection alone does not
                // count as changed content and the diff does not rebind that row.
                return oldItem.data.title == newItem.data.title
            }

        }
    }
}
