package com.calridex.base.utils.expandablelist

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A parent row: a tap on it expands or collapses its children.
 */
abstract class ParentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    internal var onToggle: ((holder: ParentViewHolder) -> Unit)? = null

    private var expandedState = false

    init {
        itemView.setOnClickListener {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) onToggle?.invoke(this)
        }
    }

    fun isExpanded(): Boolean = expandedState

    /**
     * Sets the row's state without animation, as on each bind.
     */
    open fun setExpanded(expanded: Boolean) {
        expandedState = expanded
    }

    /**
     * Called after a tap changed the state; expanded is the new state.
     */
    open fun onExpansionToggled(expanded: Boolean) {}
}
