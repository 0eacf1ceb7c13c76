/*
 * Lists sort options as rows that allow one selection at a time. A tapped row is passed to the
 * callback. The adapter then calls the base class's clearAllSelectedItems and marks the row whose
 * type matches. Marked rows show green text and a visible tick; other rows show black text and a
 * hidden tick. selectDefaultItem applies the same marking to the first row.
 */
package com.zentavo.customer.features.car.screens.carSortList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.calridex.base.data.model.Markable
import com.calridex.base.utils.widget.BaseSelectableListAdapter
import com.calridex.base.utils.widget.BaseSelectableViewHolder
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.SortTypeItemView

private val android.view.View.image_view_tick: android.widget.ImageView get() = findViewById(R.id.image_view_tick)
private val android.view.View.sortTextView: android.widget.TextView get() = findViewById(R.id.sortTextView)

class SortTypeAdapter(private val onItemSelected: (Markable<SortTypeItemView>) -> Unit) :
    BaseSelectableListAdapter<SortTypeItemView, SortTypeAdapter.SortTypeViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Markable<SortTypeItemView>>() {
            override fun areItemsTheSame(
                oldItem: Markable<SortTypeItemView>,
                newItem: Markable<SortTypeItemView>
            ): Boolean {
                // Both checks compare only data, so DiffUtil does not count a change in isSelected
                // alone as a content change.
                return oldItem.data == newItem.data
            }

            override fun areContentsTheSame(
                oldItem: Markable<SortTypeItemView>,
                newItem: Markable<SortTypeItemView>
            ): Boolean {
                return oldItem.data == newItem.data
            }
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): SortTypeViewHolder {
        return SortTypeViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_sort,
                parent, false
            )
        )
    }

    fun selectDefaultItem() {
      // first() throws NoSuchElementException if the list is empty.
      currentList.first().data.also {
        selectItem(it)
      }
    }

    // Rows are matched by sort type string. Clearing happens only when a match is found, so an
    // unknown type leaves the current mark in place.
    private fun selectItem(sortTypeItemView: SortTypeItemView) {
        for (markable in currentList) {
            if (markable.data.sortType.type == sortTypeItemView.sortType.type) {
                clearAllSelectedItems()
                markable.isSelected = true
                break
            }
        }
    }

    inner class SortTypeViewHolder(private val view: View) :
        BaseSelectableViewHolder<Markable<SortTypeItemView>>(view) {

        override fun onSelectChange(selected: Boolean, item: Markable<SortTypeItemView>) {
            // The selected flag is not checked, so every change forwards the item and marks it.
            onItemSelected(item)
            selectItem(item.data)
        }

        override fun bindView(item: Markable<SortTypeItemView>) {
            view.sortTextView.text = item.data.title
            if (item.isSelected) {
                view.sortTextView.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.primary_green
                    )
                )
            } else {
                view.sortTextView.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.primary_black
                    )
                )
            }
            // INVISIBLE rather than GONE keeps the tick's space in the row layout.
            view.image_view_tick.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
        }
    }
}
