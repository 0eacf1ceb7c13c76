/*
 * Wraps policies as an expandable group, with dummyTitle as its title and policyItemList as its
 * children.
 */
package com.zentavo.customer.features.car.module.domain.ally

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

data class AllyPolicyGroup(
    val dummyTitle: String?,
    val policyItemList: MutableList<AllyPolicy>?,
): ExpandableGroup<AllyPolicy>(dummyTitle, policyItemList)
