/*
 * Builds a new LoyaltyPartnersFragment whose argument bundle holds the boolean is_rent_to_own set
 * to true, each time it is invoked.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import android.os.Bundle

import com.zentavo.customer.features.loyaltyPartners.ui.LoyaltyPartnersFragment

private object CarDetailsLoyaltyPartnersFactory : () -> LoyaltyPartnersFragment {
    override fun invoke(): LoyaltyPartnersFragment {
        return LoyaltyPartnersFragment().also {
            it.arguments = Bundle().apply { putBoolean("is_rent_to_own", true) }
        }
    }
}
