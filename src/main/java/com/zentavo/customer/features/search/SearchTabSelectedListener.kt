/*
 * Switches the search screen's content when a tab is chosen. It reads the tab layout's selected
 * position, not the passed tab, and opens the daily, monthly or delivery tab for 0, 1 or 2. It
 * then always expands the bottom sheet and refreshes branch markers, even for any other position.
 */
package com.zentavo.customer.features.search

import com.zentavo.customer.databinding.FragmentSearchBinding
import com.google.android.material.tabs.TabLayout

internal class SearchTabSelectedListener(
    private val binding: FragmentSearchBinding,
    private val fragment: SearchFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (binding.tabLayout.selectedTabPosition) {
            0 -> fragment.navigateToDailyTabFragment()
            1 -> fragment.navigateToMonthlyTabFragment()
            2 -> fragment.navigateToDeliveryTabFragment()
        }
        fragment.expandBottomSheet()
        fragment.notifyBranchesMarkers()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // do nothing
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // do nothing
    }
}
