/*
 * Binds FaqGroup objects for the expandable list, where each group carries one FAQ. The question
 * goes to the group row and the answer to the single child row. Both binders read items[0], so a
 * group with no items fails to bind. Each row's divider visibility is chosen from its layout
 * position or its expanded state.
 */
package com.zentavo.customer.features.more.screens.faq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zentavo.customer.R
import com.zentavo.customer.features.more.module.FAQ
import com.zentavo.customer.features.more.module.FaqGroup
import com.zentavo.customer.features.more.screens.faq.viewholder.FAQChildViewHolder
import com.zentavo.customer.features.more.screens.faq.viewholder.FAQParentViewHolder
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class FAQAdapter(groups: List<ExpandableGroup<*>>) : ExpandableRecyclerViewAdapter<FAQParentViewHolder, FAQChildViewHolder>(
        groups,
    ) {
    override fun onCreateGroupViewHolder(
        parent: ViewGroup?,
        viewType: Int,
    ): FAQParentViewHolder {
        val view =
            LayoutInflater.from(parent?.context).inflate(
                R.layout.list_item_faq_parent,
                parent,
                false,
            )
        return FAQParentViewHolder(view)
    }

    override fun onCreateChildViewHolder(
        parent: ViewGroup?,
        viewType: Int,
    ): FAQChildViewHolder {
        val view =
            LayoutInflater.from(parent?.context).inflate(
                R.layout.list_item_faq_child,
                parent,
                false,
            )
        return FAQChildViewHolder(view)
    }

    override fun onBindChildViewHolder(
        holder: FAQChildViewHolder?,
        flatPosition: Int,
        group: ExpandableGroup<*>?,
        childIndex: Int,
    ) {
        // The cast assumes every group given to the constructor is a FaqGroup; any other
        // ExpandableGroup type throws here.
        val answer: FAQ? = (group as FaqGroup).items[0]
        val content = answer?.answer
        groups.forEach { isGroupExpanded(it) }
        // The answer divider is hidden only when the row sits at layout position
        // LAST_ITEM_POSITION; at any other position it is shown.
        val isLastChild = holder?.layoutPosition == LAST_ITEM_POSITION
        if (content != null) {
            holder?.bindViews(content, isLastChild)
        }
    }

    override fun onBindGroupViewHolder(
        holder: FAQParentViewHolder?,
        flatPosition: Int,
        group: ExpandableGroup<*>?,
    ) {
        val faq: FAQ? = (group as FaqGroup).items[0]
        groups.forEach { isGroupExpanded(it) }
        // An expanded question hides its own divider because its answer row follows directly below
        // it. A collapsed question shows the divider unless it sits at LAST_ITEM_POSITION.
        val isLastChild =
            isGroupExpanded(group) || holder?.layoutPosition == LAST_ITEM_POSITION
        if (faq != null) {
            holder?.bindViews(faq, isLastChild)
        }
    }

    companion object {
        private const val LAST_ITEM_POSITION: Int = 31
    }
}
