/*
 * Starts or stops the banner animation as the banner pager's scroll state changes, and records
 * each state on the view model.
 */
package com.zentavo.customer.features.home.screens

import com.github.islamkhsh.viewpager2.ViewPager2

internal class BannersPageChangeCallback(private val homeFragment: HomeFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // 2 = settling, 0 = idle
        if (state == 2 || homeFragment.isScrollBackward(state)) {
            homeFragment.startBannerAnimation()
        } else if (state != 0) homeFragment.stopBannerAnimation()
        homeFragment.viewModel.previousScrollState = state
    }
}
