/*
 * Reacts only to the home result request key. It reloads the coupon data, refreshes the city on
 * the map, or both, each controlled by its own boolean flag.
 */
package com.zentavo.customer.features.home.screens

import android.os.Bundle

internal class HomeResultListener(private val fragment: HomeFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        if (requestKey == "HOME_RESULT_REQUEST_KEY") {
            if (bundle.getBoolean("HOME_REFRESH_COUPON_KEY")) {
                fragment.viewModel.couponData.value =
                    fragment.viewModel.getHomeCurrentCouponData()
            }
            if (bundle.getBoolean("HOME_REFRESH_CITY_ON_MAP_KEY")) {
                fragment.viewModel.refreshCityOnMap()
            }
        }
    }
}
