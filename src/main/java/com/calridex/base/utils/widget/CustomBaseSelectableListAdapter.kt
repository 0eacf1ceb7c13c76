/*
 * Shows a RecyclerView list of Markable items whose selection is kept in each item's isSelected
 * flag. New holders get the adapter's selection mode and a weak reference back to it.
 */
package com.calridex.base.utils.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.calridex.base.data.model.Markable
import java.lang.ref.WeakReference

abstract class CustomBaseSelectableListAdapter<T, VH : CustomBaseSelectableViewHolder<Markable<T>>>(diffCallback: DiffUtil.ItemCallback<Markable<T>>) :
    ListAdapter<Markable<T>, VH>(diffCallback) {

    var multipleSelect: Boolean = false

    /**
     * Recomputed on every read, in list order; empty when nothing is selected.
     */
    val selectedItems: List<Markable<T>>
        get() = currentList.filter { it.isSelected }

    abstract fun getViewHolder(parent: ViewGroup, viewType: Int): VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return getViewHolder(parent, viewType).apply {
            // Copied only when a holder is created, so later changes to multipleSelect don't reach
            // existing holders.
            this.multipleSelect = this@CustomBaseSelectableListAdapter.multipleSelect
            this.adapter = WeakReference(this@CustomBaseSelectableListAdapter)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        getItem(position).let {
            holder.bindWithoutNotifyItemChange(it)
        }
    }

    open fun clearAllSelectedItems() {
        currentList.forEach { it.isSelected = false }
        // The flags change in place without submitting a new list, so a full rebind is needed to
        // redraw.
        notifyDataSetChanged()
    }
}
