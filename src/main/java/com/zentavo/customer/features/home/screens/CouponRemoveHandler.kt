/*
 * Removes the applied coupon by delegating the tap to the view model.
 */
package com.zentavo.customer.features.home.screens

internal class CouponRemoveHandler(private val homeFragment: HomeFragment) : () -> Unit {
    override operator fun invoke() {
        homeFragment.viewModel.onCouponRemoveButtonClick()
    }
}
