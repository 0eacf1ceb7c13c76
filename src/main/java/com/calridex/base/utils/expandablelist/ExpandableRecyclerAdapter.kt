/*
 * Keeps a flat list of rows in which each parent is wrapped with its own expansion flag and, while
 * expanded, is followed directly by its child items. RecyclerView reads that list for the count,
 * the view types and binding. Parent holders receive the private toggle as their onToggle callback
 * when they are created. A tap on a parent therefore inserts or removes its children in the list
 * and sends the matching range notification. Subclasses only create and bind the two kinds of
 * holder.
 */
package com.calridex.base.utils.expandablelist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A two-level list: parent rows, each followed by its children while it is expanded. Parents
 * start expanded when their item says so.
 */
abstract class ExpandableRecyclerAdapter<PVH : ParentViewHolder, CVH : ChildViewHolder>(
    parentItemList: List<ParentListItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The expansion state lives here, not in the holder, so it survives view recycling; holders
     * only copy it on each bind.
     */
    private class ParentWrapper(val parentListItem: ParentListItem, var isExpanded: Boolean)

    /**
     * The rows shown: a ParentWrapper for each parent, then its children while it is expanded.
     */
    private val itemList: MutableList<Any?> = mutableListOf<Any?>().apply {
        /**
         * Parents A (expanded, with two children) and B (collapsed) give the rows [A, a1, a2, B].
         */
        parentItemList.forEach { parent ->
            add(ParentWrapper(parent, parent.isInitiallyExpanded))
            if (parent.isInitiallyExpanded) addAll(parent.childItemList)
        }
    }

    abstract fun onCreateParentViewHolder(parentViewGroup: ViewGroup): PVH

    abstract fun onCreateChildViewHolder(childViewGroup: ViewGroup): CVH

    abstract fun onBindParentViewHolder(parentViewHolder: PVH?, position: Int, parentListItem: ParentListItem?)

    abstract fun onBindChildViewHolder(childViewHolder: CVH?, position: Int, childListItem: Any?)

    override fun getItemCount(): Int = itemList.size

    /**
     * Any row that is not a ParentWrapper counts as a child, including a null child item.
     */
    override fun getItemViewType(position: Int): Int =
        if (itemList[position] is ParentWrapper) TYPE_PARENT else TYPE_CHILD

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_PARENT) {
            onCreateParentViewHolder(viewGroup).also { it.onToggle = ::toggle }
        } else {
            onCreateChildViewHolder(viewGroup)
        }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemList[position]
        if (item is ParentWrapper) {
            (holder as PVH).setExpanded(item.isExpanded)
            onBindParentViewHolder(holder, position, item.parentListItem)
        } else {
            onBindChildViewHolder(holder as CVH, position, item)
        }
    }

    private fun toggle(holder: ParentViewHolder) {
        val position = holder.bindingAdapterPosition
        // Returns without changes when the tapped holder's position no longer holds a parent.
        val wrapper = itemList[position] as? ParentWrapper ?: return
        val children = wrapper.parentListItem.childItemList
        wrapper.isExpanded = !wrapper.isExpanded
        if (wrapper.isExpanded) {
            // Children go right after their parent; a parent at 3 with two children fills rows 4
            // and 5.
            itemList.addAll(position + 1, children)
            notifyItemRangeInserted(position + 1, children.size)
        } else {
            // Each removal shifts the next child into position + 1, so this removes exactly as
            // many rows as childItemList holds now.
            repeat(children.size) { itemList.removeAt(position + 1) }
            notifyItemRangeRemoved(position + 1, children.size)
        }
        holder.setExpanded(wrapper.isExpanded)
        holder.onExpansionToggled(wrapper.isExpanded)
    }

    private companion object {
        const val TYPE_PARENT = 0
        const val TYPE_CHILD = 1
    }
}
