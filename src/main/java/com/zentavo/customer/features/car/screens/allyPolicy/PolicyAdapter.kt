/*
 * Adapts policy groups to an expandable RecyclerView. Each group has a parent row that shows the
 * policy and its expanded state, and child rows that show the policy with the refund-request
 * callback. Both bind methods cast the group to AllyPolicyGroup and read its first item, which
 * matches the one-policy-per-group list built by AllyPolicyViewModel.
 */
package com.zentavo.customer.features.car.screens.allyPolicy

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.domain.ally.AllyPolicy
import com.zentavo.customer.features.car.module.domain.ally.AllyPolicyGroup
import com.zentavo.customer.features.car.screens.allyPolicy.viewHolder.PolicyChildViewHolder
import com.zentavo.customer.features.car.screens.allyPolicy.viewHolder.PolicyParentViewHolder
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class PolicyAdapter(
    expandableGroups: List<ExpandableGroup<*>>,
    private val onRefundRequestButtonClick: () -> Unit
) :
    ExpandableRecyclerViewAdapter<PolicyParentViewHolder, PolicyChildViewHolder>(expandableGroups) {

    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): PolicyParentViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView attaches the view
        // itself.
        val itemNormalView = LayoutInflater.from(parent?.context)
            .inflate(R.layout.list_item_ally_policy_parent, parent, false)
        return PolicyParentViewHolder(itemNormalView)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): PolicyChildViewHolder {
        val itemNormalView = LayoutInflater.from(parent?.context)
            .inflate(R.layout.list_item_ally_policy_child, parent, false)
        return PolicyChildViewHolder(itemNormalView)
    }

    override fun onBindChildViewHolder(
        childViewHolder: PolicyChildViewHolder?,
        flatPosition: Int,
        group: ExpandableGroup<*>?,
        childIndex: Int
    ) {
        // Every child row of a group binds that group's first policy, whatever childIndex is. A
        // group of another type fails the cast.
        val allyPolicy = (group as AllyPolicyGroup).items[0] as AllyPolicy?
        if (allyPolicy != null)
            childViewHolder?.bindViews(allyPolicy, onRefundRequestButtonClick)
    }

    override fun onBindGroupViewHolder(
        parentViewHolder: PolicyParentViewHolder?,
        flatPosition: Int,
        group: ExpandableGroup<*>?
    ) {
        val allyPolicy = (group as AllyPolicyGroup).items[0] as AllyPolicy?
        if (allyPolicy != null)
            // The current expansion state is passed in so that the parent row can show whether the
            // group is open or closed.
            parentViewHolder?.bindViews(allyPolicy, isGroupExpanded(group))
    }
}
