/*
 * Handles a handover city pick, which may be null, for the car details screen.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import com.calridex.uikit.widget.HandoverInAnotherCityView
import com.zentavo.customer.features.rentToOwn.domain.HandoverCity

private class HandoverCitySelectedListener(
    private val fragment: CarDetailsFragment,
    private val view: HandoverInAnotherCityView
) : (HandoverCity?) -> Unit {
    override fun invoke(handoverCity: HandoverCity?) {
        // Set before the refresh calls, so they see the new choice.
        fragment.viewModel.handoverCity = handoverCity
        fragment.updateHandoverInAnotherCityData(view)
        fragment.updatePriceDetails()
    }
}
