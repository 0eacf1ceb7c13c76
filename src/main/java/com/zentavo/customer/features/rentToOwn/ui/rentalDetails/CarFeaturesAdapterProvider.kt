/*
 * Supplies a new CarFeaturesAdapter on each call, so two callers never receive the same instance.
 */
package com.zentavo.customer.features.rentToOwn.ui.rentalDetails

import com.zentavo.customer.features.rentToOwn.ui.carFeatures.CarFeaturesAdapter

private object CarFeaturesAdapterProvider : () -> CarFeaturesAdapter {
    override fun invoke(): CarFeaturesAdapter {
        return CarFeaturesAdapter()
    }
}
