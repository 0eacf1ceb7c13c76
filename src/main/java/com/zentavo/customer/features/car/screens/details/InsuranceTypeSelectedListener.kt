/*
 * Records the chosen insurance type's id in the view model's selectedInsuranceId, and only after
 * that write triggers a price details refresh.
 */
package com.zentavo.customer.features.car.screens.details

import com.zentavo.customer.features.rentToOwn.domain.InsuranceType

internal class InsuranceTypeSelectedListener(
    private val fragment: CarDetailsFragment
) : (InsuranceType) -> Unit {

    override fun invoke(it: InsuranceType) {
        this.fragment.viewModel.selectedInsuranceId.value = it.id
        this.fragment.updatePriceDetails()
    }
}
