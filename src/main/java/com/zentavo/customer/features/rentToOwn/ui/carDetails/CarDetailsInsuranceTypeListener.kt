/*
 * Handles an insurance type choice only by asking the fragment to recompute the price details.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import com.zentavo.customer.features.rentToOwn.domain.InsuranceType

private class CarDetailsInsuranceTypeListener(
    private val fragment: CarDetailsFragment
) : (InsuranceType) -> Unit {
    override fun invoke(type: InsuranceType) {
        fragment.updatePriceDetails()
    }
}
