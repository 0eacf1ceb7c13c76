/*
 * Forwards an entered coupon code to the view model's apply handler, with true for both flags.
 */
package com.zentavo.customer.features.home.screens

internal class CouponApplyHandler(private val homeFragment: HomeFragment) : (String) -> Unit {
    override operator fun invoke(coupon: String) {
        homeFragment.viewModel.onCouponApplyButtonClick(true, coupon, true)
    }
}
