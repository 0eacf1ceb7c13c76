package com.calridex.base.utils.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.data.model.Markable

/**
 * A row that can be selected: a tap marks the row in its BaseSelectableListAdapter (the only one
 * marked unless multipleSelect), redraws the list and then reports the new state to
 * onSelectChange. A row that sets its own click listener in bindView replaces this one.
 */
abstract class BaseSelectableViewHolder<T : Markable<*>>(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bindView(item: T)

    abstract fun onSelectChange(selected: Boolean, item: T)

    fun bind(item: T) {
        itemView.setOnClickListener {
            val selected = !item.isSelected
            @Suppress("UNCHECKED_CAST")
            (bindingAdapter as? BaseSelectableListAdapter<Any?, BaseSelectableViewHolder<Markable<Any?>>>)?.let { adapter ->
                if (!adapter.multipleSelect) adapter.currentList.forEach { it.isSelected = false }
                item.isSelected = selected
                adapter.notifyDataSetChanged()
            }
            onSelectChange(selected, item)
        }
        bindView(item)
    }
}
