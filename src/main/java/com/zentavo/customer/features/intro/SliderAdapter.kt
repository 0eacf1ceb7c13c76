/*
 * Feeds the onboarding ViewPager2 with one IntroSlideFragment per position.
 */
package com.zentavo.customer.features.intro

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SliderAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        // This count matches the three indices IntroSlideFragment handles. A higher count would
        // produce pages that show only the default layout.
        return 3
    }

    override fun createFragment(position: Int): IntroSlideFragment {
        return IntroSlideFragment.newInstance(position)
    }
}
