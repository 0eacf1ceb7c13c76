/*
 * Supplies three search tabs to a ViewPager2, creating a fresh fragment for a position whenever
 * the adapter asks.
 */
package com.zentavo.customer.features.search

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.calridex.base.platform.BaseFragment

class SearchViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): BaseFragment<SearchViewModel> {
        // Positions 0 and 2 both yield DailyTabFragment; position 1, and any other value, yields
        // MonthlyTabFragment.
        return when (position) {
            0 -> DailyTabFragment()
            2 -> DailyTabFragment()
            else -> {
                MonthlyTabFragment()
            }
        }
    }

    override fun getItemCount(): Int {
        return 3
    }
}
