/*
 * Opens the coupon terms screen through the fragment when invoked without arguments.
 */
package com.zentavo.customer.features.home.screens

internal class CouponTermsHandler(private val homeFragment: HomeFragment) : () -> Unit {
    override operator fun invoke() {
        homeFragment.navigateToCouponTermsScreen()
    }
}
