/*
 * Builds a new LoyaltyPartnersFragment on each call, with its arguments bundle holding
 * "is_rent_to_own" set to false; visible only within this file.
 */
package com.zentavo.customer.features.car.screens.details

import androidx.core.os.bundleOf

import com.zentavo.customer.features.loyaltyPartners.ui.LoyaltyPartnersFragment

private object CarDetailsLoyaltyPartnersFactory : () -> LoyaltyPartnersFragment {
    override fun invoke(): LoyaltyPartnersFragment {
        return LoyaltyPartnersFragment().apply {
            arguments = bundleOf(
                "is_rent_to_own" to false
            )
        }
    }
}
