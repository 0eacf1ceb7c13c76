/*
 * Bundles a nullable title and FAQ list into one ExpandableGroup of FAQ children.
 */
package com.zentavo.customer.features.more.module

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

data class FaqGroup(val dummyTitle: String?, val FAQItemList: List<FAQ>?) : ExpandableGroup<FAQ>(dummyTitle, FAQItemList)
