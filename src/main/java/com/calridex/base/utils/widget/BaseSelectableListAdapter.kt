/*
 * Binds each Markable row by handing it to its holder's bind, and reads the selection from the
 * flags on the items of currentList instead of keeping a separate set. Selection changes update
 * those items in place and then redraw the whole list.
 */
package com.calridex.base.utils.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.calridex.base.data.model.Markable

/**
 * A list of rows that can be selected, one at a time or, with multipleSelect, several.
 */
abstract class BaseSelectableListAdapter<T, VH : BaseSelectableViewHolder<Markable<T>>>(diffCallback: DiffUtil.ItemCallback<Markable<T>>) :
    ListAdapter<Markable<T>, VH>(diffCallback) {

    var multipleSelect: Boolean = false
    /**
     * Recomputed on every read, in list order; empty when no item is marked.
     */
    val selectedItems: List<Markable<T>>
        get() = currentList.filter { it.isSelected }

    abstract fun getViewHolder(parent: ViewGroup, viewType: Int): VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = getViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }

    open fun clearAllSelectedItems() {
        currentList.forEach { it.isSelected = false }
        // A full redraw, because only the flags changed and the list itself stays the same.
        notifyDataSetChanged()
    }
}
