/*
 * Stores the new selected state on the extra service object itself, then has the fragment
 * recompute prices.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import com.zentavo.customer.features.rentToOwn.domain.ExtraService

private class CarDetailsExtraServiceSelectionListener(
    private val fragment: CarDetailsFragment
) : (ExtraService, Boolean) -> Unit {
    override fun invoke(service: ExtraService, selected: Boolean) {
        service.isSelected = selected
        // Runs after the assignment so the recomputed price includes the new selection.
        fragment.updatePriceDetails()
    }
}
