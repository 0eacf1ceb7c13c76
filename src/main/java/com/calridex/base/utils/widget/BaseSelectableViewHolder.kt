package com.calridex.base.utils.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.data.model.Markable

/**
 * A row that can be selected: a tap reports the new selection state to onSelectChange. A row
 * that sets its own click listener in bindView replaces this one.
 */
abstract class BaseSelectableViewHolder<T : Markable<*>>(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bindView(item: T)

    abstract fun onSelectChange(selected: Boolean, item: T)

    fun bind(item: T) {
        itemView.setOnClickListener { onSelectChange(!item.isSelected, item) }
        bindView(item)
    }
}
