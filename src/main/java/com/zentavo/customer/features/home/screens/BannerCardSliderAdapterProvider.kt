/*
 * Builds the home banner slider adapter with two callbacks, one for clicks and one for raw
 * touches, which route a banner to a screen by the same rules. The touch path also pauses the
 * banner animation while a finger is down, keeping the press start time on the fragment between
 * the down and up events.
 */
package com.zentavo.customer.features.home.screens

import android.view.MotionEvent
import androidx.navigation.fragment.findNavController
import com.zentavo.customer.R
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.home.screens.adapters.BannerCardSliderAdapter

internal class BannerCardSliderAdapterProvider(private val fragment: HomeFragment) : () -> BannerCardSliderAdapter {
    override fun invoke(): BannerCardSliderAdapter =
        BannerCardSliderAdapter({ banner ->
            // Banner id -101 opens the lucky wheel instead of the car list
            if (banner.id == -101) {
                fragment.findNavController().navigate(R.id.luckyWheelFragment)
            } else if (banner.hasFilterData == true) {
                CarFilter.bannerId = banner.id
                fragment.navigateToCarList()
            }
        }, { banner, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    fragment.pressStartTime = System.currentTimeMillis()
                    fragment.stopBannerAnimation()
                    // Returning false leaves the down event unconsumed.
                    false
                }
                MotionEvent.ACTION_UP -> {
                    // This is the time elapsed since the matching ACTION_DOWN. For example, 300 ms
                    // passes the check below and 700 ms does not.
                    val pressDuration = System.currentTimeMillis() - fragment.pressStartTime
                    fragment.startBannerAnimation()
                    // A short press is handled as a click on the banner
                    if (pressDuration < 500) {
                        if (banner.id == -101) {
                            fragment.findNavController().navigate(R.id.luckyWheelFragment)
                        } else if (banner.hasFilterData == true) {
                            CarFilter.bannerId = banner.id
                            fragment.navigateToCarList()
                        }
                    }
                    true
                }
                MotionEvent.ACTION_CANCEL -> {
                    // A cancelled gesture only restarts the animation and never navigates.
                    fragment.startBannerAnimation()
                    true
                }
                else -> false
            }
        })
}
