package com.calridex.base.utils.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.data.model.Markable
import java.lang.ref.WeakReference

/**
 * A selectable row that knows its adapter and whether several rows may be selected; it decides
 * itself which rows to redraw after a tap.
 */
abstract class CustomBaseSelectableViewHolder<T : Markable<*>>(view: View) : RecyclerView.ViewHolder(view) {

    var multipleSelect: Boolean = false

    var adapter: WeakReference<out CustomBaseSelectableListAdapter<*, *>>? = null

    abstract fun bindView(item: T)

    abstract fun onSelectChange(selected: Boolean, item: T)

    fun bindWithoutNotifyItemChange(item: T) {
        itemView.setOnClickListener { onSelectChange(!item.isSelected, item) }
        bindView(item)
    }
}
